/*
 * Binds the numeric-answer report item layout, which has a horizontal bar chart, a people-count
 * icon, a people-count text and a question text, but unlike the check-list and select items no
 * nested list. Callers get an instance from inflate or bind, then read the four public view fields
 * directly.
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

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.pritafen.oniki.R;

/**
 * The private constructor means that an instance always comes from bind, which has already checked
 * that every child exists.
 */
public final class ItemReportTypeNumberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HorizontalBarChart horizontalChart;

    @NonNull
    public final ImageView imgPeopleNumber;

    @NonNull
    public final TextView txtPeopleNumber;

    @NonNull
    public final TextView txtQuestion;

    private ItemReportTypeNumberBinding(@NonNull ConstraintLayout rootView,
            @NonNull HorizontalBarChart horizontalChart, @NonNull ImageView imgPeopleNumber,
            @NonNull TextView txtPeopleNumber, @NonNull TextView txtQuestion) {
        this.rootView = rootView;
        this.horizontalChart = horizontalChart;
        this.imgPeopleNumber = imgPeopleNumber;
        this.txtPeopleNumber = txtPeopleNumber;
        this.txtQuestion = txtQuestion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportTypeNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout parameters are built for the root, and the root is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportTypeNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the item root; attaching, if
        // requested, happens separately so that bind still receives the item.
        View root = inflater.inflate(R.layout.item_report_type_number, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportTypeNumberBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            // The first null lookup stops the checks with id still set to that view. For example,
            // a layout lacking txt_people_number fails on the third check even if txt_question is
            // also absent.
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

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemReportTypeNumberBinding((ConstraintLayout) rootView, horizontalChart,
                    imgPeopleNumber, txtPeopleNumber, txtQuestion);
        }
        // Only reached through a break, so id is always the first missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
