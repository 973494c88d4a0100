/*
 * Binds the warning toast layout: a CardView root that is itself the toast, plus a
 * MaterialTextView for the message. Callers either inflate the layout here or pass an existing
 * root to bind. In both paths bind performs the only child lookup, and getRoot hands back the
 * card.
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

public final class ItemCustomToastWarningBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemCustomToast;

  @NonNull
  public final MaterialTextView itemCustomToastMessage;

  private ItemCustomToastWarningBinding(@NonNull CardView rootView,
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
  public static ItemCustomToastWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomToastWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the new card detached while still using the parent's
    // layout parameters; the explicit addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_custom_toast_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomToastWarningBinding bind(@NonNull View rootView) {
    CardView itemCustomToast = (CardView) rootView;

    int id;
    // The labeled block lets a failed lookup jump straight to the error path below, skipping the
    // constructor.
    missingId: {
      id = R.id.item_custom_toast_message;
      MaterialTextView itemCustomToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomToastMessage == null) {
        break missingId;
      }

      return new ItemCustomToastWarningBinding((CardView) rootView, itemCustomToast,
          itemCustomToastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
