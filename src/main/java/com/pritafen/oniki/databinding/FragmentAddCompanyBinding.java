/*
 * Holds typed references to the seven views of the fragment_add_company layout, so callers do not
 * have to search the view tree again. Both inflate methods end in bind, and a caller can also pass
 * an already inflated root straight to bind. bind looks up each id in a fixed order. It returns a
 * binding only when every view is found; otherwise it throws, so no field is ever null.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pritafen.oniki.R;

public final class FragmentAddCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final EditText edtCompanyName;

  @NonNull
  public final EditText edtWeb;

  @NonNull
  public final TextView note;

  @NonNull
  public final Spinner srCompanySector;

  @NonNull
  public final ImageView userEditIcon;

  /**
   * The view with id user_icon must be a RoundedImageView or a subclass of it, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView userIcon;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each argument was found.
   */
  private FragmentAddCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull EditText edtCompanyName, @NonNull EditText edtWeb,
      @NonNull TextView note, @NonNull Spinner srCompanySector, @NonNull ImageView userEditIcon,
      @NonNull RoundedImageView userIcon) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.edtCompanyName = edtCompanyName;
    this.edtWeb = edtWeb;
    this.note = note;
    this.srCompanySector = srCompanySector;
    this.userEditIcon = userEditIcon;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params from the
    // parent without adding the view. Attaching then happens only in the next step, and only on
    // request. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_add_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCompanyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_add;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.edt_company_name;
      EditText edtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyName == null) {
        break missingId;
      }

      id = R.id.edt_web;
      EditText edtWeb = ViewBindings.findChildViewById(rootView, id);
      if (edtWeb == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.sr_company_sector;
      Spinner srCompanySector = ViewBindings.findChildViewById(rootView, id);
      if (srCompanySector == null) {
        break missingId;
      }

      id = R.id.user_edit_icon;
      ImageView userEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (userEditIcon == null) {
        break missingId;
      }

      id = R.id.user_icon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the given root is a ConstraintLayout, so bind
      // accepts only this layout's root view.
      return new FragmentAddCompanyBinding((ConstraintLayout) rootView, btnAdd, edtCompanyName,
          edtWeb, note, srCompanySector, userEditIcon, userIcon);
    }
    // id still holds the value set just before the failed lookup. For example, a break at the
    // edt_web check reports edt_web rather than btn_add, and getResourceName turns that id into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
