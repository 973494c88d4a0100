/*
 * Binds dialog_delete_account: delete and keep-account buttons, a password EditText with its
 * TextInputLayout, a notification text, two images and a title. inflate creates the hierarchy, and
 * bind looks up the eight children in a fixed order, failing fast with the first missing id. A
 * successful binding keeps every view for its lifetime and adds no listeners or validation of its
 * own. Reading the entered password and acting on the buttons is left to callers.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pritafen.oniki.R;

public final class DialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnKeepAccount;

  /**
   * Looked up by its own id rather than taken from password; bind does not check that this
   * EditText sits inside that TextInputLayout.
   */
  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TextView enterPasswordNotification;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ImageView imgTitleIcon;

  /**
   * This is the TextInputLayout container, not the text itself; the entered value is read from
   * edtPassword.
   */
  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final TextView txtTitle;

  private DialogDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDelete, @NonNull AppCompatButton btnKeepAccount,
      @NonNull EditText edtPassword, @NonNull TextView enterPasswordNotification,
      @NonNull ImageView imgTitle, @NonNull ImageView imgTitleIcon,
      @NonNull TextInputLayout password, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnKeepAccount = btnKeepAccount;
    this.edtPassword = edtPassword;
    this.enterPasswordNotification = enterPasswordNotification;
    this.imgTitle = imgTitle;
    this.imgTitleIcon = imgTitleIcon;
    this.password = password;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build layout params for the root, while false keeps the return
    // value on the inflated root. With attachToParent true, a non-null parent is required because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_delete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_keep_account;
      AppCompatButton btnKeepAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnKeepAccount == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.enter_password_notification;
      TextView enterPasswordNotification = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordNotification == null) {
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

      // findChildViewById is generic, so the declared type here drives an unchecked cast. A
      // different widget at this id fails with ClassCastException instead of returning null.
      id = R.id.password;
      TextInputLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogDeleteAccountBinding((ConstraintLayout) rootView, btnDelete, btnKeepAccount,
          edtPassword, enterPasswordNotification, imgTitle, imgTitleIcon, password, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
