/*
 * Gives typed access to the eight required views of the fragment_qr_code layout. inflate builds
 * the layout and passes its root to bind, or a caller hands an existing root to bind directly.
 * bind checks each id in turn and either returns a binding with every view set or throws, naming
 * the first absent id.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pritafen.oniki.R;

public final class FragmentQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyMessage;

  /**
   * The lookup result is cast to PinEntryEditText, so a view of any other class at edt_pincode
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final PinEntryEditText edtPincode;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView txtQrCode;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserTitle;

  @NonNull
  public final RoundedImageView userIcon;

  /**
   * Only bind calls this, after all eight lookups succeed, so no public field is ever null.
   */
  private FragmentQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView copyMessage,
      @NonNull PinEntryEditText edtPincode, @NonNull ImageView imgQr, @NonNull TextView txtCopy,
      @NonNull TextView txtQrCode, @NonNull TextView txtUserName, @NonNull TextView txtUserTitle,
      @NonNull RoundedImageView userIcon) {
    this.rootView = rootView;
    this.copyMessage = copyMessage;
    this.edtPincode = edtPincode;
    this.imgQr = imgQr;
    this.txtCopy = txtCopy;
    this.txtQrCode = txtQrCode;
    this.txtUserName = txtUserName;
    this.txtUserTitle = txtUserTitle;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own top view; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The first lookup that returns null breaks out here with id naming it; the order below
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.copy_message;
      TextView copyMessage = ViewBindings.findChildViewById(rootView, id);
      if (copyMessage == null) {
        break missingId;
      }

      id = R.id.edt_pincode;
      PinEntryEditText edtPincode = ViewBindings.findChildViewById(rootView, id);
      if (edtPincode == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.txt_copy;
      TextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txt_qr_code;
      TextView txtQrCode = ViewBindings.findChildViewById(rootView, id);
      if (txtQrCode == null) {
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
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though
      // every child was found.
      return new FragmentQrCodeBinding((ConstraintLayout) rootView, copyMessage, edtPincode, imgQr,
          txtCopy, txtQrCode, txtUserName, txtUserTitle, userIcon);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
