/*
 * Wraps the pricing-list bottom sheet layout: a next button, a RecyclerView for the list, a title
 * text and a plain view. inflate builds the view tree and passes its root to bind. bind finds the
 * four children in order. All of them must be present, or a NullPointerException names the first
 * missing ID.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class BottomSheetPricingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Only the view reference is bound here; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rcPricingList;

  @NonNull
  public final TextView txtTitle;

  /**
   * Declared as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewFirst;

  private BottomSheetPricingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull RecyclerView rcPricingList,
      @NonNull TextView txtTitle, @NonNull View viewFirst) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rcPricingList = rcPricingList;
    this.txtTitle = txtTitle;
    this.viewFirst = viewFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPricingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPricingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the ConstraintLayout root; the parent only supplies
    // layout params, and attaching below needs it non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_pricing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPricingListBinding bind(@NonNull View rootView) {
    int id;
    // For example, if rc_pricing_list is missing, id is R.id.rc_pricing_list when the break
    // happens: btn_next has passed and the later views are never looked up.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rc_pricing_list;
      RecyclerView rcPricingList = ViewBindings.findChildViewById(rootView, id);
      if (rcPricingList == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_first;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      return new BottomSheetPricingListBinding((ConstraintLayout) rootView, btnNext, rcPricingList,
          txtTitle, viewFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
