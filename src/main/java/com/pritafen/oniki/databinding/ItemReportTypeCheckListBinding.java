/*
 * Binds the check-list report item layout to typed fields: a horizontal bar chart, a people-count
 * icon and text, a nested RecyclerView, and question and correct-answer texts. Both inflate
 * methods end in bind, and bind can also be called directly on a root inflated elsewhere. bind
 * resolves every child once, so callers read the public fields instead of searching the view tree
 * again.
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

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.pritafen.oniki.R;

/**
 * Instances exist only through bind, because the constructor is private, and every view field is
 * final, so a binding always points at one inflated tree.
 */
public final class ItemReportTypeCheckListBinding implements ViewBinding {
    /**
     * The inflated root is kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HorizontalBarChart horizontalChart;

    @NonNull
    public final ImageView imgPeopleNumber;

    @NonNull
    public final RecyclerView rwCheckList;

    @NonNull
    public final TextView txtCorrectAnswer;

    @NonNull
    public final TextView txtPeopleNumber;

    @NonNull
    public final TextView txtQuestion;

    private ItemReportTypeCheckListBinding(@NonNull ConstraintLayout rootView,
            @NonNull HorizontalBarChart horizontalChart, @NonNull ImageView imgPeopleNumber,
            @NonNull RecyclerView rwCheckList, @NonNull TextView txtCorrectAnswer,
            @NonNull TextView txtPeopleNumber, @NonNull TextView txtQuestion) {
        this.rootView = rootView;
        this.horizontalChart = horizontalChart;
        this.imgPeopleNumber = imgPeopleNumber;
        this.rwCheckList = rwCheckList;
        this.txtCorrectAnswer = txtCorrectAnswer;
        this.txtPeopleNumber = txtPeopleNumber;
        this.txtQuestion = txtQuestion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportTypeCheckListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout parameters from, so the
        // root's own layout attributes may not take effect; use the three-argument form when the
        // parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportTypeCheckListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters for the root, but
        // attaching is always false here and done by hand below, so root is the item itself and
        // not the parent.
        View root = inflater.inflate(R.layout.item_report_type_check_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportTypeCheckListBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            // Lookups run in a fixed order, and id always holds the view being checked. If
            // horizontal_chart is found but img_people_number is not, the break leaves id at
            // R.id.img_people_number and the message names that view.
            id = R.id.horizontal_chart;
            HorizontalBarChart horizontalChart = ViewBindings.findChildViewById(rootView, id);
            if (horizontalChart == null) {
                break missingId;
            }

            id = R.id.img_people_number;
            ImageView imgPeopleNumber = ViewBindings.findChildViewById(rootView, id);
            if (imgPeopleNumber == null) {
                break missingId;
            }

            id = R.id.rw_check_list;
            RecyclerView rwCheckList = ViewBindings.findChildViewById(rootView, id);
            if (rwCheckList == null) {
                break missingId;
            }

            id = R.id.txt_correct_answer;
            TextView txtCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
            if (txtCorrectAnswer == null) {
                break missingId;
            }

            id = R.id.txt_people_number;
            TextView txtPeopleNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtPeopleNumber == null) {
                break missingId;
            }

            id = R.id.txt_question;
            TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestion == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view is not a ConstraintLayout, even
            // when all six children were found.
            return new ItemReportTypeCheckListBinding((ConstraintLayout) rootView, horizontalChart,
                    imgPeopleNumber, rwCheckList, txtCorrectAnswer, txtPeopleNumber,
                    txtQuestion);
        }
        // Converts the numeric id into its full resource name so that the exception message can be
        // read.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
