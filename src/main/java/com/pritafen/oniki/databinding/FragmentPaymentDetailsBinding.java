/*
 * Holds typed references to the views of the fragment_payment_details layout, a ConstraintLayout
 * root with buttons, a checkbox, a coupon EditText, and image and text views. Callers either call
 * inflate, which builds the view tree from the layout and then hands it to bind, or call bind
 * directly on a tree that already exists. bind looks up each required child by id in a fixed order
 * and builds the binding only once every lookup succeeds. The first absent id aborts with a
 * NullPointerException naming that id. Every field is final and set once in the private
 * constructor, so bind is the only way to get an instance.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot without
 * knowing this concrete set of fields.
 */
public final class FragmentPaymentDetailsBinding implements ViewBinding {
  /**
   * The top of the inflated tree; it stays private and is returned by getRoot, while the child
   * views below are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final CheckBox checkPrivacyPolicy;

  @NonNull
  public final TextView coupon;

  /**
   * Nested layouts such as this one and onlineEventTitle are typed as ConstraintLayout, so the
   * layout must declare them with that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cslCoupon;

  @NonNull
  public final TextView digitalMeeting;

  @NonNull
  public final EditText edtCoupon;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final TextView joinEvent;

  @NonNull
  public final TextView meetingTime;

  @NonNull
  public final ConstraintLayout onlineEventTitle;

  @NonNull
  public final TextView onlineMeetingPerPerson;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView textCoupon;

  @NonNull
  public final TextView ticketPrice;

  @NonNull
  public final TextView ticketPriceText;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView txtCheckPrivacyPolicy;

  @NonNull
  public final TextView txtDiscountDisc;

  @NonNull
  public final TextView txtEventTitle;

  @NonNull
  public final TextView txtHaveCoupon;

  @NonNull
  public final TextView txtMeetingPrice;

  /**
   * Typed only as View, so callers get no widget-specific methods; its id in the layout is view_.
   */
  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before this runs.
   */
  private FragmentPaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull AppCompatButton btnNext,
      @NonNull CheckBox checkPrivacyPolicy, @NonNull TextView coupon,
      @NonNull ConstraintLayout cslCoupon, @NonNull TextView digitalMeeting,
      @NonNull EditText edtCoupon, @NonNull ImageView imageInfo, @NonNull TextView joinEvent,
      @NonNull TextView meetingTime, @NonNull ConstraintLayout onlineEventTitle,
      @NonNull TextView onlineMeetingPerPerson, @NonNull TextView summary,
      @NonNull TextView textCoupon, @NonNull TextView ticketPrice,
      @NonNull TextView ticketPriceText, @NonNull TextView total, @NonNull TextView totalText,
      @NonNull TextView txtCheckPrivacyPolicy, @NonNull TextView txtDiscountDisc,
      @NonNull TextView txtEventTitle, @NonNull TextView txtHaveCoupon,
      @NonNull TextView txtMeetingPrice, @NonNull View view) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnNext = btnNext;
    this.checkPrivacyPolicy = checkPrivacyPolicy;
    this.coupon = coupon;
    this.cslCoupon = cslCoupon;
    this.digitalMeeting = digitalMeeting;
    this.edtCoupon = edtCoupon;
    this.imageInfo = imageInfo;
    this.joinEvent = joinEvent;
    this.meetingTime = meetingTime;
    this.onlineEventTitle = onlineEventTitle;
    this.onlineMeetingPerPerson = onlineMeetingPerPerson;
    this.summary = summary;
    this.textCoupon = textCoupon;
    this.ticketPrice = ticketPrice;
    this.ticketPriceText = ticketPriceText;
    this.total = total;
    this.totalText = totalText;
    this.txtCheckPrivacyPolicy = txtCheckPrivacyPolicy;
    this.txtDiscountDisc = txtDiscountDisc;
    this.txtEventTitle = txtEventTitle;
    this.txtHaveCoupon = txtHaveCoupon;
    this.txtMeetingPrice = txtMeetingPrice;
    this.view = view;
  }

  /**
   * Returns the ConstraintLayout passed to bind, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached tree: no parent is given and nothing is attached, so the
   * caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true it must be a real ViewGroup,
   * because addView is called on it.
   */
  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs; with true
    // the inflater would return parent instead, so attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view still throws even when the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout containing all 24 required ids; the
   * lookups follow the same order as the fields.
   */
  @NonNull
  public static FragmentPaymentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is the only path to success: finishing every lookup reaches the return
    // inside it, while any break skips that return and falls through to the throw below, with id
    // still holding the failed lookup.
    missingId: {
      id = R.id.btn_apply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        // Stops at the first missing view, so when several are absent only the earliest in this
        // order is reported; for example, with both btn_next and total missing, the message names
        // btn_next.
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.check_privacy_policy;
      CheckBox checkPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.csl_coupon;
      ConstraintLayout cslCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cslCoupon == null) {
        break missingId;
      }

      id = R.id.digital_meeting;
      TextView digitalMeeting = ViewBindings.findChildViewById(rootView, id);
      if (digitalMeeting == null) {
        break missingId;
      }

      id = R.id.edt_coupon;
      EditText edtCoupon = ViewBindings.findChildViewById(rootView, id);
      if (edtCoupon == null) {
        break missingId;
      }

      id = R.id.image_info;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.join_event;
      TextView joinEvent = ViewBindings.findChildViewById(rootView, id);
      if (joinEvent == null) {
        break missingId;
      }

      id = R.id.meeting_time;
      TextView meetingTime = ViewBindings.findChildViewById(rootView, id);
      if (meetingTime == null) {
        break missingId;
      }

      id = R.id.online_event_title;
      ConstraintLayout onlineEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (onlineEventTitle == null) {
        break missingId;
      }

      id = R.id.online_meeting_per_person;
      TextView onlineMeetingPerPerson = ViewBindings.findChildViewById(rootView, id);
      if (onlineMeetingPerPerson == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.text_coupon;
      TextView textCoupon = ViewBindings.findChildViewById(rootView, id);
      if (textCoupon == null) {
        break missingId;
      }

      id = R.id.ticket_price;
      TextView ticketPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketPrice == null) {
        break missingId;
      }

      id = R.id.ticket_price_text;
      TextView ticketPriceText = ViewBindings.findChildViewById(rootView, id);
      if (ticketPriceText == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.txt_check_privacy_policy;
      TextView txtCheckPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txt_discount_disc;
      TextView txtDiscountDisc = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountDisc == null) {
        break missingId;
      }

      id = R.id.txt_event_title;
      TextView txtEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEventTitle == null) {
        break missingId;
      }

      id = R.id.txt_have_coupon;
      TextView txtHaveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtHaveCoupon == null) {
        break missingId;
      }

      id = R.id.txt_meeting_price;
      TextView txtMeetingPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingPrice == null) {
        break missingId;
      }

      id = R.id.view_;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when every child was found.
      return new FragmentPaymentDetailsBinding((ConstraintLayout) rootView, btnApply, btnNext,
          checkPrivacyPolicy, coupon, cslCoupon, digitalMeeting, edtCoupon, imageInfo, joinEvent,
          meetingTime, onlineEventTitle, onlineMeetingPerPerson, summary, textCoupon, ticketPrice,
          ticketPriceText, total, totalText, txtCheckPrivacyPolicy, txtDiscountDisc, txtEventTitle,
          txtHaveCoupon, txtMeetingPrice, view);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the exception
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a required view; callers of inflate and
    // bind receive it unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
