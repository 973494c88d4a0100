/*
 * Binds the coupons item layout: a ConstraintLayout root with an AppCompatButton, two ImageViews
 * and a TextView. inflate creates the view tree and passes it to bind. bind finds the four
 * children by id in order, stops at the first one absent, and throws a NullPointerException naming
 * it. The fields are final and non-null, so holders of an instance can use them without checks.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class ItemCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The button comes from id btn_apply and is the only button among the four children.
   */
  @NonNull
  public final AppCompatButton btnApply;

  /**
   * imgCoupon and imgLine share a type, so they differ only by id; the constructor order keeps
   * each one in its own field.
   */
  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final TextView title;

  private ItemCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull ImageView imgCoupon, @NonNull ImageView imgLine,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.imgCoupon = imgCoupon;
    this.imgLine = imgLine;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added to it with addView
   * here.
   */
  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the current lookup, so a break leaves the failing id for the
    // message built after the block.
    missingId: {
      id = R.id.btn_apply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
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

      // This lookup uses the id named title. If it is missing, the first three lookups have
      // succeeded, and the reported name is that of title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ItemCouponsBinding((ConstraintLayout) rootView, btnApply, imgCoupon, imgLine,
          title);
    }
    // getResourceName gives the full resource name for the failed id, so the exception says which
    // child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
