/*
 * Binds the item_member layout: a ConstraintLayout root with two ImageViews, a RoundedImageView
 * from the roundedimageview library and two TextViews. The inflate methods build the tree and pass
 * it to bind, which finds the five children by id and only then constructs the object. Callers
 * therefore get either a fully populated binding or an exception.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.pritafen.oniki.R;

public final class ItemMemberBinding implements ViewBinding {
  /**
   * Exposed only as the ConstraintLayout returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView managerIcon;

  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTitle;

  private ItemMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView managerIcon, @NonNull RoundedImageView userIcon,
      @NonNull TextView userName, @NonNull TextView userTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.managerIcon = managerIcon;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userTitle = userTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item root; it is added to parent afterwards only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in field order, and the first absent id stops the search, so later ids are
      // never checked.
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.manager_icon;
      ImageView managerIcon = ViewBindings.findChildViewById(rootView, id);
      if (managerIcon == null) {
        break missingId;
      }

      id = R.id.user_icon;
      // userIcon must be a RoundedImageView; a plain ImageView with this id would throw
      // ClassCastException at this assignment.
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_title;
      TextView userTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTitle == null) {
        break missingId;
      }

      return new ItemMemberBinding((ConstraintLayout) rootView, imgArrow, managerIcon, userIcon,
          userName, userTitle);
    }
    // getResourceName turns the failed id into a package:type/entry name, such as one ending in
    // id/user_title when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
