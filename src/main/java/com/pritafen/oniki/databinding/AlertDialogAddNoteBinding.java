/*
 * Wraps the alert_dialog_add_note layout: a root ConstraintLayout with a save button, an EditText,
 * four TextViews, a RoundedImageView and one plain View. The inflate overloads inflate the layout
 * and call bind. bind checks all eight child ids in order and calls the private constructor only
 * when each one resolves. Otherwise it reports the first missing id in a NullPointerException, so
 * a returned binding always holds every view.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.pritafen.oniki.R;

public final class AlertDialogAddNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextView txtAdded;

  /**
   * The only editable field in this layout; the id txt_note must name an EditText or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText txtNote;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserTitle;

  /**
   * Typed as the RoundedImageView from the roundedimageview library, so the user_icon element in
   * the layout must be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final View viewFirst;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private AlertDialogAddNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull TextView txtAdded, @NonNull EditText txtNote,
      @NonNull TextView txtTitle, @NonNull TextView txtUserName, @NonNull TextView txtUserTitle,
      @NonNull RoundedImageView userIcon, @NonNull View viewFirst) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.txtAdded = txtAdded;
    this.txtNote = txtNote;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
    this.txtUserTitle = txtUserTitle;
    this.userIcon = userIcon;
    this.viewFirst = viewFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call, and the root is added manually, so the binding
    // wraps the layout root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_add_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogAddNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Eight lookups run in this order, each assigning id first. If btn_save, txt_added and
      // txt_note resolve but txt_title does not, the block exits with id equal to R.id.txt_title.
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.txt_added;
      TextView txtAdded = ViewBindings.findChildViewById(rootView, id);
      if (txtAdded == null) {
        break missingId;
      }

      id = R.id.txt_note;
      EditText txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_user_title;
      TextView txtUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUserTitle == null) {
        break missingId;
      }

      id = R.id.user_icon;
      // The inferred type here makes the returned view be cast to RoundedImageView, so a plain
      // ImageView with this id fails the cast.
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.view_first;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; it runs only after all
      // eight views are found.
      return new AlertDialogAddNoteBinding((ConstraintLayout) rootView, btnSave, txtAdded, txtNote,
          txtTitle, txtUserName, txtUserTitle, userIcon, viewFirst);
    }
    // Converts the failing id into its package:type/entry name so the message reads, for example,
    // as ending in id/user_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
