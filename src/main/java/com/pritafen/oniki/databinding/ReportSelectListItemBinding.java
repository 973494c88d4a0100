/*
 * Exposes report_select_list_item, a ConstraintLayout with a RadioButton and a TextView, as typed
 * final fields. inflate builds the tree and passes it to bind. bind can also wrap a tree that
 * already exists. bind requires both children and throws on the first missing one, so any binding
 * it returns has non-null views.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class ReportSelectListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rdSelect;

  @NonNull
  public final TextView txtText;

  private ReportSelectListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rdSelect, @NonNull TextView txtText) {
    this.rootView = rootView;
    this.rdSelect = rdSelect;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The separate addView call does any attaching
    // and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.report_select_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportSelectListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.rd_select;
      // A view under rd_select that is not a RadioButton throws a ClassCastException at this
      // assignment rather than reaching the null check.
      RadioButton rdSelect = ViewBindings.findChildViewById(rootView, id);
      if (rdSelect == null) {
        break missingId;
      }

      id = R.id.txt_text;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must be a ConstraintLayout for this cast to succeed.
      return new ReportSelectListItemBinding((ConstraintLayout) rootView, rdSelect, txtText);
    }
    // For example, if rd_select is present but txt_text is not, id is R.id.txt_text, and that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
