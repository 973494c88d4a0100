/*
 * Gives typed access to the fragment_live_evaluation layout: its root plus twelve child views held
 * directly, with no nested bindings. Both inflate overloads inflate that layout and hand the
 * result to bind, and bind can also be called on a root obtained elsewhere. bind resolves each id
 * in turn and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first id that was missing.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class FragmentLiveEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final TextView evaluationComment;

  @NonNull
  public final TextView evaluationText;

  @NonNull
  public final TextView hourNetwork;

  @NonNull
  public final TextView hourNetworkText;

  @NonNull
  public final TextView minuteNetwork;

  @NonNull
  public final TextView minuteNetworkText;

  @NonNull
  public final RecyclerView rwTimeline;

  @NonNull
  public final TextView secondNetwork;

  @NonNull
  public final TextView secondText;

  /**
   * Holds the TextView found under id view_, not the one under id view.
   */
  @NonNull
  public final TextView view;

  /**
   * Holds the TextView found under id view; swapping the two ids in bind would still compile and
   * pass every check but expose each view under the other's field.
   */
  @NonNull
  public final TextView view1;

  /**
   * Several neighbouring parameters are TextViews, so the argument order in bind's call must match
   * this list exactly; a shuffle compiles and silently binds the wrong text.
   */
  private FragmentLiveEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull TextView evaluationComment,
      @NonNull TextView evaluationText, @NonNull TextView hourNetwork,
      @NonNull TextView hourNetworkText, @NonNull TextView minuteNetwork,
      @NonNull TextView minuteNetworkText, @NonNull RecyclerView rwTimeline,
      @NonNull TextView secondNetwork, @NonNull TextView secondText, @NonNull TextView view,
      @NonNull TextView view1) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.evaluationComment = evaluationComment;
    this.evaluationText = evaluationText;
    this.hourNetwork = hourNetwork;
    this.hourNetworkText = hourNetworkText;
    this.minuteNetwork = minuteNetwork;
    this.minuteNetworkText = minuteNetworkText;
    this.rwTimeline = rwTimeline;
    this.secondNetwork = secondNetwork;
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
  public static FragmentLiveEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are derived from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the root is added at most once, by the explicit addView below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveEvaluationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // findChildViewById returns whatever type the local variable asks for, so a view of another
    // class under one of these ids throws ClassCastException at the assignment, not the
    // NullPointerException below.
    missingId: {
      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.evaluation_comment;
      TextView evaluationComment = ViewBindings.findChildViewById(rootView, id);
      if (evaluationComment == null) {
        break missingId;
      }

      id = R.id.evaluation_text;
      TextView evaluationText = ViewBindings.findChildViewById(rootView, id);
      if (evaluationText == null) {
        break missingId;
      }

      id = R.id.hour_network;
      TextView hourNetwork = ViewBindings.findChildViewById(rootView, id);
      if (hourNetwork == null) {
        break missingId;
      }

      id = R.id.hour_network_text;
      TextView hourNetworkText = ViewBindings.findChildViewById(rootView, id);
      if (hourNetworkText == null) {
        break missingId;
      }

      id = R.id.minute_network;
      TextView minuteNetwork = ViewBindings.findChildViewById(rootView, id);
      if (minuteNetwork == null) {
        break missingId;
      }

      id = R.id.minute_network_text;
      TextView minuteNetworkText = ViewBindings.findChildViewById(rootView, id);
      if (minuteNetworkText == null) {
        break missingId;
      }

      id = R.id.rw_timeline;
      RecyclerView rwTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rwTimeline == null) {
        break missingId;
      }

      id = R.id.second_network;
      TextView secondNetwork = ViewBindings.findChildViewById(rootView, id);
      if (secondNetwork == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // view_ is checked before view, so if both are missing the message names view_.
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

      // The root must be a ConstraintLayout, or this cast fails after all lookups have succeeded.
      return new FragmentLiveEvaluationBinding((ConstraintLayout) rootView, btnSend,
          evaluationComment, evaluationText, hourNetwork, hourNetworkText, minuteNetwork,
          minuteNetworkText, rwTimeline, secondNetwork, secondText, view, view1);
    }
    // Only reachable by break, so id is the one whose lookup came back null; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
