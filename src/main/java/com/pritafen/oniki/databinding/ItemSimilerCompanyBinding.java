/*
 * Wraps one inflated item_similer_company row and holds typed references to its radio button and
 * two text views, so callers never repeat the lookups. Either inflate overload builds the view
 * tree and passes it to bind. bind resolves each child by id and then constructs the instance, and
 * getRoot returns the ConstraintLayout that contains all three children.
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

import com.pritafen.oniki.R;

public final class ItemSimilerCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rdbUserChoose;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTitle;

  private ItemSimilerCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rdbUserChoose, @NonNull TextView userName, @NonNull TextView userTitle) {
    this.rootView = rootView;
    this.rdbUserChoose = rdbUserChoose;
    this.userName = userName;
    this.userTitle = userTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimilerCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimilerCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards; if attachToParent is true and parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_similer_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimilerCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a child is absent the break leaves id
    // naming exactly that view for the error message.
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

      id = R.id.user_title;
      TextView userTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTitle == null) {
        break missingId;
      }

      return new ItemSimilerCompanyBinding((ConstraintLayout) rootView, rdbUserChoose, userName,
          userTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
