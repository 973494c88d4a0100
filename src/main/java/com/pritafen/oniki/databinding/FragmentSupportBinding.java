/*
 * Gives typed access to the views of the fragment_support layout. Callers either inflate the
 * layout through one of the inflate methods or pass an already inflated view to bind. Both paths
 * end in bind, which looks up each required child by id, wraps the two included layouts in their
 * own binding objects and only then calls the private constructor. Every field is final and set
 * once, so an instance always describes the one view tree it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class FragmentSupportBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot; bind fills it by casting the
   * passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ConstraintLayout constraintMyTicket;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgFilterIcon;

  /**
   * A nested binding rather than a raw view: bind finds the included root by id and passes it to
   * SupportNoDataBinding.bind.
   */
  @NonNull
  public final SupportNoDataBinding noData;

  @NonNull
  public final NoDataBinding noResultData;

  @NonNull
  public final RecyclerView rvItemList;

  private FragmentSupportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClear,
      @NonNull ImageView btnSearch, @NonNull ConstraintLayout constraintMyTicket,
      @NonNull EditText edtSearch, @NonNull ImageView imgFilterIcon,
      @NonNull SupportNoDataBinding noData, @NonNull NoDataBinding noResultData,
      @NonNull RecyclerView rvItemList) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.constraintMyTicket = constraintMyTicket;
    this.edtSearch = edtSearch;
    this.imgFilterIcon = imgFilterIcon;
    this.noData = noData;
    this.noResultData = noResultData;
    this.rvItemList = rvItemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root layout params are not applied, so the caller must add
    // the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and attaching is done
    // by hand below. If attachToParent is true the parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the first view that was not found.
    int id;
    missingId: {
      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.constraint_my_ticket;
      ConstraintLayout constraintMyTicket = ViewBindings.findChildViewById(rootView, id);
      if (constraintMyTicket == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_filter_icon;
      ImageView imgFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterIcon == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw its own
      // missing-view error.
      SupportNoDataBinding binding_noData = SupportNoDataBinding.bind(noData);

      id = R.id.no_result_data;
      View noResultData = ViewBindings.findChildViewById(rootView, id);
      if (noResultData == null) {
        break missingId;
      }
      NoDataBinding binding_noResultData = NoDataBinding.bind(noResultData);

      id = R.id.rv_item_list;
      RecyclerView rvItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemList == null) {
        break missingId;
      }

      return new FragmentSupportBinding((ConstraintLayout) rootView, btnClear, btnSearch,
          constraintMyTicket, edtSearch, imgFilterIcon, binding_noData, binding_noResultData,
          rvItemList);
    }
    // Example: if btn_clear is found but btn_search is not, id still holds R.id.btn_search, so the
    // message ends with its resource name in package:id/btn_search form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
