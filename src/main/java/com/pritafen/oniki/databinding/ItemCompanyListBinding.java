/*
 * Binds the company-list item layout: a ConstraintLayout root with three TextViews and one
 * ImageView. inflate builds the view tree and passes its root to bind. bind looks up the four
 * children by id in order and stops at the first that is absent, throwing a NullPointerException
 * that names it. Every public field is final and non-null once an instance exists.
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

public final class ItemCompanyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textTime;

  /**
   * This is the only ImageView in the binding; the other three children are TextViews.
   */
  @NonNull
  public final ImageView userCompanyIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTitle;

  private ItemCompanyListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textTime,
      @NonNull ImageView userCompanyIcon, @NonNull TextView userName, @NonNull TextView userTitle) {
    this.rootView = rootView;
    this.textTime = textTime;
    this.userCompanyIcon = userCompanyIcon;
    this.userName = userName;
    this.userTitle = userTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view. When attachToParent is true, addView does it instead,
   * which needs a non-null parent.
   */
  @NonNull
  public static ItemCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break below skips the return and reaches the throw, with id holding the id that was
    // looked up last.
    missingId: {
      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The lookup is generic. If the view with this id is not an ImageView, the assignment throws
      // ClassCastException, not the missing-view error.
      id = R.id.user_company_icon;
      ImageView userCompanyIcon = ViewBindings.findChildViewById(rootView, id);
      if (userCompanyIcon == null) {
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

      // Reached only when all four lookups succeeded. A root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ItemCompanyListBinding((ConstraintLayout) rootView, textTime, userCompanyIcon,
          userName, userTitle);
    }
    // The resource name of the failed id goes into the message; for example, a missing user_title
    // reports that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
