/*
 * Holds the views of one event timeline entry inside a ConstraintLayout root: an ImageView icon,
 * name and title labels, and a time label. Inflation creates the layout, and bind resolves the
 * four children in order. It produces a holder only when all are found, and otherwise throws with
 * the resource name of the first absent view.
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

public final class ItemEventDetailsTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textTime;

  /**
   * Declared as a plain ImageView here, while the connections holder declares the same
   * user_connections_icon ID as RoundedImageView, so the two layouts can hold different view types
   * under one ID.
   */
  @NonNull
  public final ImageView userConnectionsIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTitle;

  private ItemEventDetailsTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textTime, @NonNull ImageView userConnectionsIcon,
      @NonNull TextView userName, @NonNull TextView userTitle) {
    this.rootView = rootView;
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
  public static ItemEventDetailsTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventDetailsTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; with attachToParent true the parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_event_details_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventDetailsTimelineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.user_connections_icon;
      // Any ImageView subclass under this ID is accepted, since the declared type is the base
      // class.
      ImageView userConnectionsIcon = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemEventDetailsTimelineBinding((ConstraintLayout) rootView, textTime,
          userConnectionsIcon, userName, userTitle);
    }
    // Runs only after a lookup has returned null, and the message carries that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
