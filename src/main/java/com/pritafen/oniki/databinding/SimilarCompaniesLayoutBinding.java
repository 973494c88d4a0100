/*
 * Wraps similar_companies_layout, giving typed access to its ConstraintLayout root, two
 * AppCompatButtons, an ImageView, a RecyclerView and two TextViews. Both inflate overloads create
 * the tree and pass it to bind, and bind can also wrap a tree that already exists. bind resolves
 * the six children by ID in a fixed order and throws on the first that is absent. A returned
 * binding therefore holds six non-null views, stored in final fields by the private constructor.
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

public final class SimilarCompaniesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final AppCompatButton btnNotJoin;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final RecyclerView rwCompany;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private SimilarCompaniesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnJoin, @NonNull AppCompatButton btnNotJoin,
      @NonNull ImageView imgCloseDialog, @NonNull RecyclerView rwCompany,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.btnNotJoin = btnNotJoin;
    this.imgCloseDialog = imgCloseDialog;
    this.rwCompany = rwCompany;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimilarCompaniesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimilarCompaniesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, only supplies layout params during inflation. Attachment happens in
    // the addView call below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.similar_companies_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimilarCompaniesLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.btn_join;
      // The order is btn_join, btn_not_join, img_close_dialog, rw_company, txt_description,
      // txt_title. When several views are missing, only the earliest in this order is reported.
      AppCompatButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_not_join;
      // Both button lookups use the AppCompatButton type, so a view of another class under either
      // ID throws a ClassCastException instead of returning null.
      AppCompatButton btnNotJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnNotJoin == null) {
        break missingId;
      }

      id = R.id.img_close_dialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.rw_company;
      RecyclerView rwCompany = ViewBindings.findChildViewById(rootView, id);
      if (rwCompany == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      // The final lookup. Reaching the constructor below requires all six IDs to resolve.
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SimilarCompaniesLayoutBinding((ConstraintLayout) rootView, btnJoin, btnNotJoin,
          imgCloseDialog, rwCompany, txtDescription, txtTitle);
    }
    // id is the ID that failed. For example, if btn_join through rw_company resolve but
    // txt_description does not, id is R.id.txt_description, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
