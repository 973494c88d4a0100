/*
 * Declares the data-binding view of the item_notification layout: five view fields, plus a
 * bindable Notification that the concrete subclass writes into those views. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * item_notification layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Callers set the data through setNotification, which the
 * subclass implements to mark the binding dirty and schedule a rebind. getNotification only
 * returns the last value stored.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pritafen.oniki.R;
import com.pritafen.oniki.data.model.Notification;

public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgRead;

  @NonNull
  public final CardView itemNotificationCard;

  @NonNull
  public final TextView txtNotificationDescription;

  @NonNull
  public final TextView txtNotificationTime;

  @NonNull
  public final TextView txtNotificationTitle;

  /**
   * Written by the subclass's setNotification. Null is allowed, and it makes the views show empty
   * text and the unread icon.
   */
  @Bindable
  protected Notification mNotification;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgRead, CardView itemNotificationCard,
      TextView txtNotificationDescription, TextView txtNotificationTime,
      TextView txtNotificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRead = imgRead;
    this.itemNotificationCard = itemNotificationCard;
    this.txtNotificationDescription = txtNotificationDescription;
    this.txtNotificationTime = txtNotificationTime;
    this.txtNotificationTitle = txtNotificationTitle;
  }

  public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    return mNotification;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates through the data-binding library, which picks the concrete binding
    // class registered for this layout id, so the object returned is a subclass instance.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, parent, attachToParent, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload, but with no parent and no attaching, so the root gets no
    // container layout params.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
