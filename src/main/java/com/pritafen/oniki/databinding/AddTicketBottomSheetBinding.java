/*
 * Wraps the add_ticket_bottom_sheet layout: a root ConstraintLayout with a button, two EditTexts,
 * two TextViews and one plain View as final fields. Inflating always goes through bind. bind finds
 * the six children by id in order and constructs the binding only once all are present. Otherwise
 * it throws a NullPointerException naming the first absent id.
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

public final class AddTicketBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  /**
   * An EditText even though the txt prefix matches the TextViews below; the declared type is what
   * the lookup in bind casts to.
   */
  @NonNull
  public final EditText txtMessage;

  @NonNull
  public final EditText txtSubject;

  @NonNull
  public final TextView txtTicketText;

  @NonNull
  public final TextView txtTicketTitle;

  @NonNull
  public final View view;

  private AddTicketBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull EditText txtMessage, @NonNull EditText txtSubject,
      @NonNull TextView txtTicketText, @NonNull TextView txtTicketTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.txtMessage = txtMessage;
    this.txtSubject = txtSubject;
    this.txtTicketText = txtTicketText;
    this.txtTicketTitle = txtTicketTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTicketBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root is left for the caller to add somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTicketBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the root is added to parent by hand afterwards, so the
    // result wraps the layout root; a null parent with attachToParent true cannot be added.
    View root = inflater.inflate(R.layout.add_ticket_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTicketBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before searching the root's descendants. When both txt_subject
      // and view are missing, only txt_subject is reported, because the block is left at the first
      // miss.
      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.txt_message;
      EditText txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      EditText txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      id = R.id.txt_ticket_text;
      TextView txtTicketText = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketText == null) {
        break missingId;
      }

      id = R.id.txt_ticket_title;
      TextView txtTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root must be a ConstraintLayout
      // or the cast throws.
      return new AddTicketBottomSheetBinding((ConstraintLayout) rootView, btnSend, txtMessage,
          txtSubject, txtTicketText, txtTicketTitle, view);
    }
    // Resolves the id to its full resource name for the message, for example one ending in
    // id/txt_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
