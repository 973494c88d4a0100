/*
 * Binds the connections item layout: a ConstraintLayout root with five required children, namely a
 * LinearLayout, three TextViews and a RoundedImageView from the roundedimageview library. The
 * inflate overloads create the view tree and hand its root to bind. bind resolves each child by id
 * in a fixed order, constructs the instance only when all are found, and otherwise throws naming
 * the first missing id. Fields are final, so the binding always refers to the views found at
 * construction.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pritafen.oniki.R;

public final class ItemConnectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed LinearLayout, so the view with id img_menu_connection must be a
   * LinearLayout or one of its subclasses.
   */
  @NonNull
  public final LinearLayout imgMenuConnection;

  @NonNull
  public final TextView textTime;

  /**
   * The type is RoundedImageView, so a plain ImageView at this id would fail bind with
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView userConnectionsIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTitle;

  private ItemConnectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout imgMenuConnection, @NonNull TextView textTime,
      @NonNull RoundedImageView userConnectionsIcon, @NonNull TextView userName,
      @NonNull TextView userTitle) {
    this.rootView = rootView;
    this.imgMenuConnection = imgMenuConnection;
    this.textTime = textTime;
    this.userConnectionsIcon = userConnectionsIcon;
    this.userName = userName;
    this.userTitle = userTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the view is added to parent here, so parent must not be null in
   * that case.
   */
  @NonNull
  public static ItemConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive root layout params; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.item_connections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break anywhere in this block jumps to the throw after it, with id set to the view that was
    // not found.
    missingId: {
      id = R.id.img_menu_connection;
      // findChildViewById is generic, and the assignment to a LinearLayout variable performs the
      // type check, so a view of another class throws ClassCastException here.
      LinearLayout imgMenuConnection = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuConnection == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.user_connections_icon;
      // Only a RoundedImageView, or a subclass of it, passes this assignment.
      RoundedImageView userConnectionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (userConnectionsIcon == null) {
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

      // Reached only when all five lookups succeeded. Casting the root to ConstraintLayout can
      // still throw if the layout's root is another class.
      return new ItemConnectionsBinding((ConstraintLayout) rootView, imgMenuConnection, textTime,
          userConnectionsIcon, userName, userTitle);
    }
    // The numeric id is mapped back to its resource name, so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
