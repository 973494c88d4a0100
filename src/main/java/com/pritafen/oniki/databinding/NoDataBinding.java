/*
 * Binds the no_data layout, an image and a text view under a ConstraintLayout root, to typed
 * fields. Either inflate overload creates the view tree and hands it to bind. bind looks up both
 * children by id and builds the instance, and it can also be called on a tree inflated elsewhere.
 * All fields are final and set once in the private constructor, so a binding always reflects the
 * tree it was made from.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class NoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final TextView txtNoData;

  private NoDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgNoData,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root's layout attributes get LayoutParams from it, but
    // attachment is left false here and done by addView below; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_no_data;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new NoDataBinding((ConstraintLayout) rootView, imgNoData, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
