/*
 * Wraps the account-warning dialog layout, which holds two buttons, a title image and icon, and
 * four texts. The two inflate overloads build the view tree and pass its root to bind. bind
 * resolves the eight children in order. The first one that is missing ends the labeled block and
 * throws a NullPointerException carrying its resource name. Otherwise bind returns a binding whose
 * fields are all non-null.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class AlertDialogWarningAccountBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot as a ConstraintLayout, the type bind casts it
   * to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChooseManager;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ImageView imgTitleIcon;

  @NonNull
  public final TextView txtFirstPageSub;

  @NonNull
  public final TextView txtFirstPageTemp;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView txtTitle;

  private AlertDialogWarningAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChooseManager, @NonNull AppCompatButton btnDelete,
      @NonNull ImageView imgTitle, @NonNull ImageView imgTitleIcon,
      @NonNull TextView txtFirstPageSub, @NonNull TextView txtFirstPageTemp, @NonNull TextView txtOr,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnChooseManager = btnChooseManager;
    this.btnDelete = btnDelete;
    this.imgTitle = imgTitle;
    this.imgTitleIcon = imgTitleIcon;
    this.txtFirstPageSub = txtFirstPageSub;
    this.txtFirstPageTemp = txtFirstPageTemp;
    this.txtOr = txtOr;
    this.txtTitle = txtTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogWarningAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root carries no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogWarningAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the layout's root; passing the parent
    // still lets it build layout params for that root.
    View root = inflater.inflate(R.layout.alert_dialog_warning_account, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null; otherwise this line throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogWarningAccountBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the ID that came back null.
    int id;
    missingId: {
      id = R.id.btn_choose_manager;
      AppCompatButton btnChooseManager = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseManager == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      id = R.id.txt_first_page_sub;
      TextView txtFirstPageSub = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstPageSub == null) {
        break missingId;
      }

      id = R.id.txt_first_page_temp;
      TextView txtFirstPageTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstPageTemp == null) {
        break missingId;
      }

      id = R.id.txt_or;
      TextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new AlertDialogWarningAccountBinding((ConstraintLayout) rootView, btnChooseManager,
          btnDelete, imgTitle, imgTitleIcon, txtFirstPageSub, txtFirstPageTemp, txtOr, txtTitle);
    }
    // For example, if txt_or is missing, id equals R.id.txt_or and the message is the fixed prefix
    // followed by that ID's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
