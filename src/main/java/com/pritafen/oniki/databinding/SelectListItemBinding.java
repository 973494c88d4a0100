/*
 * Binds select_list_item, a ConstraintLayout holding a RadioButton and a TextView, into typed
 * final fields. Instances come only from bind, either directly or after inflate has created the
 * tree. bind checks rd_select and then txt_text and throws if either is absent, so a returned
 * binding never holds a null view.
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

public final class SelectListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rdSelect;

  @NonNull
  public final TextView txtText;

  private SelectListItemBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rdSelect,
      @NonNull TextView txtText) {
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
  public static SelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind needs. The conditional
    // addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.select_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.rd_select;
      // If neither child exists, the exception names rd_select, because it is checked first.
      RadioButton rdSelect = ViewBindings.findChildViewById(rootView, id);
      if (rdSelect == null) {
        break missingId;
      }

      id = R.id.txt_text;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout.
      return new SelectListItemBinding((ConstraintLayout) rootView, rdSelect, txtText);
    }
    // id still holds the ID of the lookup that returned null, which getResourceName turns into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
