/*
 * Binds the event details layout with fourteen required children: a nested connections container
 * with a close icon, a search icon and a text input, tabs, five lists, three event text views, and
 * an empty-state include. inflate builds the tree and passes its root to bind. bind looks up each
 * child in a fixed order. It returns a binding only when all fourteen are found, and otherwise
 * throws with the resource name of the first missing one.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.pritafen.oniki.R;

/**
 * Fields are final and assigned once by the private constructor, so every reference stays fixed to
 * the tree passed to bind.
 */
public final class FragmentEventsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by ID like any other child. It is separate from the root,
   * which stays private and is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout cslConnections;

  @NonNull
  public final TabLayout eventDetailsTabs;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView rwEventsConnections;

  @NonNull
  public final RecyclerView rwEventsCoupons;

  @NonNull
  public final RecyclerView rwEventsNetworking;

  @NonNull
  public final RecyclerView rwEventsSpeakers;

  @NonNull
  public final RecyclerView rwSponsors;

  /**
   * Typed as EditText, unlike the three txt_events_details_ fields, which are TextView.
   */
  @NonNull
  public final EditText txtConnections;

  @NonNull
  public final TextView txtEventsDetailsLocation;

  @NonNull
  public final TextView txtEventsDetailsTime;

  @NonNull
  public final TextView txtEventsDetailsTitle;

  /**
   * Only bind calls this constructor, after all fourteen lookups have returned non-null views.
   */
  private FragmentEventsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslConnections, @NonNull TabLayout eventDetailsTabs,
      @NonNull ImageView imgClose, @NonNull ImageView imgSearch, @NonNull NoDataBinding noData,
      @NonNull RecyclerView rwEventsConnections, @NonNull RecyclerView rwEventsCoupons,
      @NonNull RecyclerView rwEventsNetworking, @NonNull RecyclerView rwEventsSpeakers,
      @NonNull RecyclerView rwSponsors, @NonNull EditText txtConnections,
      @NonNull TextView txtEventsDetailsLocation, @NonNull TextView txtEventsDetailsTime,
      @NonNull TextView txtEventsDetailsTitle) {
    this.rootView = rootView;
    this.cslConnections = cslConnections;
    this.eventDetailsTabs = eventDetailsTabs;
    this.imgClose = imgClose;
    this.imgSearch = imgSearch;
    this.noData = noData;
    this.rwEventsConnections = rwEventsConnections;
    this.rwEventsCoupons = rwEventsCoupons;
    this.rwEventsNetworking = rwEventsNetworking;
    this.rwEventsSpeakers = rwEventsSpeakers;
    this.rwSponsors = rwSponsors;
    this.txtConnections = txtConnections;
    this.txtEventsDetailsLocation = txtEventsDetailsLocation;
    this.txtEventsDetailsTime = txtEventsDetailsTime;
    this.txtEventsDetailsTitle = txtEventsDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no container layout parameters and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout parameters, and
    // attaching is done by the branch below, so bind always runs on the returned root.
    View root = inflater.inflate(R.layout.fragment_events_details, parent, false);
    if (attachToParent) {
      // Passing true with a null parent reaches this call and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup writes its ID to id first. A break leaves the block with id naming the failed
    // view, and all locals found before it are dropped.
    missingId: {
      id = R.id.csl_connections;
      ConstraintLayout cslConnections = ViewBindings.findChildViewById(rootView, id);
      if (cslConnections == null) {
        break missingId;
      }

      id = R.id.event_details_tabs;
      TabLayout eventDetailsTabs = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsTabs == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found. If any of the nine lookups after it fails,
      // that binding is thrown away.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.rw_events_connections;
      RecyclerView rwEventsConnections = ViewBindings.findChildViewById(rootView, id);
      if (rwEventsConnections == null) {
        break missingId;
      }

      id = R.id.rw_events_coupons;
      RecyclerView rwEventsCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rwEventsCoupons == null) {
        break missingId;
      }

      id = R.id.rw_events_networking;
      RecyclerView rwEventsNetworking = ViewBindings.findChildViewById(rootView, id);
      if (rwEventsNetworking == null) {
        break missingId;
      }

      id = R.id.rw_events_speakers;
      RecyclerView rwEventsSpeakers = ViewBindings.findChildViewById(rootView, id);
      if (rwEventsSpeakers == null) {
        break missingId;
      }

      id = R.id.rw_sponsors;
      RecyclerView rwSponsors = ViewBindings.findChildViewById(rootView, id);
      if (rwSponsors == null) {
        break missingId;
      }

      // The generic lookup result is cast to EditText on assignment, so a view with this ID that
      // is only a TextView throws ClassCastException instead of breaking out.
      id = R.id.txt_connections;
      EditText txtConnections = ViewBindings.findChildViewById(rootView, id);
      if (txtConnections == null) {
        break missingId;
      }

      id = R.id.txt_events_details_location;
      TextView txtEventsDetailsLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtEventsDetailsLocation == null) {
        break missingId;
      }

      id = R.id.txt_events_details_time;
      TextView txtEventsDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEventsDetailsTime == null) {
        break missingId;
      }

      id = R.id.txt_events_details_title;
      TextView txtEventsDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEventsDetailsTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout. Any other type
      // throws ClassCastException here.
      return new FragmentEventsDetailsBinding((ConstraintLayout) rootView, cslConnections,
          eventDetailsTabs, imgClose, imgSearch, binding_noData, rwEventsConnections,
          rwEventsCoupons, rwEventsNetworking, rwEventsSpeakers, rwSponsors, txtConnections,
          txtEventsDetailsLocation, txtEventsDetailsTime, txtEventsDetailsTitle);
    }
    // Example: if csl_connections through rw_sponsors are found but txt_connections is missing, id
    // holds R.id.txt_connections. The exception message then ends with a resource name ending in
    // id/txt_connections, and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
