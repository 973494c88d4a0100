/*
 * Binds the evaluations screen layout, which has a list and an included no-data section. inflate
 * creates the tree and passes it to bind, which checks both views and returns a binding holding
 * them, or throws naming whichever is missing first.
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

public final class FragmentEvaluationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView rcyEvaluationsList;

  private FragmentEvaluationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoDataBinding noData, @NonNull RecyclerView rcyEvaluationsList) {
    this.rootView = rootView;
    this.noData = noData;
    this.rcyEvaluationsList = rcyEvaluationsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false, so the parent only supplies layout params, and the addView below
    // does the attaching; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_evaluations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // No-data is checked before the list, so if both are absent the message names no_data.
    missingId: {
      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The included section is exposed through its own binding rather than as a View.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.rcy_evaluations_list;
      RecyclerView rcyEvaluationsList = ViewBindings.findChildViewById(rootView, id);
      if (rcyEvaluationsList == null) {
        break missingId;
      }

      return new FragmentEvaluationsBinding((ConstraintLayout) rootView, binding_noData,
          rcyEvaluationsList);
    }
    // Reached only by a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
