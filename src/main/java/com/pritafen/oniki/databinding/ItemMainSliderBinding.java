/*
 * Holds typed references to the card, date, location, title, image and join-button views of the
 * item_main_slider layout. inflate creates the layout and passes it to bind, which finds all six
 * views by id. bind throws naming the first view it cannot find and requires the root to be a
 * ConstraintLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class ItemMainSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdSlider;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventLocation;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final AppCompatButton joinEvent;

  /**
   * Private, so every instance comes from bind with all six views present.
   */
  private ItemMainSliderBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cdSlider,
      @NonNull TextView eventDate, @NonNull TextView eventLocation, @NonNull TextView eventTitle,
      @NonNull ImageView imgEvent, @NonNull AppCompatButton joinEvent) {
    this.rootView = rootView;
    this.cdSlider = cdSlider;
    this.eventDate = eventDate;
    this.eventLocation = eventLocation;
    this.eventTitle = eventTitle;
    this.imgEvent = imgEvent;
    this.joinEvent = joinEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand when asked. attachToParent true needs a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.item_main_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainSliderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order card, date, location, title, image, button. For example, with
    // the image and the button both missing, the exception names img_event only.
    missingId: {
      id = R.id.cd_slider;
      CardView cdSlider = ViewBindings.findChildViewById(rootView, id);
      if (cdSlider == null) {
        break missingId;
      }

      id = R.id.event_date;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.event_location;
      TextView eventLocation = ViewBindings.findChildViewById(rootView, id);
      if (eventLocation == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.img_event;
      ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
        break missingId;
      }

      id = R.id.join_event;
      // The generic lookup casts to AppCompatButton. If the layout holds a different view type
      // under this id, a ClassCastException is thrown instead of the missing-view error.
      AppCompatButton joinEvent = ViewBindings.findChildViewById(rootView, id);
      if (joinEvent == null) {
        break missingId;
      }

      return new ItemMainSliderBinding((ConstraintLayout) rootView, cdSlider, eventDate,
          eventLocation, eventTitle, imgEvent, joinEvent);
    }
    // The id left by the failed lookup becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
