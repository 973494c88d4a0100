/*
 * Binds one company_item row, exposing a name text view, a team icon image and a title text view
 * under a ConstraintLayout root. inflate creates the views and hands the root to bind. bind can
 * also be called directly on an existing row view and performs the same three lookups. A binding
 * never re-queries: its fields keep pointing at the views found at construction.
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

public final class CompanyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userTeamIcon;

  @NonNull
  public final TextView userTitle;

  private CompanyItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView userName,
      @NonNull ImageView userTeamIcon, @NonNull TextView userTitle) {
    this.rootView = rootView;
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
  public static CompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_item, parent, false);
    if (attachToParent) {
      // Adding after inflation, rather than letting the inflater attach, keeps root pointing at
      // the inflated layout, which bind needs. parent must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_team_icon;
      ImageView userTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (userTeamIcon == null) {
        break missingId;
      }

      id = R.id.user_title;
      TextView userTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new CompanyItemBinding((ConstraintLayout) rootView, userName, userTeamIcon, userTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
