/*
 * Holds the views of one evaluation entry under a ConstraintLayout root: a rounded user icon, the
 * user's name and title, a time label and the evaluation text. The inflate overloads create the
 * layout and delegate to bind. Bind checks the five children in a fixed order and either returns
 * the filled holder or throws for the first one missing.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.pritafen.oniki.R;

public final class ItemEvaluationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView txtEvaluation;

  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTitle;

  private ItemEvaluationsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textTime,
      @NonNull TextView txtEvaluation, @NonNull RoundedImageView userIcon,
      @NonNull TextView userName, @NonNull TextView userTitle) {
    this.rootView = rootView;
    this.textTime = textTime;
    this.txtEvaluation = txtEvaluation;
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
  public static ItemEvaluationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the layout-parameter attributes
    // on the root are not applied from a parent at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_evaluations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order text_time, txt_evaluation, user_icon, user_name, user_title, and
    // each one sets id first. If both user_icon and user_name were absent, the exception would
    // name only user_icon.
    missingId: {
      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.txt_evaluation;
      TextView txtEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (txtEvaluation == null) {
        break missingId;
      }

      id = R.id.user_icon;
      // Typed as RoundedImageView from the imported library, so a different view type under this
      // ID fails at this assignment rather than later.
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

      return new ItemEvaluationsBinding((ConstraintLayout) rootView, textTime, txtEvaluation,
          userIcon, userName, userTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
