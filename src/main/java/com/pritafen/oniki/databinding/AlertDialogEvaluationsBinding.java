/*
 * Wraps the evaluation dialog layout so callers get typed references to its two buttons, three
 * rating bars with their question texts, the title parts and a nested counter binding. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by ID in a fixed order and calls the private constructor only when all of them are found.
 * A missing child stops binding with a NullPointerException naming that ID, so a returned binding
 * never holds a null field.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class AlertDialogEvaluationsBinding implements ViewBinding {
  /**
   * The layout's root is kept private and exposed only through getRoot; bind casts the incoming
   * root to ConstraintLayout, so a layout with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnRate;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ImageView imgTitleIcon;

  /**
   * Holds a binding for the included counter layout rather than a raw view, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final CounterLayoutBinding liveCounterLayout;

  @NonNull
  public final AppCompatRatingBar liveFirstEvaluationRatingbar;

  @NonNull
  public final AppCompatRatingBar liveSecondEvaluationRatingbar;

  @NonNull
  public final AppCompatRatingBar liveThirdEvaluationRatingbar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtFirstQuestion;

  @NonNull
  public final TextView txtSecondQuestion;

  @NonNull
  public final TextView txtThirdQuestion;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private AlertDialogEvaluationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnRate,
      @NonNull ImageView imgTitle, @NonNull ImageView imgTitleIcon,
      @NonNull CounterLayoutBinding liveCounterLayout,
      @NonNull AppCompatRatingBar liveFirstEvaluationRatingbar,
      @NonNull AppCompatRatingBar liveSecondEvaluationRatingbar,
      @NonNull AppCompatRatingBar liveThirdEvaluationRatingbar, @NonNull TextView txtDescription,
      @NonNull TextView txtFirstQuestion, @NonNull TextView txtSecondQuestion,
      @NonNull TextView txtThirdQuestion, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRate = btnRate;
    this.imgTitle = imgTitle;
    this.imgTitleIcon = imgTitleIcon;
    this.liveCounterLayout = liveCounterLayout;
    this.liveFirstEvaluationRatingbar = liveFirstEvaluationRatingbar;
    this.liveSecondEvaluationRatingbar = liveSecondEvaluationRatingbar;
    this.liveThirdEvaluationRatingbar = liveThirdEvaluationRatingbar;
    this.txtDescription = txtDescription;
    this.txtFirstQuestion = txtFirstQuestion;
    this.txtSecondQuestion = txtSecondQuestion;
    this.txtThirdQuestion = txtThirdQuestion;
    this.txtTitle = txtTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogEvaluationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogEvaluationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false on purpose: with true the inflater would return the parent
    // instead of the layout's own root, and bind needs that root. The parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.alert_dialog_evaluations, parent, false);
    // Attaching by hand keeps the returned view as the layout's root; when attachToParent is true
    // the parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogEvaluationsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labeled block and falls through to the exception
    // below; reaching the return means all thirteen children were found.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      AppCompatButton btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.img_title_icon;
      ImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = R.id.live_counter_layout;
      // Looked up as a plain View because it is the root of an included layout; the next line
      // turns it into a CounterLayoutBinding.
      View liveCounterLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveCounterLayout == null) {
        break missingId;
      }
      CounterLayoutBinding binding_liveCounterLayout = CounterLayoutBinding.bind(liveCounterLayout);

      id = R.id.live_first_evaluation_ratingbar;
      AppCompatRatingBar liveFirstEvaluationRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (liveFirstEvaluationRatingbar == null) {
        break missingId;
      }

      id = R.id.live_second_evaluation_ratingbar;
      AppCompatRatingBar liveSecondEvaluationRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (liveSecondEvaluationRatingbar == null) {
        break missingId;
      }

      id = R.id.live_third_evaluation_ratingbar;
      AppCompatRatingBar liveThirdEvaluationRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (liveThirdEvaluationRatingbar == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_first_question;
      TextView txtFirstQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstQuestion == null) {
        break missingId;
      }

      id = R.id.txt_second_question;
      TextView txtSecondQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondQuestion == null) {
        break missingId;
      }

      id = R.id.txt_third_question;
      TextView txtThirdQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtThirdQuestion == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new AlertDialogEvaluationsBinding((ConstraintLayout) rootView, btnCancel, btnRate,
          imgTitle, imgTitleIcon, binding_liveCounterLayout, liveFirstEvaluationRatingbar,
          liveSecondEvaluationRatingbar, liveThirdEvaluationRatingbar, txtDescription,
          txtFirstQuestion, txtSecondQuestion, txtThirdQuestion, txtTitle);
    }
    // For example, if only txt_title is absent, id still equals R.id.txt_title, and
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
