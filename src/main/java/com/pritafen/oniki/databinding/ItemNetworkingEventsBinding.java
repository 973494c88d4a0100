/*
 * Binds the item_networking_events layout: a ConstraintLayout root and twelve TextViews, with no
 * other child type. inflate creates the tree from the layout resource and hands it to bind. bind
 * finds each TextView by id in alphabetical id order and constructs the object only after all
 * twelve are found. A missing id aborts with a NullPointerException naming that id, so a returned
 * binding never holds a null field.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class ItemNetworkingEventsBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All twelve public fields are TextViews set once by the constructor, each referring to a view
   * found under rootView.
   */
  @NonNull
  public final TextView txtAddNot;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSponsorNetworking;

  @NonNull
  public final TextView txtTimeline;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserCompany;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserSession;

  @NonNull
  public final TextView txtUserTimeline;

  @NonNull
  public final TextView txtUserTitle;

  @NonNull
  public final TextView txtViewProfile;

  /**
   * Parameter order matches the lookup order in bind. Since only bind calls it, every argument has
   * already been checked for null.
   */
  private ItemNetworkingEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtAddNot, @NonNull TextView txtCompany, @NonNull TextView txtName,
      @NonNull TextView txtSponsorNetworking, @NonNull TextView txtTimeline,
      @NonNull TextView txtTitle, @NonNull TextView txtUserCompany, @NonNull TextView txtUserName,
      @NonNull TextView txtUserSession, @NonNull TextView txtUserTimeline,
      @NonNull TextView txtUserTitle, @NonNull TextView txtViewProfile) {
    this.rootView = rootView;
    this.txtAddNot = txtAddNot;
    this.txtCompany = txtCompany;
    this.txtName = txtName;
    this.txtSponsorNetworking = txtSponsorNetworking;
    this.txtTimeline = txtTimeline;
    this.txtTitle = txtTitle;
    this.txtUserCompany = txtUserCompany;
    this.txtUserName = txtUserName;
    this.txtUserSession = txtUserSession;
    this.txtUserTimeline = txtUserTimeline;
    this.txtUserTitle = txtUserTitle;
    this.txtViewProfile = txtViewProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkingEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkingEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the item root, not parent, is returned.
    // Attaching happens afterwards, and only works with a non-null parent.
    View root = inflater.inflate(R.layout.item_networking_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkingEventsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // A view with a matching id that is not a TextView throws ClassCastException at this
      // assignment instead of breaking out.
      id = R.id.txt_add_not;
      TextView txtAddNot = ViewBindings.findChildViewById(rootView, id);
      if (txtAddNot == null) {
        break missingId;
      }

      id = R.id.txt_company;
      TextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_sponsor_networking;
      TextView txtSponsorNetworking = ViewBindings.findChildViewById(rootView, id);
      if (txtSponsorNetworking == null) {
        break missingId;
      }

      id = R.id.txt_timeline;
      TextView txtTimeline = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeline == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_company;
      TextView txtUserCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCompany == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_user_session;
      TextView txtUserSession = ViewBindings.findChildViewById(rootView, id);
      if (txtUserSession == null) {
        break missingId;
      }

      id = R.id.txt_user_timeline;
      TextView txtUserTimeline = ViewBindings.findChildViewById(rootView, id);
      if (txtUserTimeline == null) {
        break missingId;
      }

      id = R.id.txt_user_title;
      TextView txtUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUserTitle == null) {
        break missingId;
      }

      id = R.id.txt_view_profile;
      TextView txtViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProfile == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the root must be a ConstraintLayout or
      // the cast throws.
      return new ItemNetworkingEventsBinding((ConstraintLayout) rootView, txtAddNot, txtCompany,
          txtName, txtSponsorNetworking, txtTimeline, txtTitle, txtUserCompany, txtUserName,
          txtUserSession, txtUserTimeline, txtUserTitle, txtViewProfile);
    }
    // With only txt_user_session missing, the first eight lookups pass and the ninth breaks, so
    // the message ends in id/txt_user_session. Later ids such as txt_view_profile are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
