/*
 * Binds the reports-list item layout, which holds nine TextViews for an event's name, date,
 * location and venue plus a see-details control, to public fields. The inflate methods create the
 * tree and always hand it to bind. bind checks each of the nine ids in order and builds the
 * binding only if all of them are found; otherwise it throws with the first missing id.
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
 * All nine view fields are TextViews, including btnSeeDetails; a layout that declares it as a type
 * that is not a TextView fails when bind assigns it.
 */
public final class ItemReportsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSeeDetails;

    /**
     * The eventDate, eventLocation, eventName and eventVenue fields and their txtEvent
     * counterparts are separate views with separate ids, so each pair must exist in the layout.
     */
    @NonNull
    public final TextView eventDate;

    @NonNull
    public final TextView eventLocation;

    @NonNull
    public final TextView eventName;

    @NonNull
    public final TextView eventVenue;

    @NonNull
    public final TextView txtEventDate;

    @NonNull
    public final TextView txtEventLocation;

    @NonNull
    public final TextView txtEventName;

    @NonNull
    public final TextView txtEventVenue;

    /**
     * The private constructor only stores references; bind has already checked them for null.
     */
    private ItemReportsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnSeeDetails, @NonNull TextView eventDate,
            @NonNull TextView eventLocation, @NonNull TextView eventName,
            @NonNull TextView eventVenue, @NonNull TextView txtEventDate,
            @NonNull TextView txtEventLocation, @NonNull TextView txtEventName,
            @NonNull TextView txtEventVenue) {
        this.rootView = rootView;
        this.btnSeeDetails = btnSeeDetails;
        this.eventDate = eventDate;
        this.eventLocation = eventLocation;
        this.eventName = eventName;
        this.eventVenue = eventVenue;
        this.txtEventDate = txtEventDate;
        this.txtEventLocation = txtEventLocation;
        this.txtEventName = txtEventName;
        this.txtEventVenue = txtEventVenue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportsListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no layout parameters come from a container and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the item root; attaching is done below
        // when requested.
        View root = inflater.inflate(R.layout.item_reports_list, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportsListBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            // The checks run in declaration order and stop at the first miss. For example, if
            // event_name is absent, the fourth lookup breaks with id set to R.id.event_name, and
            // the later five ids are never looked up.
            id = R.id.btn_see_details;
            TextView btnSeeDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnSeeDetails == null) {
                break missingId;
            }

            id = R.id.event_date;
            TextView eventDate = ViewBindings.findChildViewById(rootView, id);
            if (eventDate == null) {
                break missingId;
            }

            id = R.id.event_location;
            TextView eventLocation = ViewBindings.findChildViewById(rootView, id);
            if (eventLocation == null) {
                break missingId;
            }

            id = R.id.event_name;
            TextView eventName = ViewBindings.findChildViewById(rootView, id);
            if (eventName == null) {
                break missingId;
            }

            id = R.id.event_venue;
            TextView eventVenue = ViewBindings.findChildViewById(rootView, id);
            if (eventVenue == null) {
                break missingId;
            }

            id = R.id.txt_event_date;
            TextView txtEventDate = ViewBindings.findChildViewById(rootView, id);
            if (txtEventDate == null) {
                break missingId;
            }

            id = R.id.txt_event_location;
            TextView txtEventLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtEventLocation == null) {
                break missingId;
            }

            id = R.id.txt_event_name;
            TextView txtEventName = ViewBindings.findChildViewById(rootView, id);
            if (txtEventName == null) {
                break missingId;
            }

            id = R.id.txt_event_venue;
            // Last of the nine checks; passing it means every child was found.
            TextView txtEventVenue = ViewBindings.findChildViewById(rootView, id);
            if (txtEventVenue == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemReportsListBinding((ConstraintLayout) rootView, btnSeeDetails, eventDate,
                    eventLocation, eventName, eventVenue, txtEventDate, txtEventLocation,
                    txtEventName, txtEventVenue);
        }
        // Turns the id left by the break into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
