/*
 * Gives typed access to the info_toast_layout views: two ImageViews, two MaterialTextViews and a
 * plain View. bind looks up these five children in order, stops at the first missing one and
 * throws with its resource name. The root itself is exposed twice, through getRoot and as
 * infoToastLayout.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pritafen.oniki.R;

public final class InfoToastLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgInfo;

  /**
   * Same object as the root; bind assigns it by casting rootView rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout infoToastLayout;

  @NonNull
  public final MaterialTextView toastMessage;

  @NonNull
  public final MaterialTextView toastTitle;

  private InfoToastLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView imgClose, @NonNull ImageView imgInfo,
      @NonNull ConstraintLayout infoToastLayout, @NonNull MaterialTextView toastMessage,
      @NonNull MaterialTextView toastTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgClose = imgClose;
    this.imgInfo = imgInfo;
    this.infoToastLayout = infoToastLayout;
    this.toastMessage = toastMessage;
    this.toastTitle = toastTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.info_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    // All failed lookups break here to the shared throw, with id set to the view being looked up.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      // No lookup and no change to id here; this cast throws ClassCastException, not the
      // missing-view error, for a root that is not a ConstraintLayout.
      ConstraintLayout infoToastLayout = (ConstraintLayout) rootView;

      id = R.id.toast_message;
      MaterialTextView toastMessage = ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      id = R.id.toast_title;
      MaterialTextView toastTitle = ViewBindings.findChildViewById(rootView, id);
      if (toastTitle == null) {
        break missingId;
      }

      return new InfoToastLayoutBinding((ConstraintLayout) rootView, bottomLine, imgClose, imgInfo,
          infoToastLayout, toastMessage, toastTitle);
    }
    // Example: if img_close is missing, the block is left right after that lookup, so
    // toast_message and toast_title are never checked and the message names img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
