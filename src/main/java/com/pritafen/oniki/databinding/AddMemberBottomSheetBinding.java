/*
 * Wraps the add_member_bottom_sheet layout: a root ConstraintLayout plus twelve child views
 * exposed as final fields. These are one button, a nested ConstraintLayout, one EditText, six
 * TextViews and three plain Views. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves the twelve ids in a fixed order and builds the instance only when all are
 * found. Any missing id ends in a NullPointerException naming that id, so a partial binding is
 * never returned.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class AddMemberBottomSheetBinding implements ViewBinding {
  /**
   * The inflated root itself, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  /**
   * Found among the root's descendants, so it is a different object from rootView even though both
   * share the ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as EditText, so the view with id edt_code must be an EditText or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final TextView textOr;

  @NonNull
  public final TextView txtEnterCode;

  @NonNull
  public final TextView txtFirstPageTemp;

  @NonNull
  public final TextView txtGreenPageTemp;

  @NonNull
  public final TextView txtQrCode;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view;

  /**
   * Bound from the id view_, not from an id named view1; renaming either side means editing the
   * lookup in bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewFirst;

  private AddMemberBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText edtCode, @NonNull TextView textOr, @NonNull TextView txtEnterCode,
      @NonNull TextView txtFirstPageTemp, @NonNull TextView txtGreenPageTemp,
      @NonNull TextView txtQrCode, @NonNull TextView txtTitle, @NonNull View view,
      @NonNull View view1, @NonNull View viewFirst) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.constraintLayout = constraintLayout;
    this.edtCode = edtCode;
    this.textOr = textOr;
    this.txtEnterCode = txtEnterCode;
    this.txtFirstPageTemp = txtFirstPageTemp;
    this.txtGreenPageTemp = txtGreenPageTemp;
    this.txtQrCode = txtQrCode;
    this.txtTitle = txtTitle;
    this.view = view;
    this.view1 = view1;
    this.viewFirst = viewFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMemberBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the caller places getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMemberBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, then adds the root itself so the
    // binding still wraps the layout root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.add_member_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMemberBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and each one sets id first. If btn_add is found but edt_code is
      // missing, id holds R.id.edt_code when the block is left, and the later lookups never run.
      id = R.id.btn_add;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.text_or;
      TextView textOr = ViewBindings.findChildViewById(rootView, id);
      if (textOr == null) {
        break missingId;
      }

      id = R.id.txt_enter_code;
      TextView txtEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterCode == null) {
        break missingId;
      }

      id = R.id.txt_first_page_temp;
      TextView txtFirstPageTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstPageTemp == null) {
        break missingId;
      }

      id = R.id.txt_green_page_temp;
      TextView txtGreenPageTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtGreenPageTemp == null) {
        break missingId;
      }

      id = R.id.txt_qr_code;
      TextView txtQrCode = ViewBindings.findChildViewById(rootView, id);
      if (txtQrCode == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The id is view_ while the local and the field are view1, so a failure here reports view_.
      id = R.id.view_;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_first;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      // Casts the passed root, so calling bind on a root that is not a ConstraintLayout throws
      // ClassCastException after all twelve lookups succeed.
      return new AddMemberBottomSheetBinding((ConstraintLayout) rootView, btnAdd, constraintLayout,
          edtCode, textOr, txtEnterCode, txtFirstPageTemp, txtGreenPageTemp, txtQrCode, txtTitle,
          view, view1, viewFirst);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the layout
    // id, such as one ending in id/txt_qr_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
