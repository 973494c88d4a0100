/*
 * Holds typed references to the views of the fragment_privacy_settings layout: a send button, two
 * checkboxes, an image and four text views under a ConstraintLayout root. inflate builds the tree
 * and hands it to bind. bind resolves each child by id in a fixed order and returns a binding only
 * when all eight are found; otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class FragmentPrivacySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final CheckBox checkEmail;

  @NonNull
  public final CheckBox checkNumber;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtPhoneNumber;

  /**
   * Reachable only through bind, which has already checked every argument for null.
   */
  private FragmentPrivacySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull CheckBox checkEmail, @NonNull CheckBox checkNumber,
      @NonNull ImageView imageView, @NonNull TextView textTitle, @NonNull TextView textView,
      @NonNull TextView txtEmail, @NonNull TextView txtPhoneNumber) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.checkEmail = checkEmail;
    this.checkNumber = checkNumber;
    this.imageView = imageView;
    this.textTitle = textTitle;
    this.textView = textView;
    this.txtEmail = txtEmail;
    this.txtPhoneNumber = txtPhoneNumber;
  }

  /**
   * Gives ViewBinding callers the ConstraintLayout root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs; attaching
    // is done by addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups follow the field order; a break leaves id at the failed lookup, skipping the
    // return and reaching the throw.
    missingId: {
      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.check_email;
      CheckBox checkEmail = ViewBindings.findChildViewById(rootView, id);
      if (checkEmail == null) {
        break missingId;
      }

      id = R.id.check_number;
      CheckBox checkNumber = ViewBindings.findChildViewById(rootView, id);
      if (checkNumber == null) {
        break missingId;
      }

      // imageView, textTitle and textView use camel case rather than underscores, so the layout
      // must declare these ids exactly as written here.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_phone_number;
      TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after all eight
      // lookups succeed.
      return new FragmentPrivacySettingsBinding((ConstraintLayout) rootView, btnSend, checkEmail,
          checkNumber, imageView, textTitle, textView, txtEmail, txtPhoneNumber);
    }
    // The message carries the resource name of the missing view, ending in txt_email, for example,
    // if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
