/*
 * Wraps the alert_dialog_choose_manager layout: a root ConstraintLayout with two buttons, two
 * ImageViews, a RecyclerView and two TextViews as final fields. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up the seven children in a fixed order and calls
 * the private constructor only when all are found. A missing child produces a NullPointerException
 * naming its id, so every field of a returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class AlertDialogChooseManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ImageView imgTitleIcon;

  /**
   * bind only looks this list up and configures nothing on it; whatever it shows is set by the
   * caller through this field.
   */
  @NonNull
  public final RecyclerView rwManager;

  @NonNull
  public final TextView txtFirstPageTemp;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, reached only from bind once all seven views are found.
   */
  private AlertDialogChooseManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull ImageView imgTitle, @NonNull ImageView imgTitleIcon,
      @NonNull RecyclerView rwManager, @NonNull TextView txtFirstPageTemp,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgTitle = imgTitle;
    this.imgTitleIcon = imgTitleIcon;
    this.rwManager = rwManager;
    this.txtFirstPageTemp = txtFirstPageTemp;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogChooseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogChooseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call even when a parent is given; the root is then added by
    // hand, so the result wraps the layout root, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.alert_dialog_choose_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogChooseManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups search the root's descendants in this order, each one setting id first. If
      // btn_cancel and btn_confirm are found but rw_manager is not, the block exits with id equal
      // to R.id.rw_manager, and the lookups for the text views never run.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.rw_manager;
      // The inferred type casts the found view to RecyclerView, so the rw_manager element must be
      // a RecyclerView or the assignment throws ClassCastException.
      RecyclerView rwManager = ViewBindings.findChildViewById(rootView, id);
      if (rwManager == null) {
        break missingId;
      }

      id = R.id.txt_first_page_temp;
      TextView txtFirstPageTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstPageTemp == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all seven lookups have succeeded.
      return new AlertDialogChooseManagerBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          imgTitle, imgTitleIcon, rwManager, txtFirstPageTemp, txtTitle);
    }
    // Resolves the failing id to its resource name so the message reads, for example, as ending in
    // id/txt_first_page_temp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
