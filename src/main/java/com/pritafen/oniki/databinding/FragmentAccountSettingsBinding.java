/*
 * Turns the inflated account-settings layout into typed fields. inflate builds the view tree, and
 * bind finds each button by id below the root. bind returns a binding only when all three are
 * there, and otherwise throws a NullPointerException naming the absent view. Nothing is cached, so
 * every bind call searches the tree again.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

/**
 * Binds the three buttons of fragment_account_settings (change password, privacy settings, delete
 * account); all three must be present.
 */
public final class FragmentAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChange;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnPrivacySettings;

  /**
   * Private; bind is the only caller, so the fields are never null.
   */
  private FragmentAccountSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChange, @NonNull AppCompatButton btnDelete,
      @NonNull AppCompatButton btnPrivacySettings) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnDelete = btnDelete;
    this.btnPrivacySettings = btnPrivacySettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no LayoutParams from the
    // layout's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; parent, if any, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_change;
      // Buttons are checked in the order change, delete, privacy settings. If btn_delete and
      // btn_privacy_settings are both missing, only btn_delete is named.
      AppCompatButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_privacy_settings;
      AppCompatButton btnPrivacySettings = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacySettings == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentAccountSettingsBinding((ConstraintLayout) rootView, btnChange, btnDelete,
          btnPrivacySettings);
    }
    // getResourceName gives the full name, e.g. package:id/btn_change, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
