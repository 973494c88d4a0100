/*
 * Exposes the views of counter_layout: hour, minute and second text views, each with a matching
 * text companion, plus two further text views. bind resolves all eight ids in the listed order and
 * throws on the first missing one. After that the binding simply holds the references, and setting
 * the displayed values is left to callers.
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

public final class CounterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView secondText;

  /**
   * Bound to R.id.view_ with a trailing underscore, not R.id.view; plain view maps to view1.
   */
  @NonNull
  public final TextView view;

  /**
   * Bound to R.id.view. Renaming either id must follow this crossed naming, since swapping the
   * fields would hand callers the other text view.
   */
  @NonNull
  public final TextView view1;

  private CounterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hour,
      @NonNull TextView hourText, @NonNull TextView minute, @NonNull TextView minuteText,
      @NonNull TextView second, @NonNull TextView secondText, @NonNull TextView view,
      @NonNull TextView view1) {
    this.rootView = rootView;
    this.hour = hour;
    this.hourText = hourText;
    this.minute = minute;
    this.minuteText = minuteText;
    this.second = second;
    this.secondText = secondText;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.counter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.hour_text;
      TextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.minute_text;
      TextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // This lookup and the next differ only by a trailing underscore in the id. A mismatch in the
      // layout between view and view_ therefore surfaces as a missing-view exception naming
      // whichever one is absent.
      id = R.id.view_;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // All eight views are TextViews, so argument order in this call is the only thing keeping
      // hour apart from hourText or view apart from view1. The compiler cannot catch a swap.
      return new CounterLayoutBinding((ConstraintLayout) rootView, hour, hourText, minute,
          minuteText, second, secondText, view, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
