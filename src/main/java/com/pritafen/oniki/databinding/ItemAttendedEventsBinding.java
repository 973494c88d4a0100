/*
 * Binds the attended-events item layout: a ConstraintLayout root, one button and fourteen
 * TextViews, fifteen children in all. Both inflate overloads create the view tree from that layout
 * and then call bind. bind resolves every child by id and throws if any is absent, so a returned
 * instance never has a null field. The layout has both a txt_status and a txt_user_status, and
 * both a button and a text view named for the survey form. These are separate ids, and each one
 * must be present.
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

import com.pritafen.oniki.R;

public final class ItemAttendedEventsBinding implements ViewBinding {
  /**
   * This is the ConstraintLayout that bind received, kept for getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This button is matched by btn_survey_form. It is a different view from txtSurveyForm, which
   * uses txt_survey_form.
   */
  @NonNull
  public final AppCompatButton btnSurveyForm;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEventAttended;

  @NonNull
  public final TextView txtFee;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtSeeMore;

  @NonNull
  public final TextView txtStatus;

  /**
   * This field is required just as the button is, so a layout that drops either view makes bind
   * throw.
   */
  @NonNull
  public final TextView txtSurveyForm;

  @NonNull
  public final TextView txtUserDate;

  @NonNull
  public final TextView txtUserEvent;

  @NonNull
  public final TextView txtUserFee;

  @NonNull
  public final TextView txtUserLocation;

  @NonNull
  public final TextView txtUserStatus;

  @NonNull
  public final TextView txtUserVenue;

  @NonNull
  public final TextView txtVenue;

  /**
   * The constructor only stores its arguments. The checks happen in bind, the only caller.
   */
  private ItemAttendedEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSurveyForm, @NonNull TextView txtDate,
      @NonNull TextView txtEventAttended, @NonNull TextView txtFee, @NonNull TextView txtLocation,
      @NonNull TextView txtSeeMore, @NonNull TextView txtStatus, @NonNull TextView txtSurveyForm,
      @NonNull TextView txtUserDate, @NonNull TextView txtUserEvent, @NonNull TextView txtUserFee,
      @NonNull TextView txtUserLocation, @NonNull TextView txtUserStatus,
      @NonNull TextView txtUserVenue, @NonNull TextView txtVenue) {
    this.rootView = rootView;
    this.btnSurveyForm = btnSurveyForm;
    this.txtDate = txtDate;
    this.txtEventAttended = txtEventAttended;
    this.txtFee = txtFee;
    this.txtLocation = txtLocation;
    this.txtSeeMore = txtSeeMore;
    this.txtStatus = txtStatus;
    this.txtSurveyForm = txtSurveyForm;
    this.txtUserDate = txtUserDate;
    this.txtUserEvent = txtUserEvent;
    this.txtUserFee = txtUserFee;
    this.txtUserLocation = txtUserLocation;
    this.txtUserStatus = txtUserStatus;
    this.txtUserVenue = txtUserVenue;
    this.txtVenue = txtVenue;
  }

  /**
   * The return type is ConstraintLayout, not View, so callers get the concrete root type without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and false, so the root is inflated detached, and any layout
   * params depend on how the caller later adds it.
   */
  @NonNull
  public static ItemAttendedEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done here with addView, never by the inflater. attachToParent set to true
   * therefore requires a non-null parent.
   */
  @NonNull
  public static ItemAttendedEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater even when attachToParent is false, so root layout params
    // can be generated for it.
    View root = inflater.inflate(R.layout.item_attended_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are resolved in a fixed order, and the first one that is missing decides which id the
   * exception reports.
   */
  @NonNull
  public static ItemAttendedEventsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this block early and reaches the code after it, where the current value of
    // id is turned into the error message.
    missingId: {
      // id is set before every lookup so that, after a break, it holds exactly the id that failed.
      id = R.id.btn_survey_form;
      // findChildViewById is generic. If the view with this id is not an AppCompatButton, the
      // assignment throws ClassCastException instead of the missing-view error.
      AppCompatButton btnSurveyForm = ViewBindings.findChildViewById(rootView, id);
      if (btnSurveyForm == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_event_attended;
      TextView txtEventAttended = ViewBindings.findChildViewById(rootView, id);
      if (txtEventAttended == null) {
        break missingId;
      }

      id = R.id.txt_fee;
      TextView txtFee = ViewBindings.findChildViewById(rootView, id);
      if (txtFee == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_see_more;
      TextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMore == null) {
        break missingId;
      }

      // This must be a view distinct from txt_user_status, which is looked up further down.
      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_survey_form;
      TextView txtSurveyForm = ViewBindings.findChildViewById(rootView, id);
      if (txtSurveyForm == null) {
        break missingId;
      }

      id = R.id.txt_user_date;
      TextView txtUserDate = ViewBindings.findChildViewById(rootView, id);
      if (txtUserDate == null) {
        break missingId;
      }

      id = R.id.txt_user_event;
      TextView txtUserEvent = ViewBindings.findChildViewById(rootView, id);
      if (txtUserEvent == null) {
        break missingId;
      }

      id = R.id.txt_user_fee;
      TextView txtUserFee = ViewBindings.findChildViewById(rootView, id);
      if (txtUserFee == null) {
        break missingId;
      }

      id = R.id.txt_user_location;
      TextView txtUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtUserLocation == null) {
        break missingId;
      }

      id = R.id.txt_user_status;
      TextView txtUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtUserStatus == null) {
        break missingId;
      }

      id = R.id.txt_user_venue;
      TextView txtUserVenue = ViewBindings.findChildViewById(rootView, id);
      if (txtUserVenue == null) {
        break missingId;
      }

      id = R.id.txt_venue;
      TextView txtVenue = ViewBindings.findChildViewById(rootView, id);
      if (txtVenue == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast of the root to ConstraintLayout
      // can still throw ClassCastException if the layout's root is of another class.
      return new ItemAttendedEventsBinding((ConstraintLayout) rootView, btnSurveyForm, txtDate,
          txtEventAttended, txtFee, txtLocation, txtSeeMore, txtStatus, txtSurveyForm, txtUserDate,
          txtUserEvent, txtUserFee, txtUserLocation, txtUserStatus, txtUserVenue, txtVenue);
    }
    // This is reached only when a required child was not found. The exception names the resource
    // of that first missing view, for example "com.pritafen.oniki:id/txt_venue".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException instead of returning null means a caller never receives a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
