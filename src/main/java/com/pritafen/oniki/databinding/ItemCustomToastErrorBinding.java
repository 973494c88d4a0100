/*
 * Holds direct references to the views of the error toast layout: a CardView root and the
 * MaterialTextView that shows the message. Both inflate overloads build the view tree and pass its
 * root to bind. Bind locates the message child and returns a holder whose fields never change, and
 * it also works on a view inflated elsewhere.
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

public final class ItemCustomToastErrorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemCustomToast;

  @NonNull
  public final MaterialTextView itemCustomToastMessage;

  private ItemCustomToastErrorBinding(@NonNull CardView rootView,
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
  public static ItemCustomToastErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomToastErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the parent only lends layout parameters; the view
    // is added afterwards when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_toast_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomToastErrorBinding bind(@NonNull View rootView) {
    CardView itemCustomToast = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.item_custom_toast_message;
      MaterialTextView itemCustomToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomToastMessage == null) {
        break missingId;
      }

      return new ItemCustomToastErrorBinding((CardView) rootView, itemCustomToast,
          itemCustomToastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
