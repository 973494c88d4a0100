/*
 * Holds the views of one item in the event-details connections layout under a ConstraintLayout
 * root: a LinearLayout found by the menu_icon ID, a rounded user icon, name and title labels, and
 * a time label. The layout is built first, and then bind resolves all five children by ID before
 * constructing the holder. As a result every public field is non-null whenever a holder exists.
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

public final class ItemEventDetailsConnectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a LinearLayout even though it is found under menu_icon, so only LinearLayout
   * members are available without a cast.
   */
  @NonNull
  public final LinearLayout menuIcon;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final RoundedImageView userConnectionsIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTitle;

  private ItemEventDetailsConnectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout menuIcon, @NonNull TextView textTime,
      @NonNull RoundedImageView userConnectionsIcon, @NonNull TextView userName,
      @NonNull TextView userTitle) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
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
  public static ItemEventDetailsConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventDetailsConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment, when requested, goes through
    // addView, and the same bind call follows in either case.
    View root = inflater.inflate(R.layout.item_event_details_connections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventDetailsConnectionsBinding bind(@NonNull View rootView) {
    int id;
    // menu_icon is checked first, so when it is missing the error names it even if later views are
    // also absent. When the break runs, id holds the last ID searched.
    missingId: {
      id = R.id.menu_icon;
      LinearLayout menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.user_connections_icon;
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

      return new ItemEventDetailsConnectionsBinding((ConstraintLayout) rootView, menuIcon, textTime,
          userConnectionsIcon, userName, userTitle);
    }
    // getResourceName converts the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
