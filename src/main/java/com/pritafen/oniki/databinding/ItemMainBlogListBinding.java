/*
 * Holds typed references to the card, description, user image, address and name views of the
 * item_main_blog_list layout. inflate creates the layout and passes it to bind, which finds all
 * five views by id and stops at the first that is absent with an exception naming it. The root
 * must be a ConstraintLayout.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.pritafen.oniki.R;

public final class ItemMainBlogListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdBlog;

  @NonNull
  public final TextView description;

  @NonNull
  public final RoundedImageView imgUser;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userName;

  /**
   * Private, so every instance comes from bind, with all five views already found.
   */
  private ItemMainBlogListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cdBlog,
      @NonNull TextView description, @NonNull RoundedImageView imgUser,
      @NonNull TextView userAddress, @NonNull TextView userName) {
    this.rootView = rootView;
    this.cdBlog = cdBlog;
    this.description = description;
    this.imgUser = imgUser;
    this.userAddress = userAddress;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; it is added afterwards when
    // attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_blog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBlogListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order card, description, image, address, name. For example, if both
    // the address and the name are missing, only user_address is reported, because the block exits
    // at the first null.
    missingId: {
      id = R.id.cd_blog;
      CardView cdBlog = ViewBindings.findChildViewById(rootView, id);
      if (cdBlog == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.img_user;
      // The generic lookup casts to RoundedImageView. A different view type under this id throws
      // ClassCastException.
      RoundedImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.user_address;
      TextView userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemMainBlogListBinding((ConstraintLayout) rootView, cdBlog, description, imgUser,
          userAddress, userName);
    }
    // The id left by the failed lookup is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
