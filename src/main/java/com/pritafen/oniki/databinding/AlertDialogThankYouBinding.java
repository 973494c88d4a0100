/*
 * Wraps the thank-you dialog layout: a close button, title, message and sub-message texts, and a
 * KonfettiView. inflate builds the view tree and passes its root to bind. bind finds the five
 * required children in order and builds the binding only when every one exists. Otherwise it
 * throws a NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

import nl.dionsegijn.konfetti.KonfettiView;

public final class AlertDialogThankYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textSubMessage;

  @NonNull
  public final TextView textTitle;

  /**
   * The generic lookup casts to the declared type, so a view with this ID of another class fails
   * with ClassCastException inside bind.
   */
  @NonNull
  public final KonfettiView viewConfetti;

  private AlertDialogThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull TextView textMessage,
      @NonNull TextView textSubMessage, @NonNull TextView textTitle,
      @NonNull KonfettiView viewConfetti) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.textMessage = textMessage;
    this.textSubMessage = textSubMessage;
    this.textTitle = textTitle;
    this.viewConfetti = viewConfetti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the return value is the layout's root, not the parent;
    // attaching is done just below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogThankYouBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported: if both textTitle and viewConfetti are absent,
    // the break happens at textTitle and only that name appears in the message.
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textSubMessage;
      TextView textSubMessage = ViewBindings.findChildViewById(rootView, id);
      if (textSubMessage == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewConfetti;
      KonfettiView viewConfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewConfetti == null) {
        break missingId;
      }

      // Every lookup has passed at this point; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new AlertDialogThankYouBinding((ConstraintLayout) rootView, btnClose, textMessage,
          textSubMessage, textTitle, viewConfetti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
