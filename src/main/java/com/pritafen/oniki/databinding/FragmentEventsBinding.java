/*
 * Binds the events layout, which holds a tab strip, an ad image, three lists each inside its own
 * pull-to-refresh container, and a shared empty-state include. inflate builds the view tree and
 * passes its root to bind. bind resolves the nine children in a fixed order. It either returns a
 * binding whose fields point at them, or throws an exception naming the first ID it could not
 * find.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.pritafen.oniki.R;

/**
 * An instance keeps a strong reference to every view it holds for as long as the instance itself
 * is reachable.
 */
public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adBanner;

  @NonNull
  public final TabLayout eventTabs;

  /**
   * The included empty-state layout is exposed through its own binding rather than as a View.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView rwEventsApplications;

  @NonNull
  public final RecyclerView rwEventsAttended;

  @NonNull
  public final RecyclerView rwEventsNews;

  @NonNull
  public final SwipeRefreshLayout srApplicationEventsRefresh;

  @NonNull
  public final SwipeRefreshLayout srAttendedEventsRefresh;

  @NonNull
  public final SwipeRefreshLayout srNewEventsRefresh;

  /**
   * The constructor is private, so bind is the only way to create an instance and the only place
   * the presence checks run.
   */
  private FragmentEventsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adBanner,
      @NonNull TabLayout eventTabs, @NonNull NoDataBinding noData,
      @NonNull RecyclerView rwEventsApplications, @NonNull RecyclerView rwEventsAttended,
      @NonNull RecyclerView rwEventsNews,
      @NonNull SwipeRefreshLayout srApplicationEventsRefresh,
      @NonNull SwipeRefreshLayout srAttendedEventsRefresh,
      @NonNull SwipeRefreshLayout srNewEventsRefresh) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.eventTabs = eventTabs;
    this.noData = noData;
    this.rwEventsApplications = rwEventsApplications;
    this.rwEventsAttended = rwEventsAttended;
    this.rwEventsNews = rwEventsNews;
    this.srApplicationEventsRefresh = srApplicationEventsRefresh;
    this.srAttendedEventsRefresh = srAttendedEventsRefresh;
    this.srNewEventsRefresh = srNewEventsRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the root. The parent only
    // supplies layout parameters, and attaching is handled by the branch below.
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so calling with a null parent and true fails
      // with NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. Only id survives
    // the jump, and it still holds the ID that was just tried.
    missingId: {
      id = R.id.ad_banner;
      ImageView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.event_tabs;
      TabLayout eventTabs = ViewBindings.findChildViewById(rootView, id);
      if (eventTabs == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Wrapping happens as soon as no_data is found, before the lists are checked. If a later
      // lookup fails, this binding is discarded.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.rw_events_applications;
      RecyclerView rwEventsApplications = ViewBindings.findChildViewById(rootView, id);
      if (rwEventsApplications == null) {
        break missingId;
      }

      id = R.id.rw_events_attended;
      RecyclerView rwEventsAttended = ViewBindings.findChildViewById(rootView, id);
      if (rwEventsAttended == null) {
        break missingId;
      }

      id = R.id.rw_events_news;
      RecyclerView rwEventsNews = ViewBindings.findChildViewById(rootView, id);
      if (rwEventsNews == null) {
        break missingId;
      }

      // The three refresh containers are checked after the three lists. When several views are
      // missing, the message names whichever comes first in this order.
      id = R.id.sr_application_events_refresh;
      SwipeRefreshLayout srApplicationEventsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srApplicationEventsRefresh == null) {
        break missingId;
      }

      id = R.id.sr_attended_events_refresh;
      SwipeRefreshLayout srAttendedEventsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srAttendedEventsRefresh == null) {
        break missingId;
      }

      id = R.id.sr_new_events_refresh;
      SwipeRefreshLayout srNewEventsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srNewEventsRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown here.
      return new FragmentEventsBinding((ConstraintLayout) rootView, adBanner, eventTabs,
          binding_noData, rwEventsApplications, rwEventsAttended, rwEventsNews,
          srApplicationEventsRefresh, srAttendedEventsRefresh, srNewEventsRefresh);
    }
    // Example: if every view up to rw_events_news exists but sr_application_events_refresh does
    // not, id still holds that ID. getResourceName turns it into a name ending in
    // id/sr_application_events_refresh for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
