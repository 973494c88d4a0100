/*
 * Binds networking_list_item to twelve TextViews: six text fields, each matched by name with a
 * txt…Comment field. inflate builds the view tree, and bind resolves all twelve by ID in
 * declaration order. The first absent ID stops bind with a NullPointerException naming it; on
 * success the binding holds fixed references.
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

public final class NetworkingListItemBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All six text fields are looked up before any txt…Comment field. A layout missing views of
     * both kinds therefore reports a text ID first.
     */
    @NonNull
    public final TextView textCompany;

    @NonNull
    public final TextView textEventName;

    @NonNull
    public final TextView textFullName;

    @NonNull
    public final TextView textJobTitle;

    @NonNull
    public final TextView textSession;

    @NonNull
    public final TextView textTimeline;

    /**
     * Like every field here, this is typed TextView. bind casts findChildViewById's generic result
     * on assignment, so a view of another class under this ID throws ClassCastException.
     */
    @NonNull
    public final TextView txtCompanyComment;

    @NonNull
    public final TextView txtEventComment;

    @NonNull
    public final TextView txtFullNameComment;

    @NonNull
    public final TextView txtJobTitleComment;

    @NonNull
    public final TextView txtSessionComment;

    @NonNull
    public final TextView txtTimelineComment;

    /**
     * Private, so bind is the only way to create a binding, and it calls this only after every
     * lookup has succeeded.
     */
    private NetworkingListItemBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextView textCompany,
                                      @NonNull TextView textEventName,
                                      @NonNull TextView textFullName,
                                      @NonNull TextView textJobTitle,
                                      @NonNull TextView textSession,
                                      @NonNull TextView textTimeline,
                                      @NonNull TextView txtCompanyComment,
                                      @NonNull TextView txtEventComment,
                                      @NonNull TextView txtFullNameComment,
                                      @NonNull TextView txtJobTitleComment,
                                      @NonNull TextView txtSessionComment,
                                      @NonNull TextView txtTimelineComment) {
        this.rootView = rootView;
        this.textCompany = textCompany;
        this.textEventName = textEventName;
        this.textFullName = textFullName;
        this.textJobTitle = textJobTitle;
        this.textSession = textSession;
        this.textTimeline = textTimeline;
        this.txtCompanyComment = txtCompanyComment;
        this.txtEventComment = txtEventComment;
        this.txtFullNameComment = txtFullNameComment;
        this.txtJobTitleComment = txtJobTitleComment;
        this.txtSessionComment = txtSessionComment;
        this.txtTimelineComment = txtTimelineComment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach step, so the root's layout_ attributes produce no layout
     * params.
     */
    @NonNull
    public static NetworkingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params during inflation. The root is added with addView only when
     * attachToParent is true, and in that case parent must be non-null.
     */
    @NonNull
    public static NetworkingListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.networking_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches rootView's descendants, and the twelve IDs are tried one at a time in
     * declaration order.
     */
    @NonNull
    public static NetworkingListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {

            id = R.id.text_company;
            TextView textCompany = ViewBindings.findChildViewById(rootView, id);
            if (textCompany == null) {
                break missingId;
            }

            id = R.id.text_event_name;
            TextView textEventName = ViewBindings.findChildViewById(rootView, id);
            if (textEventName == null) {
                break missingId;
            }

            id = R.id.text_full_name;
            TextView textFullName = ViewBindings.findChildViewById(rootView, id);
            if (textFullName == null) {
                break missingId;
            }

            id = R.id.text_job_title;
            TextView textJobTitle = ViewBindings.findChildViewById(rootView, id);
            if (textJobTitle == null) {
                break missingId;
            }

            id = R.id.text_session;
            TextView textSession = ViewBindings.findChildViewById(rootView, id);
            if (textSession == null) {
                break missingId;
            }

            id = R.id.text_timeline;
            TextView textTimeline = ViewBindings.findChildViewById(rootView, id);
            if (textTimeline == null) {
                break missingId;
            }

            id = R.id.txt_company_comment;
            TextView txtCompanyComment = ViewBindings.findChildViewById(rootView, id);
            if (txtCompanyComment == null) {
                break missingId;
            }

            id = R.id.txt_event_comment;
            TextView txtEventComment = ViewBindings.findChildViewById(rootView, id);
            if (txtEventComment == null) {
                break missingId;
            }

            id = R.id.txt_full_name_comment;
            TextView txtFullNameComment = ViewBindings.findChildViewById(rootView, id);
            if (txtFullNameComment == null) {
                break missingId;
            }

            id = R.id.txt_job_title_comment;
            TextView txtJobTitleComment = ViewBindings.findChildViewById(rootView, id);
            if (txtJobTitleComment == null) {
                break missingId;
            }

            id = R.id.txt_session_comment;
            TextView txtSessionComment = ViewBindings.findChildViewById(rootView, id);
            if (txtSessionComment == null) {
                break missingId;
            }

            id = R.id.txt_timeline_comment;
            TextView txtTimelineComment = ViewBindings.findChildViewById(rootView, id);
            if (txtTimelineComment == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null. This cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new NetworkingListItemBinding((ConstraintLayout) rootView, textCompany,
                    textEventName, textFullName, textJobTitle, textSession, textTimeline,
                    txtCompanyComment, txtEventComment, txtFullNameComment, txtJobTitleComment,
                    txtSessionComment, txtTimelineComment);
        }
        // Example: if the six text views and txt_company_comment are found but txt_event_comment
        // is not, id is R.id.txt_event_comment. The four remaining comment lookups never run, and
        // the message ends with that ID's package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
