/*
 * Binds the select-type report item layout to typed fields: a horizontal bar chart, a people-count
 * icon and text, a nested RecyclerView for the select list, and a question text. The inflate
 * methods create the view tree from the layout and pass it to bind. bind looks up the five
 * children in a fixed order and either returns a full binding or throws on the first one it cannot
 * find.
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
 * Each public view field is final and non-null once bind returns, so holders can keep this binding
 * for as long as the view lives.
 */
public final class ItemReportTypeSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HorizontalBarChart horizontalChart;

    @NonNull
    public final ImageView imgPeopleNumber;

    /**
     * The only nested list in this layout; its adapter and layout manager are not set here.
     */
    @NonNull
    public final RecyclerView rwSelectList;

    @NonNull
    public final TextView txtPeopleNumber;

    @NonNull
    public final TextView txtQuestion;

    private ItemReportTypeSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull HorizontalBarChart horizontalChart, @NonNull ImageView imgPeopleNumber,
            @NonNull RecyclerView rwSelectList, @NonNull TextView txtPeopleNumber,
            @NonNull TextView txtQuestion) {
        this.rootView = rootView;
        this.horizontalChart = horizontalChart;
        this.imgPeopleNumber = imgPeopleNumber;
        this.rwSelectList = rwSelectList;
        this.txtPeopleNumber = txtPeopleNumber;
        this.txtQuestion = txtQuestion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters from
        // the parent while still returning the item view.
        View root = inflater.inflate(R.layout.item_report_type_select, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportTypeSelectBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            // The order of these checks decides which id is reported when several are missing:
            // with both rw_select_list and txt_question absent, the message names rw_select_list,
            // because it is checked third and txt_question fifth.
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

            id = R.id.rw_select_list;
            RecyclerView rwSelectList = ViewBindings.findChildViewById(rootView, id);
            if (rwSelectList == null) {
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

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all lookups succeed.
            return new ItemReportTypeSelectBinding((ConstraintLayout) rootView, horizontalChart,
                    imgPeopleNumber, rwSelectList, txtPeopleNumber, txtQuestion);
        }
        // Looks up the resource name of whichever id was set last before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
