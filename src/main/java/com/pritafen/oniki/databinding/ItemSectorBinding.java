/*
 * Binds a layout whose root is a single TextView, so spItemText and the root refer to the same
 * view. No child lookup is needed, and bind only checks for null and casts.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritafen.oniki.R;

/**
 * There are no child ids to search, so bind cannot fail with a missing-view message.
 */
public final class ItemSectorBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView spItemText;

    private ItemSectorBinding(@NonNull TextView rootView, @NonNull TextView spItemText) {
        this.rootView = rootView;
        this.spItemText = spItemText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that root is the TextView, with the parent used only for
        // layout parameters.
        View root = inflater.inflate(R.layout.item_sector, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSectorBinding bind(@NonNull View rootView) {
        // This explicit check gives a named NullPointerException, because the casts below would
        // accept null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the bound view; a non-TextView root throws ClassCastException here.
        TextView spItemText = (TextView) rootView;

        return new ItemSectorBinding((TextView) rootView, spItemText);
    }
}
