/*
 * Wraps the inflated host layout. inflate builds it and passes the root to bind, which finds the
 * frame for the hosted screen and the toolbar by id. bind returns a binding only when both exist,
 * and otherwise throws a NullPointerException naming the missing one.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

/**
 * Binding for the layout that hosts one screen under a toolbar: the toolbar and the frame the
 * screen is placed in, both required.
 */
public final class ActivityOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout otherFrameLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout otherFrameLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.otherFrameLayout = otherFrameLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_other, parent, false);
    // When this is true, parent cannot be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it on the missing view.
    // other_frame_layout is checked before toolbar, so it is the one reported when both are
    // absent.
    int id;
    missingId: {
      id = R.id.other_frame_layout;
      FrameLayout otherFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherFrameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityOtherBinding((ConstraintLayout) rootView, otherFrameLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
