/*
 * Binds the fragment_reports layout, a list plus an included no-data section, to typed fields. The
 * included section is found as a plain View and wrapped in its own NoDataBinding, so callers reach
 * its views through noData rather than through this class. bind throws naming the first missing
 * id.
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

public final class FragmentReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the included layout's root, not a view itself.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView rcyReportsList;

  private FragmentReportsBinding(@NonNull ConstraintLayout rootView, @NonNull NoDataBinding noData,
      @NonNull RecyclerView rcyReportsList) {
    this.rootView = rootView;
    this.noData = noData;
    this.rcyReportsList = rcyReportsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's top view; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.no_data;
      // Typed as plain View because only the id is required here; the views inside are left to
      // NoDataBinding.bind.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The nested binding is built before rcy_reports_list is checked, so any failure inside
      // NoDataBinding.bind surfaces ahead of a missing list.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.rcy_reports_list;
      RecyclerView rcyReportsList = ViewBindings.findChildViewById(rootView, id);
      if (rcyReportsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentReportsBinding((ConstraintLayout) rootView, binding_noData, rcyReportsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
