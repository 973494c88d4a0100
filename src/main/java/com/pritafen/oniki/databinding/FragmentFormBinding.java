/*
 * Binds the fragment_form layout: a title, a RecyclerView for the form content, and a bottom bar
 * with close and finish buttons. The root ConstraintLayout is exposed a second time as formLayout.
 * Both inflate paths end in bind, which reaches each child by id in a fixed order and throws,
 * naming the first one absent. The fields are final, so a binding keeps pointing at the tree it
 * was built from.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class FragmentFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnFinish;

  /**
   * This is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextView formTitle;

  @NonNull
  public final RecyclerView rcwForm;

  private FragmentFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatButton btnClose,
      @NonNull AppCompatButton btnFinish, @NonNull ConstraintLayout formLayout,
      @NonNull TextView formTitle, @NonNull RecyclerView rcwForm) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnClose = btnClose;
    this.btnFinish = btnFinish;
    this.formLayout = formLayout;
    this.formTitle = formTitle;
    this.rcwForm = rcwForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout's own top view; attachToParent true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // Taken from rootView instead of searched for, so no id check happens here and id still
      // holds R.id.btn_finish. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, before form_title is ever checked.
      ConstraintLayout formLayout = (ConstraintLayout) rootView;

      id = R.id.form_title;
      TextView formTitle = ViewBindings.findChildViewById(rootView, id);
      if (formTitle == null) {
        break missingId;
      }

      id = R.id.rcw_form;
      RecyclerView rcwForm = ViewBindings.findChildViewById(rootView, id);
      if (rcwForm == null) {
        break missingId;
      }

      // rootView goes in twice, once as the private root and once as formLayout, so both
      // references point to one view.
      return new FragmentFormBinding((ConstraintLayout) rootView, bottomLayout, btnClose, btnFinish,
          formLayout, formTitle, rcwForm);
    }
    // id is reassigned after the formLayout step, so a missing form_title or rcw_form is reported
    // by its own name rather than btn_finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
