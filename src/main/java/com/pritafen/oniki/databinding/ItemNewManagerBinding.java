/*
 * Holds typed references to the radio button, two text views and rounded image of the
 * item_new_manager layout. inflate creates the layout and hands it to bind. bind finds the four
 * children by id in turn and builds the instance only if every one exists; otherwise it throws,
 * naming the first missing id.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pritafen.oniki.R;

public final class ItemNewManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rdbUserChoose;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RoundedImageView userTeamIcon;

  @NonNull
  public final TextView userTitle;

  private ItemNewManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rdbUserChoose, @NonNull TextView userName,
      @NonNull RoundedImageView userTeamIcon, @NonNull TextView userTitle) {
    this.rootView = rootView;
    this.rdbUserChoose = rdbUserChoose;
    this.userName = userName;
    this.userTeamIcon = userTeamIcon;
    this.userTitle = userTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params for that container
    // without adding it. addView below attaches it only on request, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_new_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.rdb_user_choose;
      RadioButton rdbUserChoose = ViewBindings.findChildViewById(rootView, id);
      if (rdbUserChoose == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_team_icon;
      RoundedImageView userTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (userTeamIcon == null) {
        break missingId;
      }

      id = R.id.user_title;
      TextView userTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemNewManagerBinding((ConstraintLayout) rootView, rdbUserChoose, userName,
          userTeamIcon, userTitle);
    }
    // getResourceName maps the numeric id to its package:id/name form for the message, and it runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
