/*
 * Binds nav_header_side to typed fields: an edit icon, a user image of the roundedimageview
 * library's RoundedImageView type, and name and position texts. inflate creates the view tree and
 * passes it to bind. bind looks up the four children by ID, throws with the first one missing, and
 * otherwise returns a binding with fixed references.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.pritafen.oniki.R;

public final class NavHeaderSideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView userEditIcon;

    /**
     * The view under user_icon must be a RoundedImageView or a subclass of it. findChildViewById's
     * generic result is cast on assignment in bind, so any other type throws ClassCastException
     * instead of being reported as missing.
     */
    @NonNull
    public final RoundedImageView userIcon;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userPosition;

    private NavHeaderSideBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ImageView userEditIcon,
                                 @NonNull RoundedImageView userIcon,
                                 @NonNull TextView userName,
                                 @NonNull TextView userPosition) {
        this.rootView = rootView;
        this.userEditIcon = userEditIcon;
        this.userIcon = userIcon;
        this.userName = userName;
        this.userPosition = userPosition;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavHeaderSideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent with addView after inflation, so parent must be non-null when
     * attachToParent is true.
     */
    @NonNull
    public static NavHeaderSideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nav_header_side, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks user_edit_icon, user_icon, user_name and user_position in that order. rootView is
     * cast to ConstraintLayout only after all four are found.
     */
    @NonNull
    public static NavHeaderSideBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {

            id = R.id.user_edit_icon;
            ImageView userEditIcon = ViewBindings.findChildViewById(rootView, id);
            if (userEditIcon == null) {
                break missingId;
            }

            id = R.id.user_icon;
            RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_position;
            TextView userPosition = ViewBindings.findChildViewById(rootView, id);
            if (userPosition == null) {
                break missingId;
            }

            return new NavHeaderSideBinding((ConstraintLayout) rootView, userEditIcon, userIcon,
                    userName, userPosition);
        }
        // Example: if user_edit_icon is present but user_icon is absent, id stays R.id.user_icon,
        // the two text lookups never run, and the message names user_icon's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
