/*
 * Holds typed references to the seven views of the fragment_change_pass layout: one button and
 * three EditText fields, each paired with a TextInputLayout that has its own id. Both inflate
 * methods end in bind, and bind also accepts a root inflated elsewhere. bind checks the ids in a
 * fixed order and returns a binding only when all seven are present. Otherwise it throws a
 * NullPointerException that names the first absent id.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pritafen.oniki.R;

public final class FragmentChangePassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final EditText edtPassConfirm;

  /**
   * This is bound separately from the EditText above it, so the layout and the field must each
   * carry their own id, and both lookups must succeed.
   */
  @NonNull
  public final TextInputLayout edtPassConfirmLayout;

  @NonNull
  public final EditText edtPassCurrent;

  @NonNull
  public final TextInputLayout edtPassCurrentLayout;

  @NonNull
  public final EditText edtPassNew;

  @NonNull
  public final TextInputLayout edtPassNewLayout;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * non-null.
   */
  private FragmentChangePassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull EditText edtPassConfirm,
      @NonNull TextInputLayout edtPassConfirmLayout, @NonNull EditText edtPassCurrent,
      @NonNull TextInputLayout edtPassCurrentLayout, @NonNull EditText edtPassNew,
      @NonNull TextInputLayout edtPassNewLayout) {
    this.rootView = rootView;
    this.button = button;
    this.edtPassConfirm = edtPassConfirm;
    this.edtPassConfirmLayout = edtPassConfirmLayout;
    this.edtPassCurrent = edtPassCurrent;
    this.edtPassCurrentLayout = edtPassCurrentLayout;
    this.edtPassNew = edtPassNew;
    this.edtPassNewLayout = edtPassNewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater only reads layout params from parent. The view is
    // added in the next step when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePassBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id here is the generic name button, so the field is called button rather than taking a
      // btn prefix like the other screens.
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edt_pass_confirm;
      EditText edtPassConfirm = ViewBindings.findChildViewById(rootView, id);
      if (edtPassConfirm == null) {
        break missingId;
      }

      id = R.id.edt_pass_confirm_layout;
      // The generic lookup infers TextInputLayout from the assignment. If a view with this id has
      // another type, bind fails with ClassCastException instead of the missing-view exception.
      TextInputLayout edtPassConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtPassConfirmLayout == null) {
        break missingId;
      }

      id = R.id.edt_pass_current;
      EditText edtPassCurrent = ViewBindings.findChildViewById(rootView, id);
      if (edtPassCurrent == null) {
        break missingId;
      }

      id = R.id.edt_pass_current_layout;
      TextInputLayout edtPassCurrentLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtPassCurrentLayout == null) {
        break missingId;
      }

      id = R.id.edt_pass_new;
      EditText edtPassNew = ViewBindings.findChildViewById(rootView, id);
      if (edtPassNew == null) {
        break missingId;
      }

      id = R.id.edt_pass_new_layout;
      TextInputLayout edtPassNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtPassNewLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type fails here even
      // when all seven children exist.
      return new FragmentChangePassBinding((ConstraintLayout) rootView, button, edtPassConfirm,
          edtPassConfirmLayout, edtPassCurrent, edtPassCurrentLayout, edtPassNew, edtPassNewLayout);
    }
    // If the edt_pass_new lookup is the one that fails, id is still edt_pass_new's value when
    // control reaches this point, so the message names that view. A resolvable name needs an id
    // defined in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
