/*
 * Binds progress_bar_dialog: a ProgressBar and a FrameLayout holder under a RelativeLayout root.
 * inflate creates the tree and passes it to bind, which finds both children and constructs the
 * binding. getRoot returns the RelativeLayout type directly, so callers need no cast.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class ProgressBarDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final FrameLayout progressBarHolder;

  private ProgressBarDialogBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pBar,
      @NonNull FrameLayout progressBarHolder) {
    this.rootView = rootView;
    this.pBar = pBar;
    this.progressBarHolder = progressBarHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root LayoutParams; attach stays false, and addView below does it only when
    // asked, with parent then required non-null.
    View root = inflater.inflate(R.layout.progress_bar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // pBar is checked before progressBarHolder, so with both missing the error names pBar.
      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.progressBarHolder;
      FrameLayout progressBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolder == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; a different root type throws
      // ClassCastException here.
      return new ProgressBarDialogBinding((RelativeLayout) rootView, pBar, progressBarHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
