/*
 * Wraps an inflated item_speakers_events view and exposes eight text views in two parallel sets:
 * company, name, timeline and title, plus a user-prefixed version of each. inflate creates the
 * tree and delegates to bind. bind finds every child by id in field order, and only then does the
 * private constructor store them as final references. One missing child stops the whole binding
 * with an exception that names its id, so bind never returns a partly bound instance.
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

public final class ItemSpeakersEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTimeline;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserCompany;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserTimeline;

  @NonNull
  public final TextView txtUserTitle;

  private ItemSpeakersEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtCompany, @NonNull TextView txtName, @NonNull TextView txtTimeline,
      @NonNull TextView txtTitle, @NonNull TextView txtUserCompany, @NonNull TextView txtUserName,
      @NonNull TextView txtUserTimeline, @NonNull TextView txtUserTitle) {
    this.rootView = rootView;
    this.txtCompany = txtCompany;
    this.txtName = txtName;
    this.txtTimeline = txtTimeline;
    this.txtTitle = txtTitle;
    this.txtUserCompany = txtUserCompany;
    this.txtUserName = txtUserName;
    this.txtUserTimeline = txtUserTimeline;
    this.txtUserTitle = txtUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeakersEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeakersEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; any requested attachment happens through
    // addView below, so bind always receives the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_speakers_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeakersEventsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order txt_company, txt_name, txt_timeline, txt_title, then the four
    // user variants. If only txt_user_name is missing, id holds R.id.txt_user_name when the block
    // exits, and the earlier finds are discarded.
    missingId: {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new ItemSpeakersEventsBinding((ConstraintLayout) rootView, txtCompany, txtName,
          txtTimeline, txtTitle, txtUserCompany, txtUserName, txtUserTimeline, txtUserTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
