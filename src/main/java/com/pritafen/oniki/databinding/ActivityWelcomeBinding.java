/*
 * Binds the welcome layout's two buttons, logo and two text views to final fields. Either inflate
 * overload inflates the layout and hands the root to bind. bind finds each view by id in order and
 * throws a NullPointerException naming the first absent one. If none is absent, it casts the root
 * to ConstraintLayout and builds the instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView welcomeDescription;

  @NonNull
  public final TextView welcomeTitle;

  /**
   * Only bind calls this. The two buttons and the two text views share types, so the argument
   * order must match that call.
   */
  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRegister, @NonNull AppCompatButton btnSignIn,
      @NonNull ImageView logo, @NonNull TextView welcomeDescription,
      @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.btnSignIn = btnSignIn;
    this.logo = logo;
    this.welcomeDescription = welcomeDescription;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added with addView after
   * inflating with attachment turned off.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block early with id set to the failed lookup, skipping the return below.
    missingId: {
      id = R.id.btn_register;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      AppCompatButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.welcome_description;
      TextView welcomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDescription == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups have found a view; a root that is not a
      // ConstraintLayout still throws a ClassCastException here.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, btnRegister, btnSignIn, logo,
          welcomeDescription, welcomeTitle);
    }
    // Example: if only welcome_title is absent, the four earlier lookups pass, id is
    // R.id.welcome_title, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
