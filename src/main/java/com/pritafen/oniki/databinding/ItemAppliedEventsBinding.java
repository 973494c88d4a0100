/*
 * Gives typed access to the fourteen child views of the applied-events item layout and to its
 * ConstraintLayout root, so code that fills a row needs no lookups of its own. Both inflate
 * overloads create the root view and hand it to bind. bind finds each child by id in a fixed order
 * and builds the instance through the private constructor, and it can also be called directly on a
 * view that is already inflated. All fields are final and set once, so an instance keeps pointing
 * at the same view tree.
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

public final class ItemAppliedEventsBinding implements ViewBinding {
  /**
   * getRoot returns this field. Its type is ConstraintLayout because bind casts the given root
   * view to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only button among the bound children; every other child field here is a TextView.
   */
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEventApplied;

  @NonNull
  public final TextView txtFee;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtSeeMore;

  @NonNull
  public final TextView txtTicket;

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
   * The constructor is private, so instances come only from bind, which passes each argument only
   * after checking that it is not null.
   */
  private ItemAppliedEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull TextView txtDate,
      @NonNull TextView txtEventApplied, @NonNull TextView txtFee, @NonNull TextView txtLocation,
      @NonNull TextView txtSeeMore, @NonNull TextView txtTicket, @NonNull TextView txtUserDate,
      @NonNull TextView txtUserEvent, @NonNull TextView txtUserFee,
      @NonNull TextView txtUserLocation, @NonNull TextView txtUserStatus,
      @NonNull TextView txtUserVenue, @NonNull TextView txtVenue) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.txtDate = txtDate;
    this.txtEventApplied = txtEventApplied;
    this.txtFee = txtFee;
    this.txtLocation = txtLocation;
    this.txtSeeMore = txtSeeMore;
    this.txtTicket = txtTicket;
    this.txtUserDate = txtUserDate;
    this.txtUserEvent = txtUserEvent;
    this.txtUserFee = txtUserFee;
    this.txtUserLocation = txtUserLocation;
    this.txtUserStatus = txtUserStatus;
    this.txtUserVenue = txtUserVenue;
    this.txtVenue = txtVenue;
  }

  /**
   * The return type is narrowed from the interface's View to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Nothing is attached here: there is no parent, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemAppliedEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. When attachToParent is true, the view is added here
   * with addView instead, which needs a non-null parent; a null parent with true throws
   * NullPointerException.
   */
  @NonNull
  public static ItemAppliedEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false still lets the inflater build layout params for the
    // root that suit the parent's type.
    View root = inflater.inflate(R.layout.item_applied_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all fourteen children and stops at the first one that is absent. A root that is not a
   * ConstraintLayout gets past every lookup and then fails the cast in the return with
   * ClassCastException.
   */
  @NonNull
  public static ItemAppliedEventsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below,
    // with id still holding the id that was just tried.
    missingId: {
      // id is reassigned before each lookup so that, on failure, it names the view not found. For
      // example, if txt_fee is missing, the first three lookups succeed and id is left at
      // R.id.txt_fee.
      id = R.id.btn_action;
      // The lookup is generic, so a view with this id but an unrelated type fails here with
      // ClassCastException, not with the missing-view error.
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_event_applied;
      TextView txtEventApplied = ViewBindings.findChildViewById(rootView, id);
      if (txtEventApplied == null) {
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

      id = R.id.txt_ticket;
      TextView txtTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtTicket == null) {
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

      // Reached only when every lookup returned a view. The argument order must match the
      // constructor's parameters, because most neighbours share the TextView type and a swap would
      // still compile.
      return new ItemAppliedEventsBinding((ConstraintLayout) rootView, btnAction, txtDate,
          txtEventApplied, txtFee, txtLocation, txtSeeMore, txtTicket, txtUserDate, txtUserEvent,
          txtUserFee, txtUserLocation, txtUserStatus, txtUserVenue, txtVenue);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
