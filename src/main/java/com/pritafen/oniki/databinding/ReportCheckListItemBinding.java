/*
 * Binds report_check_list_item, a ConstraintLayout holding a CheckBox and a TextView, into final
 * fields. Whether it is reached through inflate or called directly, creation always passes through
 * bind. bind looks up both children by ID and throws if either is absent, so a returned binding
 * holds both views.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class ReportCheckListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox bxCheck;

  @NonNull
  public final TextView txtText;

  private ReportCheckListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox bxCheck,
      @NonNull TextView txtText) {
    this.rootView = rootView;
    this.bxCheck = bxCheck;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportCheckListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportCheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView call below rather than by the inflater, so the view handed
    // to bind is always the layout's own root. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.report_check_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportCheckListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.bx_check;
      // bx_check is checked before txt_text, so if both are missing the message names bx_check.
      CheckBox bxCheck = ViewBindings.findChildViewById(rootView, id);
      if (bxCheck == null) {
        break missingId;
      }

      id = R.id.txt_text;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws a ClassCastException otherwise.
      return new ReportCheckListItemBinding((ConstraintLayout) rootView, bxCheck, txtText);
    }
    // id holds the ID whose lookup returned null, and getResourceName converts it to a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
