/*
 * Gives typed access to search_company_dialog, whose root is a CardView holding an
 * AppCompatEditText, a MaterialTextView, an ImageView, a RecyclerView and a TextView. inflate
 * creates the view tree and calls bind, and bind can also be used on a tree inflated elsewhere.
 * bind resolves the five children by ID in a fixed order and throws on the first missing one. A
 * returned binding therefore always has all five views, stored in final fields by the private
 * constructor.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pritafen.oniki.R;

public final class SearchCompanyDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatEditText companyEdtSearch;

  @NonNull
  public final MaterialTextView dialogTitle;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final TextView tvAddCompany;

  private SearchCompanyDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatEditText companyEdtSearch, @NonNull MaterialTextView dialogTitle,
      @NonNull ImageView imgCloseDialog, @NonNull RecyclerView rvCompany,
      @NonNull TextView tvAddCompany) {
    this.rootView = rootView;
    this.companyEdtSearch = companyEdtSearch;
    this.dialogTitle = dialogTitle;
    this.imgCloseDialog = imgCloseDialog;
    this.rvCompany = rvCompany;
    this.tvAddCompany = tvAddCompany;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCompanyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the CardView is detached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCompanyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the CardView root, which the cast in bind
    // depends on. attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.search_company_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCompanyDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.company_edt_search;
      // Lookup order is company_edt_search, dialog_title, img_close_dialog, rv_company,
      // tv_add_company. Only the first failure is reported.
      AppCompatEditText companyEdtSearch = ViewBindings.findChildViewById(rootView, id);
      if (companyEdtSearch == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      // The field is typed MaterialTextView, so a plain TextView under dialog_title throws a
      // ClassCastException at this assignment instead of reaching the null check.
      MaterialTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.img_close_dialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.rv_company;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      id = R.id.tv_add_company;
      TextView tvAddCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCompany == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a CardView and throws a ClassCastException
      // otherwise.
      return new SearchCompanyDialogBinding((CardView) rootView, companyEdtSearch, dialogTitle,
          imgCloseDialog, rvCompany, tvAddCompany);
    }
    // id is the last ID tried. For example, if the first four views exist and tv_add_company does
    // not, the message names tv_add_company.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
