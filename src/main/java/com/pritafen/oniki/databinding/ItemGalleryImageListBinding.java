/*
 * Holds typed references to the card, image and text views of the item_gallery_image_list layout.
 * inflate creates the layout and passes it to bind, which finds each view by id. bind throws if
 * any view is absent and requires the root to be a ConstraintLayout.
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

public final class ItemGalleryImageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdImage;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final TextView txtGallery;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ItemGalleryImageListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cdImage,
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
  public static ItemGalleryImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against when
    // inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. The parent only supplies
    // layout parameters. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_gallery_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryImageListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. Because the lookup is generic, a view of the wrong type raises ClassCastException
    // instead.
    missingId: {
      id = R.id.cd_image;
      CardView cdImage = ViewBindings.findChildViewById(rootView, id);
      if (cdImage == null) {
        break missingId;
      }

      id = R.id.img_gallery;
      ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.txt_gallery;
      TextView txtGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtGallery == null) {
        break missingId;
      }

      return new ItemGalleryImageListBinding((ConstraintLayout) rootView, cdImage, imgGallery,
          txtGallery);
    }
    // Turns the id into its full resource name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
