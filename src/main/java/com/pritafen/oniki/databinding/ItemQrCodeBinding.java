/*
 * Holds a typed reference to the single text view of the item_qr_code layout, whose root must be a
 * ConstraintLayout. Both inflate overloads end in bind. bind returns a binding only when text_qr
 * is found; otherwise it throws a NullPointerException naming that id.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class ItemQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textQr;

  private ItemQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textQr) {
    this.rootView = rootView;
    this.textQr = textQr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qr_code, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_qr;
      TextView textQr = ViewBindings.findChildViewById(rootView, id);
      if (textQr == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemQrCodeBinding((ConstraintLayout) rootView, textQr);
    }
    // The resource name is looked up only on this failure path, so a successful bind never builds
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
