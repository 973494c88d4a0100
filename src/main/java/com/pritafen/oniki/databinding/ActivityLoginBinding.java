/*
 * Turns the inflated login layout into typed fields. inflate builds the view tree and bind looks
 * up each required child by id. bind either returns a binding holding them all or throws a
 * NullPointerException naming the first one absent. Fields are final and set once in the private
 * constructor, so a binding exists only when every view was found.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pritafen.oniki.R;

/**
 * Binding for the login layout: e-mail and password fields, sign-in and LinkedIn buttons, and the
 * forgot-password and register links, all required.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLinkedin;

  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final EditText edtMailAddress;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TextInputLayout edtPasswordLayout;

  @NonNull
  public final TextView forgotPass;

  @NonNull
  public final TextView txtRegister;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after all seven
   * views were found.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLinkedin, @NonNull AppCompatButton btnSignIn,
      @NonNull EditText edtMailAddress, @NonNull EditText edtPassword,
      @NonNull TextInputLayout edtPasswordLayout, @NonNull TextView forgotPass,
      @NonNull TextView txtRegister) {
    this.rootView = rootView;
    this.btnLinkedin = btnLinkedin;
    this.btnSignIn = btnSignIn;
    this.edtMailAddress = edtMailAddress;
    this.edtPassword = edtPassword;
    this.edtPasswordLayout = edtPasswordLayout;
    this.forgotPass = forgotPass;
    this.txtRegister = txtRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams. Use the
    // three-argument form when the root needs its size from the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root rather than parent;
    // parent, when given, only supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so at a break it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btn_linkedin;
      // findChildViewById searches the children of rootView and below, never rootView itself.
      AppCompatButton btnLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkedin == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      AppCompatButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.edt_mail_address;
      EditText edtMailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtMailAddress == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_password_layout;
      TextInputLayout edtPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordLayout == null) {
        break missingId;
      }

      id = R.id.forgot_pass;
      TextView forgotPass = ViewBindings.findChildViewById(rootView, id);
      if (forgotPass == null) {
        break missingId;
      }

      id = R.id.txt_register;
      TextView txtRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLinkedin, btnSignIn,
          edtMailAddress, edtPassword, edtPasswordLayout, forgotPass, txtRegister);
    }
    // Example: without edt_password, the block breaks with id equal to R.id.edt_password.
    // getResourceName then turns it into a name of the form package:id/edt_password for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
