/*
 * Wraps the fragment_events_filters layout as typed, final references to its filter widgets: a
 * price range slider, six spinners with their six arrow images, start and end date and price range
 * texts, and apply and clear-all buttons. Both inflate methods build the view tree and then hand
 * it to bind. bind looks up every required child by id and creates the instance only when all of
 * them are present. After construction the object holds fixed references, so callers read the
 * public fields directly instead of searching the tree themselves.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.pritafen.oniki.R;

/**
 * The constructor is private, so the only way to get an instance is through bind, directly or
 * through one of the inflate methods.
 */
public final class FragmentEventsFiltersBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the supplied root to that class; getRoot is the
   * only way to read it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnClearAll;

  @NonNull
  public final ImageView couponArrow;

  @NonNull
  public final ImageView eventTypeArrow;

  @NonNull
  public final ImageView locationArrow;

  @NonNull
  public final LinearLayout priceRangeLayout;

  @NonNull
  public final RangeSlider slPriceSlider;

  @NonNull
  public final Spinner spEvent;

  @NonNull
  public final Spinner spEventType;

  @NonNull
  public final Spinner spLocation;

  @NonNull
  public final Spinner spSponsorType;

  @NonNull
  public final Spinner spStatus;

  @NonNull
  public final Spinner spSupportType;

  @NonNull
  public final ImageView sponsorTypeArrow;

  @NonNull
  public final ImageView statusArrow;

  @NonNull
  public final ImageView supportArrow;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtPriceRange;

  @NonNull
  public final TextView txtStartDate;

  private FragmentEventsFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatButton btnApply,
      @NonNull AppCompatButton btnClearAll, @NonNull ImageView couponArrow,
      @NonNull ImageView eventTypeArrow, @NonNull ImageView locationArrow,
      @NonNull LinearLayout priceRangeLayout, @NonNull RangeSlider slPriceSlider,
      @NonNull Spinner spEvent, @NonNull Spinner spEventType, @NonNull Spinner spLocation,
      @NonNull Spinner spSponsorType, @NonNull Spinner spStatus, @NonNull Spinner spSupportType,
      @NonNull ImageView sponsorTypeArrow, @NonNull ImageView statusArrow,
      @NonNull ImageView supportArrow, @NonNull TextView txtEndDate, @NonNull TextView txtPriceRange,
      @NonNull TextView txtStartDate) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnApply = btnApply;
    this.btnClearAll = btnClearAll;
    this.couponArrow = couponArrow;
    this.eventTypeArrow = eventTypeArrow;
    this.locationArrow = locationArrow;
    this.priceRangeLayout = priceRangeLayout;
    this.slPriceSlider = slPriceSlider;
    this.spEvent = spEvent;
    this.spEventType = spEventType;
    this.spLocation = spLocation;
    this.spSponsorType = spSponsorType;
    this.spStatus = spStatus;
    this.spSupportType = spSupportType;
    this.sponsorTypeArrow = sponsorTypeArrow;
    this.statusArrow = statusArrow;
    this.supportArrow = supportArrow;
    this.txtEndDate = txtEndDate;
    this.txtPriceRange = txtPriceRange;
    this.txtStartDate = txtStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, the top of the tree all the public fields
    // were found under.
    return rootView;
  }

  @NonNull
  public static FragmentEventsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot and attaches by hand below. With true, LayoutInflater
    // would return the parent rather than the layout's own top view, and bind needs the layout's
    // own top view. Passing the parent anyway still lets the inflater create layout params for the
    // root. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_events_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsFiltersBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming exactly the
    // view that was not found. Lookups run in a fixed order and stop at the first miss. For
    // example, if btn_apply is absent, bottom_layout passes, id becomes R.id.btn_apply, the null
    // check breaks, and the error names btn_apply without the remaining views being checked.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById yields null when no view with this id is under rootView. If a view with
      // the id exists but is not a LinearLayout, the assignment's implicit cast throws
      // ClassCastException instead.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_clear_all;
      AppCompatButton btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.coupon_arrow;
      ImageView couponArrow = ViewBindings.findChildViewById(rootView, id);
      if (couponArrow == null) {
        break missingId;
      }

      id = R.id.event_type_arrow;
      ImageView eventTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeArrow == null) {
        break missingId;
      }

      id = R.id.location_arrow;
      ImageView locationArrow = ViewBindings.findChildViewById(rootView, id);
      if (locationArrow == null) {
        break missingId;
      }

      id = R.id.price_range_layout;
      LinearLayout priceRangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeLayout == null) {
        break missingId;
      }

      id = R.id.sl_price_slider;
      RangeSlider slPriceSlider = ViewBindings.findChildViewById(rootView, id);
      if (slPriceSlider == null) {
        break missingId;
      }

      id = R.id.sp_event;
      Spinner spEvent = ViewBindings.findChildViewById(rootView, id);
      if (spEvent == null) {
        break missingId;
      }

      id = R.id.sp_event_type;
      Spinner spEventType = ViewBindings.findChildViewById(rootView, id);
      if (spEventType == null) {
        break missingId;
      }

      id = R.id.sp_location;
      Spinner spLocation = ViewBindings.findChildViewById(rootView, id);
      if (spLocation == null) {
        break missingId;
      }

      id = R.id.sp_sponsor_type;
      Spinner spSponsorType = ViewBindings.findChildViewById(rootView, id);
      if (spSponsorType == null) {
        break missingId;
      }

      id = R.id.sp_status;
      Spinner spStatus = ViewBindings.findChildViewById(rootView, id);
      if (spStatus == null) {
        break missingId;
      }

      id = R.id.sp_support_type;
      Spinner spSupportType = ViewBindings.findChildViewById(rootView, id);
      if (spSupportType == null) {
        break missingId;
      }

      id = R.id.sponsor_type_arrow;
      ImageView sponsorTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (sponsorTypeArrow == null) {
        break missingId;
      }

      id = R.id.status_arrow;
      ImageView statusArrow = ViewBindings.findChildViewById(rootView, id);
      if (statusArrow == null) {
        break missingId;
      }

      id = R.id.support_arrow;
      ImageView supportArrow = ViewBindings.findChildViewById(rootView, id);
      if (supportArrow == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_price_range;
      TextView txtPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceRange == null) {
        break missingId;
      }

      id = R.id.txt_start_date;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      // Reached only after all 20 lookups succeed. The cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentEventsFiltersBinding((ConstraintLayout) rootView, bottomLayout, btnApply,
          btnClearAll, couponArrow, eventTypeArrow, locationArrow, priceRangeLayout, slPriceSlider,
          spEvent, spEventType, spLocation, spSponsorType, spStatus, spSupportType, sponsorTypeArrow,
          statusArrow, supportArrow, txtEndDate, txtPriceRange, txtStartDate);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a binding with every field set
    // or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
