/*
 * Gives typed access to the child views of the activity_activation_code layout, either by
 * inflating that layout or by binding an already inflated root. Both inflate overloads end in
 * bind, which looks up each required child by id in a fixed order. It builds an instance only when
 * every lookup succeeds and otherwise throws, naming the first id that was not found. The fields
 * are set once in the private constructor, and getRoot hands back the root that bind received.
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

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.pritafen.oniki.R;

public final class ActivityActivationCodeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnConfirm;

  public final PinEntryEditText edtPincode;

  public final TextView loginTitle;

  public final TextView textSignIn;

  public final TextView txtResendCode;

  public final TextView txtSignIn;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private ActivityActivationCodeBinding(ConstraintLayout rootView, AppCompatButton btnConfirm,
      PinEntryEditText edtPincode, TextView loginTitle, TextView textSignIn,
      TextView txtResendCode, TextView txtSignIn) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtPincode = edtPincode;
    this.loginTitle = loginTitle;
    this.textSignIn = textSignIn;
    this.txtResendCode = txtResendCode;
    this.txtSignIn = txtSignIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps inflate
    // from attaching, so the root is added at most once, just below.
    View root = inflater.inflate(R.layout.activity_activation_code, parent, false);
    // When attachToParent is true, parent must be non-null for this call to succeed; the
    // one-argument overload never enters this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivationCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view's id and drops any views already found.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_pincode;
      PinEntryEditText edtPincode = ViewBindings.findChildViewById(rootView, id);
      if (edtPincode == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.text_sign_in;
      TextView textSignIn = ViewBindings.findChildViewById(rootView, id);
      if (textSignIn == null) {
        break missingId;
      }

      id = R.id.txt_resend_code;
      TextView txtResendCode = ViewBindings.findChildViewById(rootView, id);
      if (txtResendCode == null) {
        break missingId;
      }

      id = R.id.txt_sign_in;
      TextView txtSignIn = ViewBindings.findChildViewById(rootView, id);
      if (txtSignIn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // six children were found.
      return new ActivityActivationCodeBinding((ConstraintLayout) rootView, btnConfirm,
          edtPincode, loginTitle, textSignIn, txtResendCode, txtSignIn);
    }
    // Example: if btn_confirm is found but edt_pincode is not, id is R.id.edt_pincode here, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
