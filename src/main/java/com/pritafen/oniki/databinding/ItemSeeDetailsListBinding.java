/*
 * Binds the see-details list item layout to a RadioButton and a text. bind looks up both children
 * by id in order and throws, naming the id, if either is absent. The inflate methods create the
 * tree and then delegate to bind.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and both view fields are
 * non-null once it returns.
 */
public final class ItemSeeDetailsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as a RadioButton; if the layout declares check_deny as another type, the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final RadioButton checkDeny;

    @NonNull
    public final TextView txtSponsorR;

    private ItemSeeDetailsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton checkDeny, @NonNull TextView txtSponsorR) {
        this.rootView = rootView;
        this.checkDeny = checkDeny;
        this.txtSponsorR = txtSponsorR;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSeeDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSeeDetailsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching is done by hand, so bind receives
        // the item root.
        View root = inflater.inflate(R.layout.item_see_details_list, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSeeDetailsListBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            // check_deny is checked before txt_sponsor_r, so if both are missing the message names
            // check_deny.
            id = R.id.check_deny;
            RadioButton checkDeny = ViewBindings.findChildViewById(rootView, id);
            if (checkDeny == null) {
                break missingId;
            }

            id = R.id.txt_sponsor_r;
            TextView txtSponsorR = ViewBindings.findChildViewById(rootView, id);
            if (txtSponsorR == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemSeeDetailsListBinding((ConstraintLayout) rootView, checkDeny,
                    txtSponsorR);
        }
        // id holds whichever lookup failed, read as a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
