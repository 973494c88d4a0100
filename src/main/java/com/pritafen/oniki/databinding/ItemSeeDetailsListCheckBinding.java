/*
 * Binds the check variant of the see-details item layout to a CheckBox and a sponsor text. Unlike
 * the radio variant, check_deny is typed as a CheckBox here and the text uses the txt_sponsor id.
 * Both inflate methods end in bind, which checks the two ids in order.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

/**
 * Only bind creates instances, so both fields are set to views that were found under the root.
 */
public final class ItemSeeDetailsListCheckBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Shares the check_deny id name with the radio variant, but this layout must give it a
     * CheckBox, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CheckBox checkDeny;

    @NonNull
    public final TextView txtSponsor;

    private ItemSeeDetailsListCheckBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkDeny, @NonNull TextView txtSponsor) {
        this.rootView = rootView;
        this.checkDeny = checkDeny;
        this.txtSponsor = txtSponsor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSeeDetailsListCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller must place getRoot in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSeeDetailsListCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the item view, not the parent, is returned and bound.
        View root = inflater.inflate(R.layout.item_see_details_list_check, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSeeDetailsListCheckBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            // If check_deny is missing, the check breaks at once with id set to it, and
            // txt_sponsor is never looked up.
            id = R.id.check_deny;
            CheckBox checkDeny = ViewBindings.findChildViewById(rootView, id);
            if (checkDeny == null) {
                break missingId;
            }

            id = R.id.txt_sponsor;
            TextView txtSponsor = ViewBindings.findChildViewById(rootView, id);
            if (txtSponsor == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this throws ClassCastException.
            return new ItemSeeDetailsListCheckBinding((ConstraintLayout) rootView, checkDeny,
                    txtSponsor);
        }
        // Reached only by a break, so id is the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
