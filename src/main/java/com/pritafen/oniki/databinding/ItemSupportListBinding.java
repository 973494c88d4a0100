/*
 * Declares the data-binding holder for item_support_list: six view references fixed at
 * construction and a bindable Support variable. Because setSupport is abstract, a subclass
 * supplies the logic that pushes the model into the views. The static inflate and bind overloads
 * all go through ViewDataBinding helpers with the item_support_list layout id, using either
 * DataBindingUtil's default component or one the caller passes in.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.oniki.R;
import com.pritafen.oniki.data.model.Support;

public abstract class ItemSupportListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final AppCompatButton txtStatus;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewLine;

  /**
   * The current row model. It stays null until setSupport is called, and the subclass reads it
   * when it refreshes the views.
   */
  @Bindable
  protected Support mSupport;

  protected ItemSupportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMessage, TextView txtDate, TextView txtMessage, AppCompatButton txtStatus,
      TextView txtTitle, View viewLine) {
    // The superclass receives the component, the root view and the count of local fields the
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMessage = imgMessage;
    this.txtDate = txtDate;
    this.txtMessage = txtMessage;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
    this.viewLine = viewLine;
  }

  public abstract void setSupport(@Nullable Support support);

  @Nullable
  public Support getSupport() {
    // Returns the last value stored by setSupport, which may be null.
    return mSupport;
  }

  @NonNull
  public static ItemSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the same meaning as in LayoutInflater; the layout id chooses
    // which layout is inflated.
    return ViewDataBinding.<ItemSupportListBinding>inflateInternal(inflater, R.layout.item_support_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSupportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSupportListBinding>inflateInternal(inflater, R.layout.item_support_list, null, false, component);
  }

  public static ItemSupportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupportListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the item_support_list layout.
    return (ItemSupportListBinding)bind(component, view, R.layout.item_support_list);
  }
}
