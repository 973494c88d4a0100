/*
 * Wraps the add_bottom_sheet layout so callers get its root ConstraintLayout and five child views
 * as typed final fields. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each child by id and only then calls the private constructor. A caller that already
 * holds an inflated root can call bind directly. A missing child ends binding with a
 * NullPointerException, so a returned instance has every field set.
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

public final class AddBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final TextView txtFirstPageTemp;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final View viewFirst;

  private AddBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRegister, @NonNull TextView txtFirstPageTemp,
      @NonNull TextView txtTitle, @NonNull ImageView userIcon, @NonNull View viewFirst) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.txtFirstPageTemp = txtFirstPageTemp;
    this.txtTitle = txtTitle;
    this.userIcon = userIcon;
    this.viewFirst = viewFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand afterwards, so the returned
    // binding wraps the layout root rather than the parent; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.add_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break carries the failing id. Lookups search the
      // root's descendants in this fixed order, so when several views are missing only the first
      // in this order is reported.
      id = R.id.btn_register;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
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

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.view_first;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      return new AddBottomSheetBinding((ConstraintLayout) rootView, btnRegister,
          txtFirstPageTemp, txtTitle, userIcon, viewFirst);
    }
    // Turns the numeric id into its resource name; a missing txt_title gives a message ending in
    // id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
