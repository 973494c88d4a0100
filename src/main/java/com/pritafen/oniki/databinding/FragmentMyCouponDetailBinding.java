/*
 * Holds direct references to the views of the coupon detail layout, so callers reach them without
 * repeated lookups. Either inflate overload creates R.layout.fragment_my_coupon_detail and hands
 * its root to bind. bind looks up fourteen child views by id and stops at the first one absent.
 * When all are found, it passes them and the root to the private constructor. Every field is
 * final, so each keeps pointing at the view bind found for as long as the binding is held.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class FragmentMyCouponDetailBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and exposed only through getRoot. bind casts the root to
   * ConstraintLayout, so the layout's root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor, which runs only after bind has found every
   * view, so none of them is null on a built binding.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatButton btnUse;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final TextView couponCodeTitle;

  @NonNull
  public final TextView couponDescription;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView discountAmountTitle;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final TextView sponsorCompany;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView validityDate;

  @NonNull
  public final TextView validityDateTitle;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument. The argument order must match the constructor call at the end of bind.
   */
  private FragmentMyCouponDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatButton btnUse,
      @NonNull TextView couponCode, @NonNull TextView couponCodeTitle,
      @NonNull TextView couponDescription, @NonNull TextView discountAmount,
      @NonNull TextView discountAmountTitle, @NonNull ImageView imgCopy,
      @NonNull ImageView imgCoupon, @NonNull ImageView imgLine, @NonNull TextView sponsorCompany,
      @NonNull TextView title, @NonNull TextView validityDate,
      @NonNull TextView validityDateTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnUse = btnUse;
    this.couponCode = couponCode;
    this.couponCodeTitle = couponCodeTitle;
    this.couponDescription = couponDescription;
    this.discountAmount = discountAmount;
    this.discountAmountTitle = discountAmountTitle;
    this.imgCopy = imgCopy;
    this.imgCoupon = imgCoupon;
    this.imgLine = imgLine;
    this.sponsorCompany = sponsorCompany;
    this.title = title;
    this.validityDate = validityDate;
    this.validityDateTitle = validityDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the root is built and bound the same way in
    // both cases. The parent is still passed so that LayoutInflater can create the root's layout
    // params from it.
    View root = inflater.inflate(R.layout.fragment_my_coupon_detail, parent, false);
    // Asking to attach with a null parent throws NullPointerException here, so a parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every missing view. A break skips the constructor call
    // and lands on the error path, with id still holding the lookup that failed.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss. For example, if bottom_layout
      // exists but btn_use does not, id is R.id.btn_use when the break fires. The message then
      // names btn_use, even if later views are also missing.
      id = R.id.btn_use;
      AppCompatButton btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.coupon_code;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.coupon_code_title;
      TextView couponCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeTitle == null) {
        break missingId;
      }

      id = R.id.coupon_description;
      TextView couponDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponDescription == null) {
        break missingId;
      }

      id = R.id.discount_amount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.discount_amount_title;
      TextView discountAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountTitle == null) {
        break missingId;
      }

      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_coupon;
      ImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.sponsor_company;
      TextView sponsorCompany = ViewBindings.findChildViewById(rootView, id);
      if (sponsorCompany == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.validity_date;
      TextView validityDate = ViewBindings.findChildViewById(rootView, id);
      if (validityDate == null) {
        break missingId;
      }

      id = R.id.validity_date_title;
      TextView validityDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (validityDateTitle == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view message below.
      return new FragmentMyCouponDetailBinding((ConstraintLayout) rootView, bottomLayout, btnUse,
          couponCode, couponCodeTitle, couponDescription, discountAmount, discountAmountTitle,
          imgCopy, imgCoupon, imgLine, sponsorCompany, title, validityDate, validityDateTitle);
    }
    // This line is reached only through a break, because the block ends in a return.
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
