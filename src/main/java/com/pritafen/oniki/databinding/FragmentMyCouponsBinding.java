/*
 * Binds the coupons list layout: an EditText, a TextView and two ImageViews, a nested
 * ConstraintLayout, a SwipeRefreshLayout, a RecyclerView and two no-data includes under a
 * ConstraintLayout root. bind checks the nine child views in the order of the fields. It wraps
 * each include in its own NoDataBinding right after finding it, and throws naming the first absent
 * id. On success, all nine and the root go to the private constructor.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class FragmentMyCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final ImageView btnSearch;

  /**
   * This ConstraintLayout is nested inside the root and is a different view from rootView; the two
   * are held separately.
   */
  @NonNull
  public final ConstraintLayout constraintMyCoupon;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgFilterIcon;

  /**
   * noData and noResultData are separate NoDataBinding instances, each wrapping its own included
   * view. Changing one's children leaves the other's unchanged.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final NoDataBinding noResultData;

  @NonNull
  public final SwipeRefreshLayout rvCouponsRefresh;

  @NonNull
  public final RecyclerView rvItemList;

  private FragmentMyCouponsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClear,
      @NonNull ImageView btnSearch, @NonNull ConstraintLayout constraintMyCoupon,
      @NonNull EditText edtSearch, @NonNull ImageView imgFilterIcon, @NonNull NoDataBinding noData,
      @NonNull NoDataBinding noResultData, @NonNull SwipeRefreshLayout rvCouponsRefresh,
      @NonNull RecyclerView rvItemList) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.constraintMyCoupon = constraintMyCoupon;
    this.edtSearch = edtSearch;
    this.imgFilterIcon = imgFilterIcon;
    this.noData = noData;
    this.noResultData = noResultData;
    this.rvCouponsRefresh = rvCouponsRefresh;
    this.rvItemList = rvItemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and then added by hand, so bind sees the same tree
    // whether or not it is attached.
    View root = inflater.inflate(R.layout.fragment_my_coupons, parent, false);
    // This needs a non-null parent; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.constraint_my_coupon;
      ConstraintLayout constraintMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (constraintMyCoupon == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_filter_icon;
      ImageView imgFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterIcon == null) {
        break missingId;
      }

      // An include is found as a plain View because only its root is looked up here.
      // NoDataBinding.bind then takes that view and builds the sub-binding.
      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      // For example, if no_data is present but no_result_data is absent, binding_noData is already
      // built when the break fires. It is discarded when the exception below is thrown.
      id = R.id.no_result_data;
      View noResultData = ViewBindings.findChildViewById(rootView, id);
      if (noResultData == null) {
        break missingId;
      }
      NoDataBinding binding_noResultData = NoDataBinding.bind(noResultData);

      id = R.id.rv_coupons_refresh;
      SwipeRefreshLayout rvCouponsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponsRefresh == null) {
        break missingId;
      }

      id = R.id.rv_item_list;
      RecyclerView rvItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException before
      // any message is built.
      return new FragmentMyCouponsBinding((ConstraintLayout) rootView, btnClear, btnSearch,
          constraintMyCoupon, edtSearch, imgFilterIcon, binding_noData, binding_noResultData,
          rvCouponsRefresh, rvItemList);
    }
    // This line is reached only through a break. id still holds the first missing view, and
    // getResourceName renders it by name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
