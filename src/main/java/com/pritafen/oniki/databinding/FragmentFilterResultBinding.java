/*
 * Binds the fragment_filter_result layout: three RecyclerViews for applications, attended events
 * and news, plus an included no-data section exposed as its own NoDataBinding. inflate builds the
 * tree and passes it to bind. bind checks the views in declaration order and either returns a
 * fully populated instance or throws, naming the first id it could not find.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class FragmentFilterResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included section rather than a raw View, so that section's
   * widgets are reached through this field's own members.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView rwEventsApplications;

  @NonNull
  public final RecyclerView rwEventsAttended;

  @NonNull
  public final RecyclerView rwEventsNews;

  private FragmentFilterResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoDataBinding noData, @NonNull RecyclerView rwEventsApplications,
      @NonNull RecyclerView rwEventsAttended, @NonNull RecyclerView rwEventsNews) {
    this.rootView = rootView;
    this.noData = noData;
    this.rwEventsApplications = rwEventsApplications;
    this.rwEventsAttended = rwEventsAttended;
    this.rwEventsNews = rwEventsNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's own top view; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filter_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_data;
      // Looked up as a plain View because it is the root of an included layout; the typed wrapper
      // is made from it on the next step.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Built as soon as the include is found, while id is still R.id.no_data and before any of
      // the RecyclerView lookups run.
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

      return new FragmentFilterResultBinding((ConstraintLayout) rootView, binding_noData,
          rwEventsApplications, rwEventsAttended, rwEventsNews);
    }
    // id names the last view checked, in the order no_data, rw_events_applications,
    // rw_events_attended, rw_events_news, so the message points at the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
