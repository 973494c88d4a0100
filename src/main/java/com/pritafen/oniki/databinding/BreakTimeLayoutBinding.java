/*
 * Wraps the break-time layout: a nested counter binding, a coffee image, a ScrollView, a loading
 * text and a FadingTextView title. inflate builds the view tree and hands its root to bind. bind
 * looks up the five children in order and wraps the counter's include root in a
 * CounterLayoutBinding. It throws a NullPointerException naming the first missing ID.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;
import com.tomer.fadingtextview.FadingTextView;

public final class BreakTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included counter layout, whose views are reached through this
   * field rather than a raw view.
   */
  @NonNull
  public final CounterLayoutBinding breakTimeCounterLayout;

  @NonNull
  public final ImageView imgCoffee;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView txtLoading;

  /**
   * The title is a FadingTextView, not a plain TextView, so the view under txt_title in this
   * layout must be that class or the lookup cast fails.
   */
  @NonNull
  public final FadingTextView txtTitle;

  private BreakTimeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CounterLayoutBinding breakTimeCounterLayout, @NonNull ImageView imgCoffee,
      @NonNull ScrollView scroll, @NonNull TextView txtLoading, @NonNull FadingTextView txtTitle) {
    this.rootView = rootView;
    this.breakTimeCounterLayout = breakTimeCounterLayout;
    this.imgCoffee = imgCoffee;
    this.scroll = scroll;
    this.txtLoading = txtLoading;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout's root; attaching is done by hand below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.break_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.break_time_counter_layout;
      // Fetched as a plain View because it is an include's root; the next line converts it to a
      // CounterLayoutBinding before the remaining lookups run.
      View breakTimeCounterLayout = ViewBindings.findChildViewById(rootView, id);
      if (breakTimeCounterLayout == null) {
        break missingId;
      }
      CounterLayoutBinding binding_breakTimeCounterLayout = CounterLayoutBinding.bind(breakTimeCounterLayout);

      id = R.id.img_coffee;
      ImageView imgCoffee = ViewBindings.findChildViewById(rootView, id);
      if (imgCoffee == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      id = R.id.txt_title;
      FadingTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a ConstraintLayout for this
      // cast.
      return new BreakTimeLayoutBinding((ConstraintLayout) rootView, binding_breakTimeCounterLayout,
          imgCoffee, scroll, txtLoading, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
