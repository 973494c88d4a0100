/*
 * Binds layout_text_answers_dialog to typed fields: a close image, a RecyclerView for answers and
 * a title text. inflate builds the view tree, and bind resolves the three children by ID, throwing
 * with the name of the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class LayoutTextAnswersDialogBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot hands back this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final RecyclerView rwAllAnswers;

    @NonNull
    public final TextView txtTitle;

    private LayoutTextAnswersDialogBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ImageView imgClose,
                                           @NonNull RecyclerView rwAllAnswers,
                                           @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.rwAllAnswers = rwAllAnswers;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTextAnswersDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is attached by hand after inflation, so parent must be non-null whenever
     * attachToParent is true.
     */
    @NonNull
    public static LayoutTextAnswersDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_text_answers_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks img_close, rw_all_answers and txt_title in that order. rootView must be a
     * ConstraintLayout, but that cast happens only once all three lookups have succeeded.
     */
    @NonNull
    public static LayoutTextAnswersDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.rw_all_answers;
            RecyclerView rwAllAnswers = ViewBindings.findChildViewById(rootView, id);
            if (rwAllAnswers == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new LayoutTextAnswersDialogBinding((ConstraintLayout) rootView, imgClose,
                    rwAllAnswers, txtTitle);
        }
        // Example: if img_close is present but rw_all_answers is absent, the break leaves id at
        // R.id.rw_all_answers. txt_title is never looked up, and the message names rw_all_answers.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
