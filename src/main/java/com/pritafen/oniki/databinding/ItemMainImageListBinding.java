/*
 * Holds typed references to the card, image and text views of the item_main_image_list layout.
 * These use the same ids as the gallery item binding, but this layout is a different one. inflate
 * creates the layout and passes it to bind, which finds each view and throws naming the first one
 * absent. The root must be a ConstraintLayout.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class ItemMainImageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdImage;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final TextView txtGallery;

  /**
   * Private, so every instance is built by bind after its three lookups succeed.
   */
  private ItemMainImageListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cdImage,
      @NonNull ImageView imgGallery, @NonNull TextView txtGallery) {
    this.rootView = rootView;
    this.cdImage = cdImage;
    this.imgGallery = imgGallery;
    this.txtGallery = txtGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added afterwards on request. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_main_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainImageListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup. A null result exits the block with id pointing at
    // that view, which is the one the exception names.
    missingId: {
      id = R.id.cd_image;
      CardView cdImage = ViewBindings.findChildViewById(rootView, id);
      if (cdImage == null) {
        break missingId;
      }

      id = R.id.img_gallery;
      // The generic lookup casts to ImageView on assignment, so a mismatched view type throws
      // ClassCastException.
      ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.txt_gallery;
      TextView txtGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtGallery == null) {
        break missingId;
      }

      return new ItemMainImageListBinding((ConstraintLayout) rootView, cdImage, imgGallery,
          txtGallery);
    }
    // Turns the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
