/*
 * Wraps the alert_dialog layout: a root ConstraintLayout with two buttons, two ImageViews and two
 * TextViews as final fields. Both inflate overloads funnel into bind. bind finds the six children
 * by id in a fixed order and builds the binding only when each is present. The first missing id is
 * turned into its resource name and thrown in a NullPointerException.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnLeft and btnRight are separate AppCompatButtons found by the ids btn_left and btn_right.
   */
  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ImageView imgTitleIcon;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind is the only caller, and it passes views already known to be non-null.
   */
  private AlertDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnLeft,
      @NonNull AppCompatButton btnRight, @NonNull ImageView imgTitle,
      @NonNull ImageView imgTitleIcon, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.imgTitle = imgTitle;
    this.imgTitleIcon = imgTitleIcon;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is not placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so the binding always wraps the
    // layout root; attachToParent true with a null parent cannot be added.
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before the lookup, so a break leaves id pointing at the view that was
      // missing; if btn_left is absent, no later lookup runs.
      id = R.id.btn_left;
      AppCompatButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      AppCompatButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.img_title_icon;
      ImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the cast throws if the root is not a
      // ConstraintLayout.
      return new AlertDialogBinding((ConstraintLayout) rootView, btnLeft, btnRight, imgTitle,
          imgTitleIcon, txtDescription, txtTitle);
    }
    // getResourceName turns the numeric id into a readable name such as one ending in
    // id/img_title_icon for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
