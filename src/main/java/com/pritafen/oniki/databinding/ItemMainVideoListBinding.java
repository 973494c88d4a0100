/*
 * Wraps one inflated item_main_video_list layout and holds typed references to its root
 * ConstraintLayout and four child views. Either inflate method builds the view tree through a
 * LayoutInflater and hands it to bind, and bind also accepts a tree inflated elsewhere. bind finds
 * the children by id in a fixed order and constructs the object only when all four are present, so
 * every public field is non-null once an instance exists.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pritafen.oniki.R;

public final class ItemMainVideoListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdImage;

  @NonNull
  public final ShapeableImageView imgVide;

  @NonNull
  public final ShapeableImageView imgVideo;

  @NonNull
  public final TextView videoTitle;

  private ItemMainVideoListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cdImage,
      @NonNull ShapeableImageView imgVide, @NonNull ShapeableImageView imgVideo,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.cdImage = cdImage;
    this.imgVide = imgVide;
    this.imgVideo = imgVideo;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than parent. Attaching is
    // done by hand next, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainVideoListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cd_image;
      // findChildViewById is generic, so a child with this id that is not a CardView throws
      // ClassCastException at this assignment instead of yielding null.
      CardView cdImage = ViewBindings.findChildViewById(rootView, id);
      if (cdImage == null) {
        break missingId;
      }

      id = R.id.img_vide;
      ShapeableImageView imgVide = ViewBindings.findChildViewById(rootView, id);
      if (imgVide == null) {
        break missingId;
      }

      id = R.id.img_video;
      ShapeableImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ItemMainVideoListBinding((ConstraintLayout) rootView, cdImage, imgVide, imgVideo,
          videoTitle);
    }
    // Reached only by a break, so id is the first lookup that failed. With img_video and
    // video_title both absent, the message names img_video as a resource name ending in
    // id/img_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
