/*
 * Abstract data-binding holder for the event ticket layout: it stores seven views and a bindable
 * Event, and a concrete subclass implements setEventTicket. Every inflate and bind overload goes
 * through ViewDataBinding with a binding component. The non-deprecated ones use DataBindingUtil's
 * default component, and the deprecated ones take an explicit one.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.oniki.R;
import com.pritafen.oniki.data.model.Event;

public abstract class ItemEventTicketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dashedLine;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearCompany;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final LinearLayout linearEvent;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected Event mEventTicket;

  protected ItemEventTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView dashedLine, ImageView imageView, LinearLayout linearCompany,
      LinearLayout linearDate, LinearLayout linearEvent, LinearLayout linearLocation,
      TextView txtTitle) {
    // The root and the local field count go to ViewDataBinding; the view fields are stored as
    // passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.dashedLine = dashedLine;
    this.imageView = imageView;
    this.linearCompany = linearCompany;
    this.linearDate = linearDate;
    this.linearEvent = linearEvent;
    this.linearLocation = linearLocation;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract, so the concrete binding decides how the event is stored.
   */
  public abstract void setEventTicket(@Nullable Event eventTicket);

  @Nullable
  public Event getEventTicket() {
    return mEventTicket;
  }

  @NonNull
  public static ItemEventTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so ordinary callers never pick one; the four-argument
    // overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_event_ticket with the given parent and attach flag and returns
    // the binding typed to this class.
    return ViewDataBinding.<ItemEventTicketBinding>inflateInternal(inflater, R.layout.item_event_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented form, but with no parent and no attachment.
    return ViewDataBinding.<ItemEventTicketBinding>inflateInternal(inflater, R.layout.item_event_ticket, null, false, component);
  }

  @NonNull
  public static ItemEventTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's ID and casts the result to this type.
    return (ItemEventTicketBinding)bind(component, view, R.layout.item_event_ticket);
  }
}
