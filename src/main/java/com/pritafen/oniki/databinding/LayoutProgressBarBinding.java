/*
 * Gives typed access to the views of layout_progress_bar. Both inflate overloads create the view
 * tree and pass it to bind. bind treats the root itself as one of the bound views, then looks up
 * ten children by ID in a fixed order. The first missing ID aborts with a NullPointerException
 * that names it; otherwise bind returns a binding whose fields are fixed for its lifetime.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class LayoutProgressBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a child view: bind assigns the root itself here, so this field and getRoot return the
     * same object.
     */
    @NonNull
    public final ConstraintLayout layoutProgressBar;

    @NonNull
    public final TextView programPrepared;

    @NonNull
    public final TextView programReady;

    /**
     * The hour, minute and second texts are each looked up from the root, not from inside this
     * container. They only need to appear somewhere under rootView.
     */
    @NonNull
    public final LinearLayout progressDate;

    @NonNull
    public final TextView progressDateHour;

    @NonNull
    public final TextView progressDateMinute;

    @NonNull
    public final TextView progressDateSecond;

    @NonNull
    public final TextView progressTv;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final ImageView startBanner;

    @NonNull
    public final WebView videoIntro;

    private LayoutProgressBarBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout layoutProgressBar,
                                     @NonNull TextView programPrepared,
                                     @NonNull TextView programReady,
                                     @NonNull LinearLayout progressDate,
                                     @NonNull TextView progressDateHour,
                                     @NonNull TextView progressDateMinute,
                                     @NonNull TextView progressDateSecond,
                                     @NonNull TextView progressTv,
                                     @NonNull ScrollView scroll,
                                     @NonNull ImageView startBanner,
                                     @NonNull WebView videoIntro) {
        this.rootView = rootView;
        this.layoutProgressBar = layoutProgressBar;
        this.programPrepared = programPrepared;
        this.programReady = programReady;
        this.progressDate = progressDate;
        this.progressDateHour = progressDateHour;
        this.progressDateMinute = progressDateMinute;
        this.progressDateSecond = progressDateSecond;
        this.progressTv = progressTv;
        this.scroll = scroll;
        this.startBanner = startBanner;
        this.videoIntro = videoIntro;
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
    public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView, because parent is used directly.
     */
    @NonNull
    public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order. Each result is cast to its field type on assignment, so a
     * view of another class under a listed ID throws ClassCastException rather than counting as
     * missing.
     */
    @NonNull
    public static LayoutProgressBarBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails at
            // once, before any child is checked.
            ConstraintLayout layoutProgressBar = (ConstraintLayout) rootView;

            id = R.id.program_prepared;
            TextView programPrepared = ViewBindings.findChildViewById(rootView, id);
            if (programPrepared == null) {
                break missingId;
            }

            id = R.id.program_ready;
            TextView programReady = ViewBindings.findChildViewById(rootView, id);
            if (programReady == null) {
                break missingId;
            }

            id = R.id.progress_date;
            LinearLayout progressDate = ViewBindings.findChildViewById(rootView, id);
            if (progressDate == null) {
                break missingId;
            }

            id = R.id.progress_date_hour;
            TextView progressDateHour = ViewBindings.findChildViewById(rootView, id);
            if (progressDateHour == null) {
                break missingId;
            }

            id = R.id.progress_date_minute;
            TextView progressDateMinute = ViewBindings.findChildViewById(rootView, id);
            if (progressDateMinute == null) {
                break missingId;
            }

            id = R.id.progress_date_second;
            TextView progressDateSecond = ViewBindings.findChildViewById(rootView, id);
            if (progressDateSecond == null) {
                break missingId;
            }

            id = R.id.progress_tv;
            TextView progressTv = ViewBindings.findChildViewById(rootView, id);
            if (progressTv == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.start_banner;
            ImageView startBanner = ViewBindings.findChildViewById(rootView, id);
            if (startBanner == null) {
                break missingId;
            }

            id = R.id.video_intro;
            WebView videoIntro = ViewBindings.findChildViewById(rootView, id);
            if (videoIntro == null) {
                break missingId;
            }

            // rootView is cast again here, so the first two constructor arguments are the same
            // object.
            return new LayoutProgressBarBinding((ConstraintLayout) rootView, layoutProgressBar,
                    programPrepared, programReady, progressDate, progressDateHour, progressDateMinute,
                    progressDateSecond, progressTv, scroll, startBanner, videoIntro);
        }
        // Example: if every view up to progress_date_minute is found but progress_date_second is
        // absent, id is R.id.progress_date_second, the last three lookups never run, and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
