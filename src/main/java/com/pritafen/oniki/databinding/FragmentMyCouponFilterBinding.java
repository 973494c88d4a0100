/*
 * Binds the coupon filter layout, whose root holds a RecyclerView and an included no-data layout.
 * bind finds the include first and wraps it at once in a NoDataBinding, then finds the
 * RecyclerView. A miss on either stops at that id and throws; otherwise the constructor keeps both
 * with the root.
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

public final class FragmentMyCouponFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding for the included layout rather than a raw View, so that layout's
   * children are reached through noResult's own fields.
   */
  @NonNull
  public final NoDataBinding noResult;

  @NonNull
  public final RecyclerView rwCoupons;

  private FragmentMyCouponFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoDataBinding noResult, @NonNull RecyclerView rwCoupons) {
    this.rootView = rootView;
    this.noResult = noResult;
    this.rwCoupons = rwCoupons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, and
    // only when asked; bind runs on the root either way.
    View root = inflater.inflate(R.layout.fragment_my_coupon_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.no_result;
      View noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }
      // The include is wrapped before rw_coupons is checked, so this sub-binding is built even
      // when the later lookup fails. It is then discarded along with the thrown exception.
      NoDataBinding binding_noResult = NoDataBinding.bind(noResult);

      id = R.id.rw_coupons;
      RecyclerView rwCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rwCoupons == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentMyCouponFilterBinding((ConstraintLayout) rootView, binding_noResult,
          rwCoupons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
