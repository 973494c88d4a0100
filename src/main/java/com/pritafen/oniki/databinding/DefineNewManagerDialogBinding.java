/*
 * Binds define_new_manager_dialog: an add button, a RecyclerView for choosing a manager, a label
 * and a title under a ConstraintLayout root. inflate turns the layout resource into views, and
 * bind collects the four children so callers can configure the list and button through fields.
 * bind only locates views; it attaches no adapter to the RecyclerView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class DefineNewManagerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final RecyclerView rcyManagerSelection;

  @NonNull
  public final TextView txtManagerSelection;

  @NonNull
  public final TextView txtTitle;

  private DefineNewManagerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull RecyclerView rcyManagerSelection,
      @NonNull TextView txtManagerSelection, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rcyManagerSelection = rcyManagerSelection;
    this.txtManagerSelection = txtManagerSelection;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefineNewManagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the returned root has no parent and can be added to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefineNewManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.define_new_manager_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefineNewManagerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // btn_add and txt_title are also looked up by other bindings. Ids share one R.id namespace,
      // but each bind searches only under its own rootView, so the same constant resolves to this
      // layout's views.
      id = R.id.btn_add;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rcy_manager_selection;
      RecyclerView rcyManagerSelection = ViewBindings.findChildViewById(rootView, id);
      if (rcyManagerSelection == null) {
        break missingId;
      }

      id = R.id.txt_manager_selection;
      TextView txtManagerSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtManagerSelection == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DefineNewManagerDialogBinding((ConstraintLayout) rootView, btnAdd,
          rcyManagerSelection, txtManagerSelection, txtTitle);
    }
    // Reached only through a break, so id is never unset here; the last assignment before the
    // break names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
