/*
 * Wraps the fragment_live layout in typed references so callers reach its views without doing
 * their own lookups. Callers inflate the layout through either inflate overload, both of which end
 * in bind, or they pass an already inflated root straight to bind. bind looks up all fourteen
 * required ids under the root and wraps each included sub-layout in its own binding type. It
 * constructs the object only once every lookup has succeeded. The first absent id aborts the whole
 * bind with a NullPointerException that names it, and all references are final and set once in the
 * private constructor.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class FragmentLiveBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns exactly this instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built by BreakTimeLayoutBinding.bind from the child found under
   * break_time_layout, not that child view itself; the other fields typed as *Binding work the
   * same way.
   */
  @NonNull
  public final BreakTimeLayoutBinding breakTimeLayout;

  @NonNull
  public final LayoutCheckInBinding checkInLayout;

  /**
   * A ConstraintLayout found below the root and distinct from rootView, exposed as the view itself
   * rather than through a nested binding.
   */
  @NonNull
  public final ConstraintLayout layoutLive;

  @NonNull
  public final FragmentDuringNetworkingBinding layoutNetwork;

  @NonNull
  public final OnlineMeetingLayoutBinding layoutOnlineMeeting;

  @NonNull
  public final LayoutProgressBarBinding layoutProgressBar;

  @NonNull
  public final CounterLayoutBinding liveCounterLayout;

  @NonNull
  public final TextView liveEventDetails;

  @NonNull
  public final TextView liveEventName;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final ImageView phaseIcon;

  @NonNull
  public final RecyclerView rwTimeline;

  @NonNull
  public final WebView wvLive;

  /**
   * Private, so instances come only from bind, which passes nothing until every lookup has
   * returned a non-null view.
   */
  private FragmentLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull BreakTimeLayoutBinding breakTimeLayout,
      @NonNull LayoutCheckInBinding checkInLayout, @NonNull ConstraintLayout layoutLive,
      @NonNull FragmentDuringNetworkingBinding layoutNetwork,
      @NonNull OnlineMeetingLayoutBinding layoutOnlineMeeting,
      @NonNull LayoutProgressBarBinding layoutProgressBar,
      @NonNull CounterLayoutBinding liveCounterLayout, @NonNull TextView liveEventDetails,
      @NonNull TextView liveEventName, @NonNull TextView liveTitle, @NonNull NoDataBinding noData,
      @NonNull ImageView phaseIcon, @NonNull RecyclerView rwTimeline, @NonNull WebView wvLive) {
    this.rootView = rootView;
    this.breakTimeLayout = breakTimeLayout;
    this.checkInLayout = checkInLayout;
    this.layoutLive = layoutLive;
    this.layoutNetwork = layoutNetwork;
    this.layoutOnlineMeeting = layoutOnlineMeeting;
    this.layoutProgressBar = layoutProgressBar;
    this.liveCounterLayout = liveCounterLayout;
    this.liveEventDetails = liveEventDetails;
    this.liveEventName = liveEventName;
    this.liveTitle = liveTitle;
    this.noData = noData;
    this.phaseIcon = phaseIcon;
    this.rwTimeline = rwTimeline;
    this.wvLive = wvLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
    // a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent while the attach decision is left to the check below. attachToParent true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if check_in_layout is
    // absent, break_time_layout has already been found and bound, the exception names
    // check_in_layout, and nothing after it is looked up.
    missingId: {
      id = R.id.break_time_layout;
      View breakTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (breakTimeLayout == null) {
        break missingId;
      }
      // The found child is wrapped in its layout's binding before the next lookup, so a failure
      // inside that wrapping surfaces before any later id is checked.
      BreakTimeLayoutBinding binding_breakTimeLayout = BreakTimeLayoutBinding.bind(breakTimeLayout);

      id = R.id.check_in_layout;
      View checkInLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkInLayout == null) {
        break missingId;
      }
      LayoutCheckInBinding binding_checkInLayout = LayoutCheckInBinding.bind(checkInLayout);

      id = R.id.layout_live;
      ConstraintLayout layoutLive = ViewBindings.findChildViewById(rootView, id);
      if (layoutLive == null) {
        break missingId;
      }

      id = R.id.layout_network;
      View layoutNetwork = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetwork == null) {
        break missingId;
      }
      FragmentDuringNetworkingBinding binding_layoutNetwork = FragmentDuringNetworkingBinding.bind(layoutNetwork);

      id = R.id.layout_online_meeting;
      View layoutOnlineMeeting = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnlineMeeting == null) {
        break missingId;
      }
      OnlineMeetingLayoutBinding binding_layoutOnlineMeeting = OnlineMeetingLayoutBinding.bind(layoutOnlineMeeting);

      id = R.id.layout_progress_bar;
      View layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_layoutProgressBar = LayoutProgressBarBinding.bind(layoutProgressBar);

      id = R.id.live_counter_layout;
      View liveCounterLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveCounterLayout == null) {
        break missingId;
      }
      CounterLayoutBinding binding_liveCounterLayout = CounterLayoutBinding.bind(liveCounterLayout);

      id = R.id.live_event_details;
      TextView liveEventDetails = ViewBindings.findChildViewById(rootView, id);
      if (liveEventDetails == null) {
        break missingId;
      }

      id = R.id.live_event_name;
      TextView liveEventName = ViewBindings.findChildViewById(rootView, id);
      if (liveEventName == null) {
        break missingId;
      }

      id = R.id.live_title;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.phase_icon;
      ImageView phaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (phaseIcon == null) {
        break missingId;
      }

      id = R.id.rw_timeline;
      RecyclerView rwTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rwTimeline == null) {
        break missingId;
      }

      id = R.id.wv_live;
      WebView wvLive = ViewBindings.findChildViewById(rootView, id);
      if (wvLive == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // after every child was found.
      return new FragmentLiveBinding((ConstraintLayout) rootView, binding_breakTimeLayout,
          binding_checkInLayout, layoutLive, binding_layoutNetwork, binding_layoutOnlineMeeting,
          binding_layoutProgressBar, binding_liveCounterLayout, liveEventDetails, liveEventName,
          liveTitle, binding_noData, phaseIcon, rwTimeline, wvLive);
    }
    // Reached only through break missingId, so id still holds the id whose lookup just returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
