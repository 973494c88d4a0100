/*
 * Gives typed access to the activity_forgot layout: an email field, a pin entry, two password
 * fields with their TextInputLayout wrappers, tab labels, navigation buttons and a ProgressBar.
 * Inflation always goes through bind, which looks up nineteen children by id in a fixed order.
 * bind calls the private constructor only when all nineteen are present and otherwise throws,
 * naming the first absent id. Every field is final and set once, and getRoot returns the root that
 * bind received.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pritafen.oniki.R;

public final class ActivityForgotBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout there and returned unchanged by getRoot.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout bottomLayout;

  public final AppCompatButton btnDone;

  public final AppCompatButton btnNext;

  public final AppCompatButton btnPrevious;

  public final EditText edtForgetMail;

  public final EditText edtPass;

  public final EditText edtPassAgain;

  /**
   * The wrapper around edtPassAgain and the EditText itself are separate lookups, so both ids must
   * be present in the layout.
   */
  public final TextInputLayout edtPassAgainLayout;

  public final TextInputLayout edtPassLayout;

  public final PinEntryEditText edtPin;

  /**
   * Declared as ProgressBar, so bind needs a ProgressBar or subclass under forgot_image despite
   * the name.
   */
  public final ProgressBar forgotImage;

  public final TextView forgotTitle;

  public final LinearLayout tabsLayout;

  public final TextView textForgot;

  public final TextView txtForgotTab1;

  public final TextView txtForgotTab2;

  public final TextView txtForgotTab3;

  public final TextView txtResendCode;

  /**
   * Private; the only caller is bind, after all nineteen views were found non-null.
   */
  private ActivityForgotBinding(ConstraintLayout rootView, LinearLayout bottomLayout,
      AppCompatButton btnDone, AppCompatButton btnNext, AppCompatButton btnPrevious,
      EditText edtForgetMail, EditText edtPass, EditText edtPassAgain,
      TextInputLayout edtPassAgainLayout, TextInputLayout edtPassLayout, PinEntryEditText edtPin,
      ProgressBar forgotImage, TextView forgotTitle, LinearLayout tabsLayout, TextView textForgot,
      TextView txtForgotTab1, TextView txtForgotTab2, TextView txtForgotTab3,
      TextView txtResendCode) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnDone = btnDone;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.edtForgetMail = edtForgetMail;
    this.edtPass = edtPass;
    this.edtPassAgain = edtPassAgain;
    this.edtPassAgainLayout = edtPassAgainLayout;
    this.edtPassLayout = edtPassLayout;
    this.edtPin = edtPin;
    this.forgotImage = forgotImage;
    this.forgotTitle = forgotTitle;
    this.tabsLayout = tabsLayout;
    this.textForgot = textForgot;
    this.txtForgotTab1 = txtForgotTab1;
    this.txtForgotTab2 = txtForgotTab2;
    this.txtForgotTab3 = txtForgotTab3;
    this.txtResendCode = txtResendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so attaching happens only once, through the branch below.
    View root = inflater.inflate(R.layout.activity_forgot, parent, false);
    // When attachToParent is true, parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break carries the id of the first missing view
    // to the code after the block.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      AppCompatButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.edt_forget_mail;
      EditText edtForgetMail = ViewBindings.findChildViewById(rootView, id);
      if (edtForgetMail == null) {
        break missingId;
      }

      id = R.id.edt_pass;
      EditText edtPass = ViewBindings.findChildViewById(rootView, id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.edt_pass_again;
      EditText edtPassAgain = ViewBindings.findChildViewById(rootView, id);
      if (edtPassAgain == null) {
        break missingId;
      }

      id = R.id.edt_pass_again_layout;
      // A TextInputLayout is required here, so a plain container under edt_pass_again_layout would
      // throw ClassCastException at this assignment instead of being reported as missing.
      TextInputLayout edtPassAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtPassAgainLayout == null) {
        break missingId;
      }

      id = R.id.edt_pass_layout;
      TextInputLayout edtPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtPassLayout == null) {
        break missingId;
      }

      id = R.id.edt_pin;
      // Typed with the pin-entry library's EditText subclass, so a plain EditText under edt_pin
      // would fail with ClassCastException.
      PinEntryEditText edtPin = ViewBindings.findChildViewById(rootView, id);
      if (edtPin == null) {
        break missingId;
      }

      id = R.id.forgot_image;
      // findChildViewById searches below rootView, not rootView itself, so none of these ids can
      // belong to the root.
      ProgressBar forgotImage = ViewBindings.findChildViewById(rootView, id);
      if (forgotImage == null) {
        break missingId;
      }

      id = R.id.forgot_title;
      TextView forgotTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotTitle == null) {
        break missingId;
      }

      id = R.id.tabs_layout;
      LinearLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.text_forgot;
      TextView textForgot = ViewBindings.findChildViewById(rootView, id);
      if (textForgot == null) {
        break missingId;
      }

      id = R.id.txt_forgot_tab1;
      TextView txtForgotTab1 = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotTab1 == null) {
        break missingId;
      }

      id = R.id.txt_forgot_tab2;
      TextView txtForgotTab2 = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotTab2 == null) {
        break missingId;
      }

      id = R.id.txt_forgot_tab3;
      TextView txtForgotTab3 = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotTab3 == null) {
        break missingId;
      }

      id = R.id.txt_resend_code;
      TextView txtResendCode = ViewBindings.findChildViewById(rootView, id);
      if (txtResendCode == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; a root that is not a ConstraintLayout
      // makes this cast throw.
      return new ActivityForgotBinding((ConstraintLayout) rootView, bottomLayout, btnDone, btnNext,
          btnPrevious, edtForgetMail, edtPass, edtPassAgain, edtPassAgainLayout, edtPassLayout,
          edtPin, forgotImage, forgotTitle, tabsLayout, textForgot, txtForgotTab1, txtForgotTab2,
          txtForgotTab3, txtResendCode);
    }
    // Example: if the three tab texts exist but txt_resend_code does not, id is
    // R.id.txt_resend_code, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
