/*
 * Binds my_qr_code_dialog to typed fields for a QR image and three text views. inflate creates the
 * view tree and passes it to bind, which looks up each child by ID and either returns the binding
 * or throws with the first absent ID.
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

import com.pritafen.oniki.R;

public final class MyQrCodeDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgQr;

    @NonNull
    public final TextView txtQr;

    @NonNull
    public final TextView txtQrTitle;

    @NonNull
    public final TextView txtQrUserName;

    private MyQrCodeDialogBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView imgQr,
                                  @NonNull TextView txtQr,
                                  @NonNull TextView txtQrTitle,
                                  @NonNull TextView txtQrUserName) {
        this.rootView = rootView;
        this.imgQr = imgQr;
        this.txtQr = txtQr;
        this.txtQrTitle = txtQrTitle;
        this.txtQrUserName = txtQrUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attach step, so the root's layout_ attributes yield no layout params.
     */
    @NonNull
    public static MyQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflated root is added with addView only when attachToParent is true, which requires
     * parent to be non-null.
     */
    @NonNull
    public static MyQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_qr_code_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up img_qr, txt_qr, txt_qr_title and txt_qr_user_name in that order. Each result is
     * cast on assignment, so a view of the wrong type throws ClassCastException. The root cast to
     * ConstraintLayout happens only once all four are found.
     */
    @NonNull
    public static MyQrCodeDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {

            id = R.id.img_qr;
            ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
            if (imgQr == null) {
                break missingId;
            }

            id = R.id.txt_qr;
            TextView txtQr = ViewBindings.findChildViewById(rootView, id);
            if (txtQr == null) {
                break missingId;
            }

            id = R.id.txt_qr_title;
            TextView txtQrTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtQrTitle == null) {
                break missingId;
            }

            id = R.id.txt_qr_user_name;
            TextView txtQrUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtQrUserName == null) {
                break missingId;
            }

            return new MyQrCodeDialogBinding((ConstraintLayout) rootView, imgQr, txtQr, txtQrTitle,
                    txtQrUserName);
        }
        // Example: if img_qr and txt_qr are found but txt_qr_title is not, id is
        // R.id.txt_qr_title, txt_qr_user_name is never checked, and the message ends with
        // txt_qr_title's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
