/*
 * Wraps the company_bottom_sheet layout, locating its button, three text views, rounded image and
 * plain view so callers reach them through final fields instead of repeated lookups. The
 * constructor is private and only bind calls it; bind checks the seven ids in a fixed order and
 * gives up at the first one that is absent. The root is cast to ConstraintLayout, so a layout with
 * another root type fails with a ClassCastException after all lookups succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pritafen.oniki.R;

public final class CompanyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView earnPoints;

  @NonNull
  public final RoundedImageView imgCompany;

  @NonNull
  public final TextView txtCountdownDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field; its concrete
   * class is whatever the layout declares.
   */
  @NonNull
  public final View viewFirst;

  private CompanyBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull TextView countDown, @NonNull TextView earnPoints,
      @NonNull RoundedImageView imgCompany, @NonNull TextView txtCountdownDescription,
      @NonNull TextView txtTitle, @NonNull View viewFirst) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.countDown = countDown;
    this.earnPoints = earnPoints;
    this.imgCompany = imgCompany;
    this.txtCountdownDescription = txtCountdownDescription;
    this.txtTitle = txtTitle;
    this.viewFirst = viewFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params against, so layout_
    // attributes on the root tag are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run top to bottom, so when several ids are missing only the earliest in this
    // sequence is reported. For example, with both count_down and txt_title absent, id is left at
    // R.id.count_down.
    missingId: {
      id = R.id.btn_add;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.earn_points;
      TextView earnPoints = ViewBindings.findChildViewById(rootView, id);
      if (earnPoints == null) {
        break missingId;
      }

      id = R.id.img_company;
      RoundedImageView imgCompany = ViewBindings.findChildViewById(rootView, id);
      if (imgCompany == null) {
        break missingId;
      }

      id = R.id.txt_countdown_description;
      TextView txtCountdownDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdownDescription == null) {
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

      return new CompanyBottomSheetBinding((ConstraintLayout) rootView, btnAdd, countDown,
          earnPoints, imgCompany, txtCountdownDescription, txtTitle, viewFirst);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry, so the
    // message reads like "Missing required view with ID: package:id/btn_add".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
