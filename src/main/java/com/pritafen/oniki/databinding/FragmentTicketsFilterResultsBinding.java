/*
 * Gives typed access to the fragment_tickets_filter_results layout, made of an included layout and
 * a RecyclerView. Both inflate methods funnel into bind. bind looks up the two children, wraps the
 * include in a NoDataBinding and returns a new binding, or throws for the first id not found.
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

public final class FragmentTicketsFilterResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the include found under the id no_data, not the raw view.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView rwTickets;

  private FragmentTicketsFilterResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoDataBinding noData, @NonNull RecyclerView rwTickets) {
    this.rootView = rootView;
    this.noData = noData;
    this.rwTickets = rwTickets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketsFilterResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketsFilterResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tickets_filter_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketsFilterResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The nested bind runs its own checks, so a missing child inside the include throws from
      // there.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.rw_tickets;
      RecyclerView rwTickets = ViewBindings.findChildViewById(rootView, id);
      if (rwTickets == null) {
        break missingId;
      }

      // The cast ties this binding to layouts whose root is a ConstraintLayout.
      return new FragmentTicketsFilterResultsBinding((ConstraintLayout) rootView, binding_noData,
          rwTickets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
