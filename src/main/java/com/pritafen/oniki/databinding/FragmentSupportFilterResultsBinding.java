/*
 * Gives typed access to the fragment_support_filter_results layout: an included layout bound by
 * NoDataBinding and a RecyclerView. Both inflate methods end in bind, which resolves the two
 * children in order and builds the binding, or throws naming the first id it could not find.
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

public final class FragmentSupportFilterResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding of the included layout, built in bind from the view with id no_result.
   */
  @NonNull
  public final NoDataBinding noResult;

  @NonNull
  public final RecyclerView rwSupports;

  private FragmentSupportFilterResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoDataBinding noResult, @NonNull RecyclerView rwSupports) {
    this.rootView = rootView;
    this.noResult = noResult;
    this.rwSupports = rwSupports;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportFilterResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportFilterResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching is done by hand below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_support_filter_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportFilterResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_result;
      View noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }
      // Binds the include before the RecyclerView is looked up, so a missing child inside it is
      // reported before a missing rw_supports.
      NoDataBinding binding_noResult = NoDataBinding.bind(noResult);

      id = R.id.rw_supports;
      RecyclerView rwSupports = ViewBindings.findChildViewById(rootView, id);
      if (rwSupports == null) {
        break missingId;
      }

      return new FragmentSupportFilterResultsBinding((ConstraintLayout) rootView, binding_noResult,
          rwSupports);
    }
    // id holds whichever of no_result or rw_supports was missing when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
