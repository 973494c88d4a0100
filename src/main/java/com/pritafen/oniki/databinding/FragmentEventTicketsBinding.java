/*
 * Holds direct references to the views of the event tickets layout, so callers do not have to
 * repeat lookups. Both inflate methods build the view tree and pass its root to bind. bind finds
 * each required child by ID and stops at the first one that is absent. When every child is found,
 * it stores them all in final fields, and getRoot returns the same root view that bind received.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

/**
 * Only bind calls the private constructor, and it does so only after every lookup succeeds, so an
 * instance never holds a null field.
 */
public final class FragmentEventTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgFilterIcon;

  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView rvEventTicket;

  @NonNull
  public final SwipeRefreshLayout rvEventTicketRefresh;

  private FragmentEventTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClear, @NonNull ImageView btnSearch, @NonNull EditText edtSearch,
      @NonNull ImageView imgFilterIcon, @NonNull NoDataBinding noData,
      @NonNull RecyclerView rvEventTicket, @NonNull SwipeRefreshLayout rvEventTicketRefresh) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.imgFilterIcon = imgFilterIcon;
    this.noData = noData;
    this.rvEventTicket = rvEventTicket;
    this.rvEventTicketRefresh = rvEventTicketRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the inflated root. Attaching is
    // always refused here and done below instead, so bind gets the same detached-or-added root
    // either way.
    View root = inflater.inflate(R.layout.fragment_event_tickets, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent combined with true throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventTicketsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step stores its ID in id before the lookup, so after a break id names the view that was
    // missing. Views already found are lost along with the block's locals.
    missingId: {
      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_filter_icon;
      ImageView imgFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterIcon == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // no_data is found as a plain View and handed to NoDataBinding.bind, so the field holds that
      // binding rather than the view itself.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.rv_event_ticket;
      RecyclerView rvEventTicket = ViewBindings.findChildViewById(rootView, id);
      if (rvEventTicket == null) {
        break missingId;
      }

      id = R.id.rv_event_ticket_refresh;
      SwipeRefreshLayout rvEventTicketRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rvEventTicketRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentEventTicketsBinding((ConstraintLayout) rootView, btnClear, btnSearch,
          edtSearch, imgFilterIcon, binding_noData, rvEventTicket, rvEventTicketRefresh);
    }
    // Example: if btn_clear and btn_search are found but edt_search is not, id holds
    // R.id.edt_search, and the message ends with that resource's full name, ending in
    // id/edt_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
