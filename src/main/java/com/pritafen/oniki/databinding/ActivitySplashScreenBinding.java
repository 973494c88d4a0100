/*
 * Wraps the splash layout, which exposes no child views, so the binding holds only its
 * CoordinatorLayout root.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pritafen.oniki.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivitySplashScreenBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks no children, only that a root was given; inflate always supplies the root it has just
   * inflated.
   */
  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // The check runs despite the annotation, so a null from a caller without null analysis fails
    // here with the parameter name in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CoordinatorLayout fails here with a ClassCastException.
    return new ActivitySplashScreenBinding((CoordinatorLayout) rootView);
  }
}
