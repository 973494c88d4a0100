/*
 * Holds the three views of one deny-list row: a CheckBox and two TextViews inside a
 * ConstraintLayout root. Inflation builds the row, and bind looks up each child by ID in turn. It
 * returns a holder only when all three are present; otherwise it throws a NullPointerException
 * naming the first absent ID.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class ItemDenyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkDeny;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTitle;

  private ItemDenyListBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkDeny,
      @NonNull TextView txtName, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.checkDeny = checkDeny;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDenyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDenyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deny_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDenyListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after a break id names the view that failed. For
    // example, with check_deny present but txt_name absent, the message names txt_name and
    // txt_title is never searched.
    missingId: {
      id = R.id.check_deny;
      CheckBox checkDeny = ViewBindings.findChildViewById(rootView, id);
      if (checkDeny == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemDenyListBinding((ConstraintLayout) rootView, checkDeny, txtName, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
