/*
 * Gives typed access to the views of the fragment_support_detail layout: two AppCompatButtons, an
 * EditText, a RecyclerView, two containers, two TextViews and a plain View. Both inflate methods
 * end in bind, which resolves the nine children by id in a fixed order. It stops at the first
 * missing one and reports it, and otherwise hands all of them, with the cast root, to the private
 * constructor. Each instance is tied to the tree passed to bind.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class FragmentSupportDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCloseSupport;

  @NonNull
  public final AppCompatButton btnSendMessage;

  @NonNull
  public final EditText edtWriteMessage;

  /**
   * Typed as ConstraintLayout, so the view bind finds under the id linearLayoutSend must be one; a
   * different view type fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final ConstraintLayout linearLayoutSend;

  @NonNull
  public final LinearLayout linearLayoutTitle;

  @NonNull
  public final RecyclerView rvMessageDetail;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtSubject;

  /**
   * Held as a plain View, so any view type with id view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  private FragmentSupportDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCloseSupport, @NonNull AppCompatButton btnSendMessage,
      @NonNull EditText edtWriteMessage, @NonNull ConstraintLayout linearLayoutSend,
      @NonNull LinearLayout linearLayoutTitle, @NonNull RecyclerView rvMessageDetail,
      @NonNull TextView textView2, @NonNull TextView txtSubject, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCloseSupport = btnCloseSupport;
    this.btnSendMessage = btnSendMessage;
    this.edtWriteMessage = edtWriteMessage;
    this.linearLayoutSend = linearLayoutSend;
    this.linearLayoutTitle = linearLayoutTitle;
    this.rvMessageDetail = rvMessageDetail;
    this.textView2 = textView2;
    this.txtSubject = txtSubject;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching; the caller adds
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, so the addView below is the only place
    // the root joins the parent; a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_support_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below assigns id first and breaks out of this block on null, so all failures
    // share the one throw at the end.
    missingId: {
      id = R.id.btn_close_support;
      AppCompatButton btnCloseSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSupport == null) {
        break missingId;
      }

      id = R.id.btn_send_message;
      AppCompatButton btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.edt_write_message;
      EditText edtWriteMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtWriteMessage == null) {
        break missingId;
      }

      id = R.id.linearLayoutSend;
      ConstraintLayout linearLayoutSend = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSend == null) {
        break missingId;
      }

      id = R.id.linearLayoutTitle;
      LinearLayout linearLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTitle == null) {
        break missingId;
      }

      id = R.id.rvMessageDetail;
      RecyclerView rvMessageDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageDetail == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      TextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast fails if the layout root is
      // not a ConstraintLayout.
      return new FragmentSupportDetailBinding((ConstraintLayout) rootView, btnCloseSupport,
          btnSendMessage, edtWriteMessage, linearLayoutSend, linearLayoutTitle, rvMessageDetail,
          textView2, txtSubject, viewLine);
    }
    // getResourceName turns the stored id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
