/*
 * Holds the views of the event sponsor layout: a ListView and a TextView inside a ConstraintLayout
 * root. Bind finds both children, the list first, and builds the holder. A missing child ends in a
 * NullPointerException naming its resource.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class ItemEventSponsorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ListView, so its content comes from a ListAdapter set on it; the holder only stores the
   * reference.
   */
  @NonNull
  public final ListView rwSponsors;

  @NonNull
  public final TextView txtSponsor;

  private ItemEventSponsorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView rwSponsors, @NonNull TextView txtSponsor) {
    this.rootView = rootView;
    this.rwSponsors = rwSponsors;
    this.txtSponsor = txtSponsor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to the parent only on request, which keeps
    // inflation and attachment separate.
    View root = inflater.inflate(R.layout.item_event_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventSponsorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If rw_sponsors is missing, txt_sponsor is never searched and the exception names
      // rw_sponsors.
      id = R.id.rw_sponsors;
      ListView rwSponsors = ViewBindings.findChildViewById(rootView, id);
      if (rwSponsors == null) {
        break missingId;
      }

      id = R.id.txt_sponsor;
      TextView txtSponsor = ViewBindings.findChildViewById(rootView, id);
      if (txtSponsor == null) {
        break missingId;
      }

      return new ItemEventSponsorBinding((ConstraintLayout) rootView, rwSponsors, txtSponsor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
