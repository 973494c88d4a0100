/*
 * Binds the views of layout_live_form into typed fields, including an included counter section
 * that gets its own CounterLayoutBinding. inflate produces the view tree and defers to bind. bind
 * finds each required child by ID in order, throws with the resource name of the first one that is
 * absent, and otherwise returns a binding whose fields stay fixed.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class LayoutLiveFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnFinish;

    /**
     * A nested binding, built by CounterLayoutBinding.bind on the view found under
     * form_counter_layout.
     */
    @NonNull
    public final CounterLayoutBinding formCounterLayout;

    @NonNull
    public final TextView formLiveTitle;

    @NonNull
    public final RecyclerView rcwLiveForm;

    private LayoutLiveFormBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull AppCompatButton btnFinish,
                                  @NonNull CounterLayoutBinding formCounterLayout,
                                  @NonNull TextView formLiveTitle,
                                  @NonNull RecyclerView rcwLiveForm) {
        this.rootView = rootView;
        this.btnFinish = btnFinish;
        this.formCounterLayout = formCounterLayout;
        this.formLiveTitle = formLiveTitle;
        this.rcwLiveForm = rcwLiveForm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLiveFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only after inflation, so parent must not be null when
     * attachToParent is true.
     */
    @NonNull
    public static LayoutLiveFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_live_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLiveFormBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_finish;
            AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.form_counter_layout;
            // Kept as a plain View because it is passed straight to the nested bind and never
            // stored itself.
            View formCounterLayout = ViewBindings.findChildViewById(rootView, id);
            if (formCounterLayout == null) {
                break missingId;
            }
            // Exceptions from the nested bind propagate unchanged. A view missing inside the
            // counter section therefore does not go through the missingId path below.
            CounterLayoutBinding binding_formCounterLayout = CounterLayoutBinding.bind(formCounterLayout);

            id = R.id.form_live_title;
            TextView formLiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (formLiveTitle == null) {
                break missingId;
            }

            id = R.id.rcw_live_form;
            RecyclerView rcwLiveForm = ViewBindings.findChildViewById(rootView, id);
            if (rcwLiveForm == null) {
                break missingId;
            }

            // Reached only when btn_finish, form_counter_layout, form_live_title and rcw_live_form
            // were all found. The cast throws ClassCastException if rootView is not a
            // ConstraintLayout.
            return new LayoutLiveFormBinding((ConstraintLayout) rootView, btnFinish,
                    binding_formCounterLayout, formLiveTitle, rcwLiveForm);
        }
        // id holds whichever of the four IDs failed first. For example, if form_live_title is
        // missing, btn_finish and the counter are already bound, rcw_live_form is never checked,
        // and the message names form_live_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
