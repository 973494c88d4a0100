/*
 * Binds the free-text report item layout to a nested RecyclerView, a question text and a
 * see-all-answers text; it has no chart or people count. An instance comes from inflate, which
 * creates the view tree and passes it on, or from bind on an existing root. In both cases the
 * three children are located once and kept in public final fields.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

/**
 * The constructor is private, so an instance only comes out of bind after all three children have
 * been found.
 */
public final class ItemReportTypeTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rwTextList;

    @NonNull
    public final TextView txtQuestion;

    @NonNull
    public final TextView txtSeeAllAnswers;

    private ItemReportTypeTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rwTextList, @NonNull TextView txtQuestion,
            @NonNull TextView txtSeeAllAnswers) {
        this.rootView = rootView;
        this.rwTextList = rwTextList;
        this.txtQuestion = txtQuestion;
        this.txtSeeAllAnswers = txtSeeAllAnswers;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout attributes of the root have no container to resolve against,
        // and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportTypeTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is this item's view. The parent only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.item_report_type_text, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportTypeTextBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            // Three lookups in a fixed order. If rw_text_list is found and txt_question is not, id
            // stays at R.id.txt_question and the exception names it.
            id = R.id.rw_text_list;
            RecyclerView rwTextList = ViewBindings.findChildViewById(rootView, id);
            if (rwTextList == null) {
                break missingId;
            }

            id = R.id.txt_question;
            TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestion == null) {
                break missingId;
            }

            id = R.id.txt_see_all_answers;
            TextView txtSeeAllAnswers = ViewBindings.findChildViewById(rootView, id);
            if (txtSeeAllAnswers == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout.
            return new ItemReportTypeTextBinding((ConstraintLayout) rootView, rwTextList,
                    txtQuestion, txtSeeAllAnswers);
        }
        // Reached only by a break, so id is the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
