/*
 * Holds typed references to the rating bar and sponsor text of the item_live_evaluation layout.
 * inflate builds the layout and passes it to bind, which finds both views by id and throws if
 * either is absent. The root must be a ConstraintLayout, as bind casts it.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class ItemLiveEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRatingBar lawyerEvaluationRatingBar;

  @NonNull
  public final TextView txtSponsor;

  /**
   * Private, so the only way to obtain an instance is bind, which has already checked both views.
   */
  private ItemLiveEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRatingBar lawyerEvaluationRatingBar, @NonNull TextView txtSponsor) {
    this.rootView = rootView;
    this.lawyerEvaluationRatingBar = lawyerEvaluationRatingBar;
    this.txtSponsor = txtSponsor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand. Passing true for attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_live_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. The first one returning null breaks out with id still set to
    // it, so only one missing view is ever reported.
    missingId: {
      id = R.id.lawyerEvaluationRatingBar;
      // The generic lookup casts on assignment. A view of another type under this id throws
      // ClassCastException, not the missing-view error.
      AppCompatRatingBar lawyerEvaluationRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (lawyerEvaluationRatingBar == null) {
        break missingId;
      }

      id = R.id.txt_sponsor;
      TextView txtSponsor = ViewBindings.findChildViewById(rootView, id);
      if (txtSponsor == null) {
        break missingId;
      }

      return new ItemLiveEvaluationBinding((ConstraintLayout) rootView, lawyerEvaluationRatingBar,
          txtSponsor);
    }
    // Resolves the id to its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
