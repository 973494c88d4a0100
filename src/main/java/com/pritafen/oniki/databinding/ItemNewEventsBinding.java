/*
 * Holds typed references to the buttons and text views of the item_new_events layout, whose root
 * must be a ConstraintLayout. Both inflate overloads inflate that layout and pass the result to
 * bind. bind looks up each child by id in a fixed order and only then builds the instance through
 * the private constructor. If any id is absent, bind stops at the first one and throws a
 * NullPointerException naming it, so a partly filled instance is never returned. The fields are
 * final, and getRoot returns the same root view each time.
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

public final class ItemNewEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApplyEvent;

  @NonNull
  public final AppCompatButton btnConnectLinkedin;

  @NonNull
  public final TextView txtConnectedLinkedin;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEventNew;

  @NonNull
  public final TextView txtFee;

  @NonNull
  public final TextView txtLinkedin;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtPre;

  @NonNull
  public final TextView txtSeeMore;

  @NonNull
  public final TextView txtUserDate;

  @NonNull
  public final TextView txtUserEvent;

  @NonNull
  public final TextView txtUserFee;

  @NonNull
  public final TextView txtUserLocation;

  @NonNull
  public final TextView txtUserVenue;

  @NonNull
  public final TextView txtVenue;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before passing them in this order.
   */
  private ItemNewEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApplyEvent, @NonNull AppCompatButton btnConnectLinkedin,
      @NonNull TextView txtConnectedLinkedin, @NonNull TextView txtDate,
      @NonNull TextView txtEventNew, @NonNull TextView txtFee, @NonNull TextView txtLinkedin,
      @NonNull TextView txtLocation, @NonNull TextView txtPre, @NonNull TextView txtSeeMore,
      @NonNull TextView txtUserDate, @NonNull TextView txtUserEvent, @NonNull TextView txtUserFee,
      @NonNull TextView txtUserLocation, @NonNull TextView txtUserVenue,
      @NonNull TextView txtVenue) {
    this.rootView = rootView;
    this.btnApplyEvent = btnApplyEvent;
    this.btnConnectLinkedin = btnConnectLinkedin;
    this.txtConnectedLinkedin = txtConnectedLinkedin;
    this.txtDate = txtDate;
    this.txtEventNew = txtEventNew;
    this.txtFee = txtFee;
    this.txtLinkedin = txtLinkedin;
    this.txtLocation = txtLocation;
    this.txtPre = txtPre;
    this.txtSeeMore = txtSeeMore;
    this.txtUserDate = txtUserDate;
    this.txtUserEvent = txtUserEvent;
    this.txtUserFee = txtUserFee;
    this.txtUserLocation = txtUserLocation;
    this.txtUserVenue = txtUserVenue;
    this.txtVenue = txtVenue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout params for, so the root's
   * layout_ attributes only take effect once the caller adds getRoot() to a view group.
   */
  @NonNull
  public static ItemNewEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to that container.
    // attachToRoot stays false so the inflater returns the layout root rather than the parent, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_new_events, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewEventsBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the id of the first
    // view that was not found and the error can name it.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw.
    // Reaching the return means all sixteen child lookups succeeded.
    missingId: {
      id = R.id.btn_apply_event;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the id.
      AppCompatButton btnApplyEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyEvent == null) {
        break missingId;
      }

      id = R.id.btn_connect_linkedin;
      AppCompatButton btnConnectLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectLinkedin == null) {
        break missingId;
      }

      id = R.id.txt_connected_linkedin;
      TextView txtConnectedLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectedLinkedin == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_event_new;
      TextView txtEventNew = ViewBindings.findChildViewById(rootView, id);
      if (txtEventNew == null) {
        break missingId;
      }

      id = R.id.txt_fee;
      TextView txtFee = ViewBindings.findChildViewById(rootView, id);
      if (txtFee == null) {
        break missingId;
      }

      id = R.id.txt_linkedin;
      TextView txtLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkedin == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_pre;
      TextView txtPre = ViewBindings.findChildViewById(rootView, id);
      if (txtPre == null) {
        break missingId;
      }

      id = R.id.txt_see_more;
      TextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMore == null) {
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

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ItemNewEventsBinding((ConstraintLayout) rootView, btnApplyEvent,
          btnConnectLinkedin, txtConnectedLinkedin, txtDate, txtEventNew, txtFee, txtLinkedin,
          txtLocation, txtPre, txtSeeMore, txtUserDate, txtUserEvent, txtUserFee, txtUserLocation,
          txtUserVenue, txtVenue);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so a missing txt_fee
    // shows up as a name ending in id/txt_fee rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
