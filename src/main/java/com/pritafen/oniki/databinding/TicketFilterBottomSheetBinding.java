/*
 * Holds the views of the ticket_filter_bottom_sheet layout: a filter button, open and closed
 * checkboxes with their labels, a status text, a clear-all text and two plain View elements under
 * a ConstraintLayout root. Both inflate overloads funnel into bind. bind resolves each child by id
 * in a fixed order and builds the binding only when all nine are found; otherwise it throws,
 * naming the first missing id. The fields are final, so callers read them and attach getRoot to a
 * sheet or container.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class TicketFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFilter;

  @NonNull
  public final CheckBox checkClosed;

  @NonNull
  public final CheckBox checkOpened;

  @NonNull
  public final TextView txtClosed;

  @NonNull
  public final TextView txtFilterStatus;

  @NonNull
  public final TextView txtOpened;

  @NonNull
  public final TextView txtSupportClearAll;

  /**
   * Typed only as View, so just base View methods are reachable without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Filled from the id view_, not from an id named view1; look for view_ when editing the layout.
   */
  @NonNull
  public final View view1;

  private TicketFilterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFilter, @NonNull CheckBox checkClosed,
      @NonNull CheckBox checkOpened, @NonNull TextView txtClosed,
      @NonNull TextView txtFilterStatus, @NonNull TextView txtOpened,
      @NonNull TextView txtSupportClearAll, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.checkClosed = checkClosed;
    this.checkOpened = checkOpened;
    this.txtClosed = txtClosed;
    this.txtFilterStatus = txtFilterStatus;
    this.txtOpened = txtOpened;
    this.txtSupportClearAll = txtSupportClearAll;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply LayoutParams; addView below
    // attaches only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.ticket_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketFilterBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Lookups run top to bottom, so if both check_closed and txt_opened are missing, the error
    // names check_closed because it is checked first.
    missingId: {
      id = R.id.btn_filter;
      AppCompatButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.check_closed;
      CheckBox checkClosed = ViewBindings.findChildViewById(rootView, id);
      if (checkClosed == null) {
        break missingId;
      }

      id = R.id.check_opened;
      CheckBox checkOpened = ViewBindings.findChildViewById(rootView, id);
      if (checkOpened == null) {
        break missingId;
      }

      id = R.id.txt_closed;
      TextView txtClosed = ViewBindings.findChildViewById(rootView, id);
      if (txtClosed == null) {
        break missingId;
      }

      id = R.id.txt_filter_status;
      TextView txtFilterStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterStatus == null) {
        break missingId;
      }

      id = R.id.txt_opened;
      TextView txtOpened = ViewBindings.findChildViewById(rootView, id);
      if (txtOpened == null) {
        break missingId;
      }

      id = R.id.txt_support_clear_all;
      TextView txtSupportClearAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSupportClearAll == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_;
      View view_ = ViewBindings.findChildViewById(rootView, id);
      if (view_ == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException even after every child was found.
      return new TicketFilterBottomSheetBinding((ConstraintLayout) rootView, btnFilter, checkClosed,
          checkOpened, txtClosed, txtFilterStatus, txtOpened, txtSupportClearAll, view, view_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
