/*
 * Binds privacy_sheet: a title, a description, two checkboxes each with a separate text label, an
 * accept button and a plain view, all under a ConstraintLayout root. inflate creates the tree and
 * forwards it to bind. bind checks all eight children in turn and builds the binding only after
 * every one is found. Each checkbox and its label are separate fields, and nothing here links
 * tapping a label to toggling its box.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class PrivacySheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so the view with id btn_accept must be that class or a subclass; the
   * generic result of findChildViewById is cast to it on assignment.
   */
  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final CheckBox checkAcceptContact;

  @NonNull
  public final CheckBox checkPrivacyPolicy;

  @NonNull
  public final TextView txtCheckAcceptContact;

  @NonNull
  public final TextView txtCheckPrivacyPolicy;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Declared as plain View, so any widget carrying view_first satisfies the lookup.
   */
  @NonNull
  public final View viewFirst;

  private PrivacySheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull CheckBox checkAcceptContact,
      @NonNull CheckBox checkPrivacyPolicy, @NonNull TextView txtCheckAcceptContact,
      @NonNull TextView txtCheckPrivacyPolicy, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle, @NonNull View viewFirst) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.checkAcceptContact = checkAcceptContact;
    this.checkPrivacyPolicy = checkPrivacyPolicy;
    this.txtCheckAcceptContact = txtCheckAcceptContact;
    this.txtCheckPrivacyPolicy = txtCheckPrivacyPolicy;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.viewFirst = viewFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacySheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides LayoutParams for the root while attach stays false; addView below attaches
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.privacy_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacySheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The eight lookups run in field order; when several views are absent only the first in this
      // order is named, e.g. with both checkboxes missing the error reports check_accept_contact.
      id = R.id.btn_accept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.check_accept_contact;
      CheckBox checkAcceptContact = ViewBindings.findChildViewById(rootView, id);
      if (checkAcceptContact == null) {
        break missingId;
      }

      id = R.id.check_privacy_policy;
      CheckBox checkPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txt_check_accept_contact;
      TextView txtCheckAcceptContact = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckAcceptContact == null) {
        break missingId;
      }

      id = R.id.txt_check_privacy_policy;
      TextView txtCheckPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_first;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root fails the cast with
      // ClassCastException after all lookups succeed.
      return new PrivacySheetBinding((ConstraintLayout) rootView, btnAccept, checkAcceptContact,
          checkPrivacyPolicy, txtCheckAcceptContact, txtCheckPrivacyPolicy, txtDescription, txtTitle,
          viewFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
