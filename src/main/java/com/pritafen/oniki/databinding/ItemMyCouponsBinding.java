/*
 * Binds the item_my_coupons layout, holding its ConstraintLayout root plus fourteen children: one
 * LinearLayout, nine TextViews and four ImageViews. inflate builds the tree from the layout
 * resource and passes it to bind, which finds each child by id, with the type checked at each
 * assignment. The constructor is private, so an instance can only come from bind, and only after
 * all fourteen lookups succeed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class ItemMyCouponsBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only container among the child fields; bind requires the view with id bottom_layout to be
   * a LinearLayout.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final TextView couponCodeTitle;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView discountAmountTitle;

  @NonNull
  public final TextView expired;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final ImageView imgGray;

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
   * Takes the fourteen views in the same order that bind finds them. Only bind calls it, so no
   * argument is null.
   */
  private ItemMyCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView couponCode,
      @NonNull TextView couponCodeTitle, @NonNull TextView discountAmount,
      @NonNull TextView discountAmountTitle, @NonNull TextView expired, @NonNull ImageView imgCopy,
      @NonNull ImageView imgCoupon, @NonNull ImageView imgGray, @NonNull ImageView imgLine,
      @NonNull TextView sponsorCompany, @NonNull TextView title, @NonNull TextView validityDate,
      @NonNull TextView validityDateTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.couponCode = couponCode;
    this.couponCodeTitle = couponCodeTitle;
    this.discountAmount = discountAmount;
    this.discountAmountTitle = discountAmountTitle;
    this.expired = expired;
    this.imgCopy = imgCopy;
    this.imgCoupon = imgCoupon;
    this.imgGray = imgGray;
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
  public static ItemMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself. When attachToParent is true, the
    // root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_my_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCouponsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Checks run alphabetically by id, from bottom_layout through validity_date_title. The first
      // null breaks out to the error path and skips the rest.
      id = R.id.bottom_layout;
      // A view with this id that is not a LinearLayout throws ClassCastException here, because
      // findChildViewById is generic and the cast happens at the assignment.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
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

      id = R.id.expired;
      TextView expired = ViewBindings.findChildViewById(rootView, id);
      if (expired == null) {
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

      id = R.id.img_gray;
      ImageView imgGray = ViewBindings.findChildViewById(rootView, id);
      if (imgGray == null) {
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

      // Reached only when all fourteen lookups succeeded; the cast also requires the root to be a
      // ConstraintLayout.
      return new ItemMyCouponsBinding((ConstraintLayout) rootView, bottomLayout, couponCode,
          couponCodeTitle, discountAmount, discountAmountTitle, expired, imgCopy, imgCoupon, imgGray,
          imgLine, sponsorCompany, title, validityDate, validityDateTitle);
    }
    // If coupon_code and title are both absent, coupon_code is checked first, so the message names
    // only coupon_code, as a name ending in id/coupon_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
