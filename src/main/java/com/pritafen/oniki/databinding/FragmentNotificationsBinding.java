/*
 * Binds the notifications layout: a RecyclerView and an included no-data layout under a
 * ConstraintLayout root. bind finds the include first and wraps it in a NoDataBinding, then finds
 * the RecyclerView, throwing with the name of whichever is missing first. When both are found, the
 * private constructor stores them with the root.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This nested binding covers the include, so its children are reached through noData's own
   * fields rather than by separate lookups.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView rcyNotifications;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoDataBinding noData, @NonNull RecyclerView rcyNotifications) {
    this.rootView = rootView;
    this.noData = noData;
    this.rcyNotifications = rcyNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView below, so bind runs on
    // an identical tree either way.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The sub-binding is built before rcy_notifications is checked, so it exists even if that
      // later lookup fails and the exception is thrown.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.rcy_notifications;
      RecyclerView rcyNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rcyNotifications == null) {
        break missingId;
      }

      return new FragmentNotificationsBinding((ConstraintLayout) rootView, binding_noData,
          rcyNotifications);
    }
    // This line is reached only through a break, with id holding the first missing view.
    // getResourceName turns that id into its readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
