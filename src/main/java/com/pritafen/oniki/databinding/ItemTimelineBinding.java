/*
 * Wraps an inflated item_timeline view: a clock text, a status indicator image and a timeline text
 * under a ConstraintLayout root. inflate creates the tree, and bind resolves the three children by
 * id, failing at once with the name of the missing id if the layout lacks any of them.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class ItemTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clock;

  @NonNull
  public final ImageView imgStatusIndicator;

  @NonNull
  public final TextView timeline;

  private ItemTimelineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clock,
      @NonNull ImageView imgStatusIndicator, @NonNull TextView timeline) {
    this.rootView = rootView;
    this.clock = clock;
    this.imgStatusIndicator = imgStatusIndicator;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: nothing is added to a parent, and the root's layout attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timeline, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the missing id. For example, if only the image is missing, the message names
    // R.id.img_status_indicator.
    missingId: {
      id = R.id.clock;
      TextView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.img_status_indicator;
      ImageView imgStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusIndicator == null) {
        break missingId;
      }

      id = R.id.timeline;
      TextView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      return new ItemTimelineBinding((ConstraintLayout) rootView, clock, imgStatusIndicator,
          timeline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
