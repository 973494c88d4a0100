/*
 * Wraps the success alert layout, which has a close image, a title icon and three texts and no
 * buttons. inflate builds the view tree and hands its root to bind. bind resolves the five
 * children in order and constructs the binding only when all of them are found. The first missing
 * child throws a NullPointerException naming it.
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

public final class AlertSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTitleIcon;

  @NonNull
  public final TextView txtFirstPageSub;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only path, and every field is non-null once an instance exists.
   */
  private AlertSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgTitleIcon, @NonNull TextView txtFirstPageSub,
      @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgTitleIcon = imgTitleIcon;
    this.txtFirstPageSub = txtFirstPageSub;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching; the caller decides where
    // the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, which bind casts to
    // ConstraintLayout; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.alert_success, parent, false);
    // Requires a non-null parent when true; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img_close, img_title_icon, txt_first_page_sub, txt_message and then txt_title;
    // the first one that returns null decides the reported ID.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_title_icon;
      ImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = R.id.txt_first_page_sub;
      TextView txtFirstPageSub = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstPageSub == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new AlertSuccessBinding((ConstraintLayout) rootView, imgClose, imgTitleIcon,
          txtFirstPageSub, txtMessage, txtTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
