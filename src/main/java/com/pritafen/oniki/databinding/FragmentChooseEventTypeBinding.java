/*
 * Holds typed references to the thirty views of the fragment_choose_event_type layout. Most fields
 * come in matching pairs, one set prefixed online and one prefixed physical, each with a nested
 * layout, title, prices, descriptions, time and list. Two buttons, two image views and two plain
 * views complete the set. Both inflate methods end in bind, which looks up all thirty ids in a
 * fixed order. bind returns a binding only when every lookup succeeds; otherwise it throws, naming
 * the first absent id.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class FragmentChooseEventTypeBinding implements ViewBinding {
  /**
   * This is the root passed to bind, kept privately and exposed through getRoot. It is a different
   * object from onlineEventLayout and physicalEventLayout, which are ConstraintLayouts nested
   * inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBuyTicket;

  @NonNull
  public final AppCompatButton btnFillForm;

  /**
   * This field is bound from id digital_meeting. Its counterpart on the physical side is
   * physicalDigitalMeeting, so the online group does not share one naming prefix.
   */
  @NonNull
  public final TextView digitalMeeting;

  /**
   * This field and imageInformation come from two distinct ids, image_info and image_information,
   * so the layout must define both.
   */
  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView imageInformation;

  @NonNull
  public final TextView onlineDiscountNote;

  /**
   * This is looked up by its own id under the root. Changing the nesting in the XML has no effect
   * on the binding as long as the id stays below the root.
   */
  @NonNull
  public final ConstraintLayout onlineEventLayout;

  @NonNull
  public final ConstraintLayout onlineEventTitle;

  @NonNull
  public final TextView onlineMeetingDescription;

  @NonNull
  public final TextView onlineMeetingPerPerson;

  @NonNull
  public final TextView onlineMeetingStaticDescription;

  @NonNull
  public final TextView onlineMeetingTime;

  @NonNull
  public final TextView physicalDigitalMeeting;

  @NonNull
  public final TextView physicalDiscountNote;

  @NonNull
  public final ConstraintLayout physicalEventLayout;

  @NonNull
  public final ConstraintLayout physicalEventTitle;

  @NonNull
  public final TextView physicalMeetingDescription;

  @NonNull
  public final TextView physicalMeetingPerPerson;

  @NonNull
  public final TextView physicalMeetingStaticDescription;

  @NonNull
  public final TextView physicalMeetingTime;

  /**
   * bind only finds this list. No adapter or layout manager is set here, so the caller must
   * configure both lists before they show items.
   */
  @NonNull
  public final RecyclerView rwOnlineMeetingList;

  @NonNull
  public final RecyclerView rwPhysicalMeetingList;

  @NonNull
  public final TextView txtOnlineEventTitle;

  @NonNull
  public final TextView txtOnlineMeetingOldPrice;

  @NonNull
  public final TextView txtOnlineMeetingPrice;

  @NonNull
  public final TextView txtPhysicalEventTitle;

  @NonNull
  public final TextView txtPhysicalMeetingOldPrice;

  @NonNull
  public final TextView txtPhysicalMeetingPrice;

  /**
   * Typed as a plain View, this field accepts any widget with id view. Only its presence is
   * checked, not its type.
   */
  @NonNull
  public final View view;

  /**
   * This field is bound from id view_, not view1. Renaming the id in the layout means updating the
   * lookup in bind, while this field name can stay the same.
   */
  @NonNull
  public final View view1;

  /**
   * The constructor takes thirty-one positional arguments, many of them TextView, so two swapped
   * TextView arguments would still compile and silently point fields at the wrong views. It is
   * private, so bind is the only caller.
   */
  private FragmentChooseEventTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBuyTicket, @NonNull AppCompatButton btnFillForm,
      @NonNull TextView digitalMeeting, @NonNull ImageView imageInfo,
      @NonNull ImageView imageInformation, @NonNull TextView onlineDiscountNote,
      @NonNull ConstraintLayout onlineEventLayout, @NonNull ConstraintLayout onlineEventTitle,
      @NonNull TextView onlineMeetingDescription, @NonNull TextView onlineMeetingPerPerson,
      @NonNull TextView onlineMeetingStaticDescription, @NonNull TextView onlineMeetingTime,
      @NonNull TextView physicalDigitalMeeting, @NonNull TextView physicalDiscountNote,
      @NonNull ConstraintLayout physicalEventLayout, @NonNull ConstraintLayout physicalEventTitle,
      @NonNull TextView physicalMeetingDescription, @NonNull TextView physicalMeetingPerPerson,
      @NonNull TextView physicalMeetingStaticDescription, @NonNull TextView physicalMeetingTime,
      @NonNull RecyclerView rwOnlineMeetingList, @NonNull RecyclerView rwPhysicalMeetingList,
      @NonNull TextView txtOnlineEventTitle, @NonNull TextView txtOnlineMeetingOldPrice,
      @NonNull TextView txtOnlineMeetingPrice, @NonNull TextView txtPhysicalEventTitle,
      @NonNull TextView txtPhysicalMeetingOldPrice, @NonNull TextView txtPhysicalMeetingPrice,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.btnBuyTicket = btnBuyTicket;
    this.btnFillForm = btnFillForm;
    this.digitalMeeting = digitalMeeting;
    this.imageInfo = imageInfo;
    this.imageInformation = imageInformation;
    this.onlineDiscountNote = onlineDiscountNote;
    this.onlineEventLayout = onlineEventLayout;
    this.onlineEventTitle = onlineEventTitle;
    this.onlineMeetingDescription = onlineMeetingDescription;
    this.onlineMeetingPerPerson = onlineMeetingPerPerson;
    this.onlineMeetingStaticDescription = onlineMeetingStaticDescription;
    this.onlineMeetingTime = onlineMeetingTime;
    this.physicalDigitalMeeting = physicalDigitalMeeting;
    this.physicalDiscountNote = physicalDiscountNote;
    this.physicalEventLayout = physicalEventLayout;
    this.physicalEventTitle = physicalEventTitle;
    this.physicalMeetingDescription = physicalMeetingDescription;
    this.physicalMeetingPerPerson = physicalMeetingPerPerson;
    this.physicalMeetingStaticDescription = physicalMeetingStaticDescription;
    this.physicalMeetingTime = physicalMeetingTime;
    this.rwOnlineMeetingList = rwOnlineMeetingList;
    this.rwPhysicalMeetingList = rwPhysicalMeetingList;
    this.txtOnlineEventTitle = txtOnlineEventTitle;
    this.txtOnlineMeetingOldPrice = txtOnlineMeetingOldPrice;
    this.txtOnlineMeetingPrice = txtOnlineMeetingPrice;
    this.txtPhysicalEventTitle = txtPhysicalEventTitle;
    this.txtPhysicalMeetingOldPrice = txtPhysicalMeetingOldPrice;
    this.txtPhysicalMeetingPrice = txtPhysicalMeetingPrice;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseEventTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets default layout params only.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent supplies only layout params. When attachToParent is
    // true, the following step adds the root, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_choose_event_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseEventTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup share one exit path that builds the error
    // message. If several views are absent, only the one earliest in this order is reported.
    missingId: {
      id = R.id.btn_buy_ticket;
      // The generic findChildViewById takes its return type from this declaration. A view with
      // this id but of a different type raises ClassCastException here rather than taking the
      // missing-view path.
      AppCompatButton btnBuyTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyTicket == null) {
        break missingId;
      }

      id = R.id.btn_fill_form;
      AppCompatButton btnFillForm = ViewBindings.findChildViewById(rootView, id);
      if (btnFillForm == null) {
        break missingId;
      }

      id = R.id.digital_meeting;
      TextView digitalMeeting = ViewBindings.findChildViewById(rootView, id);
      if (digitalMeeting == null) {
        break missingId;
      }

      id = R.id.image_info;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.image_information;
      ImageView imageInformation = ViewBindings.findChildViewById(rootView, id);
      if (imageInformation == null) {
        break missingId;
      }

      id = R.id.online_discount_note;
      TextView onlineDiscountNote = ViewBindings.findChildViewById(rootView, id);
      if (onlineDiscountNote == null) {
        break missingId;
      }

      id = R.id.online_event_layout;
      // Nested ConstraintLayouts are found the same way as leaf views. The physical_event_layout
      // check further down works identically.
      ConstraintLayout onlineEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineEventLayout == null) {
        break missingId;
      }

      id = R.id.online_event_title;
      ConstraintLayout onlineEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (onlineEventTitle == null) {
        break missingId;
      }

      id = R.id.online_meeting_description;
      TextView onlineMeetingDescription = ViewBindings.findChildViewById(rootView, id);
      if (onlineMeetingDescription == null) {
        break missingId;
      }

      id = R.id.online_meeting_per_person;
      TextView onlineMeetingPerPerson = ViewBindings.findChildViewById(rootView, id);
      if (onlineMeetingPerPerson == null) {
        break missingId;
      }

      id = R.id.online_meeting_static_description;
      TextView onlineMeetingStaticDescription = ViewBindings.findChildViewById(rootView, id);
      if (onlineMeetingStaticDescription == null) {
        break missingId;
      }

      id = R.id.online_meeting_time;
      TextView onlineMeetingTime = ViewBindings.findChildViewById(rootView, id);
      if (onlineMeetingTime == null) {
        break missingId;
      }

      id = R.id.physical_digital_meeting;
      TextView physicalDigitalMeeting = ViewBindings.findChildViewById(rootView, id);
      if (physicalDigitalMeeting == null) {
        break missingId;
      }

      id = R.id.physical_discount_note;
      TextView physicalDiscountNote = ViewBindings.findChildViewById(rootView, id);
      if (physicalDiscountNote == null) {
        break missingId;
      }

      id = R.id.physical_event_layout;
      ConstraintLayout physicalEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (physicalEventLayout == null) {
        break missingId;
      }

      id = R.id.physical_event_title;
      ConstraintLayout physicalEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (physicalEventTitle == null) {
        break missingId;
      }

      id = R.id.physical_meeting_description;
      TextView physicalMeetingDescription = ViewBindings.findChildViewById(rootView, id);
      if (physicalMeetingDescription == null) {
        break missingId;
      }

      id = R.id.physical_meeting_per_person;
      TextView physicalMeetingPerPerson = ViewBindings.findChildViewById(rootView, id);
      if (physicalMeetingPerPerson == null) {
        break missingId;
      }

      id = R.id.physical_meeting_static_description;
      TextView physicalMeetingStaticDescription = ViewBindings.findChildViewById(rootView, id);
      if (physicalMeetingStaticDescription == null) {
        break missingId;
      }

      id = R.id.physical_meeting_time;
      TextView physicalMeetingTime = ViewBindings.findChildViewById(rootView, id);
      if (physicalMeetingTime == null) {
        break missingId;
      }

      id = R.id.rw_online_meeting_list;
      // The two lists are checked back to back. If both are absent, the error names
      // rw_online_meeting_list because it comes first.
      RecyclerView rwOnlineMeetingList = ViewBindings.findChildViewById(rootView, id);
      if (rwOnlineMeetingList == null) {
        break missingId;
      }

      id = R.id.rw_physical_meeting_list;
      RecyclerView rwPhysicalMeetingList = ViewBindings.findChildViewById(rootView, id);
      if (rwPhysicalMeetingList == null) {
        break missingId;
      }

      id = R.id.txt_online_event_title;
      TextView txtOnlineEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineEventTitle == null) {
        break missingId;
      }

      id = R.id.txt_online_meeting_old_price;
      TextView txtOnlineMeetingOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineMeetingOldPrice == null) {
        break missingId;
      }

      id = R.id.txt_online_meeting_price;
      TextView txtOnlineMeetingPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineMeetingPrice == null) {
        break missingId;
      }

      id = R.id.txt_physical_event_title;
      TextView txtPhysicalEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPhysicalEventTitle == null) {
        break missingId;
      }

      id = R.id.txt_physical_meeting_old_price;
      TextView txtPhysicalMeetingOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPhysicalMeetingOldPrice == null) {
        break missingId;
      }

      id = R.id.txt_physical_meeting_price;
      TextView txtPhysicalMeetingPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPhysicalMeetingPrice == null) {
        break missingId;
      }

      id = R.id.view;
      // A View-typed lookup accepts any view type, so this check can fail only when the id is
      // absent, never through a type mismatch.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_;
      // The lookup uses R.id.view_ while the local variable is view1. Keep the two matched if
      // either one is renamed.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The order here matches
      // the field declarations, so reordering one without the other misassigns same-typed views
      // without any compile error.
      return new FragmentChooseEventTypeBinding((ConstraintLayout) rootView, btnBuyTicket,
          btnFillForm, digitalMeeting, imageInfo, imageInformation, onlineDiscountNote,
          onlineEventLayout, onlineEventTitle, onlineMeetingDescription, onlineMeetingPerPerson,
          onlineMeetingStaticDescription, onlineMeetingTime, physicalDigitalMeeting,
          physicalDiscountNote, physicalEventLayout, physicalEventTitle,
          physicalMeetingDescription, physicalMeetingPerPerson, physicalMeetingStaticDescription,
          physicalMeetingTime, rwOnlineMeetingList, rwPhysicalMeetingList, txtOnlineEventTitle,
          txtOnlineMeetingOldPrice, txtOnlineMeetingPrice, txtPhysicalEventTitle,
          txtPhysicalMeetingOldPrice, txtPhysicalMeetingPrice, view, view1);
    }
    // If every lookup succeeds up to txt_physical_meeting_price and the next check for view fails,
    // id still equals R.id.view, so the message names view. getResourceName throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
