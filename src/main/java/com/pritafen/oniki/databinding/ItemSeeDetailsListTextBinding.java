/*
 * Binds the text variant of the see-details item layout, whose only bound child is a sponsor
 * TextView under a ConstraintLayout root. inflate creates the tree and passes it to bind, which
 * finds txt_sponsor or throws a NullPointerException naming it.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

/**
 * With one child, bind either returns a complete binding or fails on txt_sponsor.
 */
public final class ItemSeeDetailsListTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView txtSponsor;

    private ItemSeeDetailsListTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView txtSponsor) {
        this.rootView = rootView;
        this.txtSponsor = txtSponsor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSeeDetailsListTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout parameters have no container and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSeeDetailsListTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters, so root is always the item view.
        View root = inflater.inflate(R.layout.item_see_details_list_text, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSeeDetailsListTextBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            // The only lookup, so any failure message always names txt_sponsor.
            id = R.id.txt_sponsor;
            TextView txtSponsor = ViewBindings.findChildViewById(rootView, id);
            if (txtSponsor == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new ItemSeeDetailsListTextBinding((ConstraintLayout) rootView, txtSponsor);
        }
        // Turns the missing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
