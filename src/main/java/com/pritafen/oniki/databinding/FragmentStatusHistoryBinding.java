/*
 * Exposes the RecyclerView of the fragment_status_history layout as a typed field. inflate builds
 * the layout and hands its root to bind. bind requires the rw_status id under that root and throws
 * with its resource name when it is absent.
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

public final class FragmentStatusHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null in every instance, since the private constructor is reached only through bind after
   * the lookup succeeds.
   */
  @NonNull
  public final RecyclerView rwStatus;

  private FragmentStatusHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rwStatus) {
    this.rootView = rootView;
    this.rwStatus = rwStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the layout's top view; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_status_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rw_status;
      RecyclerView rwStatus = ViewBindings.findChildViewById(rootView, id);
      if (rwStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentStatusHistoryBinding((ConstraintLayout) rootView, rwStatus);
    }
    // With a single lookup, this always names rw_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
