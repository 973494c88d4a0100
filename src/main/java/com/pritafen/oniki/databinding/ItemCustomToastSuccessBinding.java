/*
 * Holds the views of the success toast layout, a CardView root with a MaterialTextView for the
 * message, in the same way as the error and warning toast holders. Inflation produces the tree,
 * and bind resolves the message child before the holder is built, so a holder never exists with a
 * missing view.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pritafen.oniki.R;

public final class ItemCustomToastSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemCustomToast;

  @NonNull
  public final MaterialTextView itemCustomToastMessage;

  private ItemCustomToastSuccessBinding(@NonNull CardView rootView,
      @NonNull CardView itemCustomToast, @NonNull MaterialTextView itemCustomToastMessage) {
    this.rootView = rootView;
    this.itemCustomToast = itemCustomToast;
    this.itemCustomToastMessage = itemCustomToastMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomToastSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomToastSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_toast_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomToastSuccessBinding bind(@NonNull View rootView) {
    // The root itself becomes the itemCustomToast field; a root that is not a CardView fails here
    // with a ClassCastException before any child lookup.
    CardView itemCustomToast = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.item_custom_toast_message;
      MaterialTextView itemCustomToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomToastMessage == null) {
        break missingId;
      }

      return new ItemCustomToastSuccessBinding((CardView) rootView, itemCustomToast,
          itemCustomToastMessage);
    }
    // Reached only through the break above, with id still holding the message ID, so the exception
    // names the missing resource rather than a bare null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
