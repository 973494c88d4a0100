/*
 * Binds the applied-event details layout: a control button, a tab strip, lists for speakers,
 * timeline and sponsors, three text views for title, time and location, and an empty-state
 * include. inflate builds the tree and hands its root to bind. bind checks the nine children one
 * by one in a fixed order. It builds the binding only when all nine are present, and otherwise
 * throws naming the first absent ID.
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

import com.google.android.material.tabs.TabLayout;
import com.pritafen.oniki.R;

/**
 * Every field is final and set once in the constructor, so a binding always reflects the view tree
 * it was bound to.
 */
public final class FragmentEventsDetailsAppliedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnControl;

  @NonNull
  public final TabLayout eventDetailsTabs;

  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView rwEventsSpeakers;

  @NonNull
  public final RecyclerView rwEventsTimeline;

  @NonNull
  public final RecyclerView rwSponsors;

  @NonNull
  public final TextView txtEventsDetailsLocation;

  @NonNull
  public final TextView txtEventsDetailsTime;

  @NonNull
  public final TextView txtEventsDetailsTitle;

  /**
   * Private, so instances come only from bind, after all nine lookups have returned non-null
   * views.
   */
  private FragmentEventsDetailsAppliedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnControl, @NonNull TabLayout eventDetailsTabs,
      @NonNull NoDataBinding noData, @NonNull RecyclerView rwEventsSpeakers,
      @NonNull RecyclerView rwEventsTimeline, @NonNull RecyclerView rwSponsors,
      @NonNull TextView txtEventsDetailsLocation, @NonNull TextView txtEventsDetailsTime,
      @NonNull TextView txtEventsDetailsTitle) {
    this.rootView = rootView;
    this.btnControl = btnControl;
    this.eventDetailsTabs = eventDetailsTabs;
    this.noData = noData;
    this.rwEventsSpeakers = rwEventsSpeakers;
    this.rwEventsTimeline = rwEventsTimeline;
    this.rwSponsors = rwSponsors;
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
  public static FragmentEventsDetailsAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given a container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsDetailsAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent is used only for layout parameters,
    // and the branch below adds the root when asked.
    View root = inflater.inflate(R.layout.fragment_events_details_applied, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so callers passing true must also pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsDetailsAppliedBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is reassigned before every lookup, so when a lookup fails and breaks out, id holds
    // exactly the ID that returned null.
    missingId: {
      id = R.id.btn_control;
      AppCompatButton btnControl = ViewBindings.findChildViewById(rootView, id);
      if (btnControl == null) {
        break missingId;
      }

      id = R.id.event_details_tabs;
      TabLayout eventDetailsTabs = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsTabs == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The include is found as a View and wrapped by NoDataBinding.bind, so callers reach its
      // contents through that binding.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.rw_events_speakers;
      RecyclerView rwEventsSpeakers = ViewBindings.findChildViewById(rootView, id);
      if (rwEventsSpeakers == null) {
        break missingId;
      }

      id = R.id.rw_events_timeline;
      RecyclerView rwEventsTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rwEventsTimeline == null) {
        break missingId;
      }

      id = R.id.rw_sponsors;
      RecyclerView rwSponsors = ViewBindings.findChildViewById(rootView, id);
      if (rwSponsors == null) {
        break missingId;
      }

      // The three text views are required just like the lists. A layout that leaves out any of
      // them fails to bind instead of leaving a field null.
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

      // Casting the root assumes a ConstraintLayout at the top of the layout. Any other root type
      // fails here with ClassCastException.
      return new FragmentEventsDetailsAppliedBinding((ConstraintLayout) rootView, btnControl,
          eventDetailsTabs, binding_noData, rwEventsSpeakers, rwEventsTimeline, rwSponsors,
          txtEventsDetailsLocation, txtEventsDetailsTime, txtEventsDetailsTitle);
    }
    // Example: if all lookups succeed up to txt_events_details_time but txt_events_details_title
    // is absent, the message ends with the resource name ending in id/txt_events_details_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
