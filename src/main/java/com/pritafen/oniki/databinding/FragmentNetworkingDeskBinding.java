/*
 * Binds the networking desk layout, which holds three TextViews under a ConstraintLayout root.
 * inflate creates the layout and passes its root to bind. bind finds desk_image, desk_text and
 * user_name in that order and throws naming the first one absent; otherwise it stores all three
 * with the root through the private constructor.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class FragmentNetworkingDeskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deskImage;

  @NonNull
  public final TextView deskText;

  @NonNull
  public final TextView userName;

  private FragmentNetworkingDeskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deskImage, @NonNull TextView deskText, @NonNull TextView userName) {
    this.rootView = rootView;
    this.deskImage = deskImage;
    this.deskText = deskText;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkingDeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkingDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by addView rather than by the inflater, so a true flag needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_networking_desk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkingDeskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if desk_text is missing, id holds R.id.desk_text at the break. The message
    // names desk_text, and user_name is never looked up.
    missingId: {
      id = R.id.desk_image;
      TextView deskImage = ViewBindings.findChildViewById(rootView, id);
      if (deskImage == null) {
        break missingId;
      }

      id = R.id.desk_text;
      TextView deskText = ViewBindings.findChildViewById(rootView, id);
      if (deskText == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new FragmentNetworkingDeskBinding((ConstraintLayout) rootView, deskImage, deskText,
          userName);
    }
    // This line is reached only through a break. getResourceName converts the failed id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
