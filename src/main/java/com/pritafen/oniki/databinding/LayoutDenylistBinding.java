/*
 * Gives typed access to the views of layout_denylist, so callers skip repeated ID lookups. Both
 * inflate overloads build the view tree and hand its root to bind. bind looks up eight required
 * children by ID in a fixed order, then either builds the binding or throws with the name of the
 * first ID it could not find. The constructor is private, so bind is the only way to create an
 * instance, and its fields never change after that.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class LayoutDenylistBinding implements ViewBinding {
    /**
     * This is the same view object that was passed to bind, cast to ConstraintLayout, and getRoot
     * returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final AppCompatButton btnAddDenyList;

    @NonNull
    public final AppCompatButton btnCloseDenyList;

    @NonNull
    public final TextView denyResults;

    @NonNull
    public final TextView denyTitle;

    @NonNull
    public final RecyclerView rwDenyList;

    @NonNull
    public final TextView txtDenyCount;

    @NonNull
    public final TextView txtDenyTime;

    private LayoutDenylistBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull LinearLayout bottomLayout,
                                  @NonNull AppCompatButton btnAddDenyList,
                                  @NonNull AppCompatButton btnCloseDenyList,
                                  @NonNull TextView denyResults,
                                  @NonNull TextView denyTitle,
                                  @NonNull RecyclerView rwDenyList,
                                  @NonNull TextView txtDenyCount,
                                  @NonNull TextView txtDenyTime) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.btnAddDenyList = btnAddDenyList;
        this.btnCloseDenyList = btnCloseDenyList;
        this.denyResults = denyResults;
        this.denyTitle = denyTitle;
        this.rwDenyList = rwDenyList;
        this.txtDenyCount = txtDenyCount;
        this.txtDenyTime = txtDenyTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attach step, so the layout's own root layout_ attributes
     * have no parent to produce layout params from.
     */
    @NonNull
    public static LayoutDenylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false, so parent only supplies layout params, and
     * the root is added with addView only afterwards. When attachToParent is true, parent must be
     * non-null, because addView is called on it directly.
     */
    @NonNull
    public static LayoutDenylistBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_denylist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches the descendants of rootView. Because findChildViewById is generic, its
     * result is cast on assignment, so a view of the wrong type under a listed ID throws
     * ClassCastException instead of being reported as missing.
     */
    @NonNull
    public static LayoutDenylistBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // id is declared outside the labeled block so that it is still in scope after a break,
        // holding the ID that failed.
        missingId: {
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.btn_add_deny_list;
            AppCompatButton btnAddDenyList = ViewBindings.findChildViewById(rootView, id);
            if (btnAddDenyList == null) {
                break missingId;
            }

            id = R.id.btn_close_deny_list;
            AppCompatButton btnCloseDenyList = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseDenyList == null) {
                break missingId;
            }

            id = R.id.deny_results;
            TextView denyResults = ViewBindings.findChildViewById(rootView, id);
            if (denyResults == null) {
                break missingId;
            }

            id = R.id.deny_title;
            TextView denyTitle = ViewBindings.findChildViewById(rootView, id);
            if (denyTitle == null) {
                break missingId;
            }

            id = R.id.rw_deny_list;
            RecyclerView rwDenyList = ViewBindings.findChildViewById(rootView, id);
            if (rwDenyList == null) {
                break missingId;
            }

            id = R.id.txt_deny_count;
            TextView txtDenyCount = ViewBindings.findChildViewById(rootView, id);
            if (txtDenyCount == null) {
                break missingId;
            }

            id = R.id.txt_deny_time;
            TextView txtDenyTime = ViewBindings.findChildViewById(rootView, id);
            if (txtDenyTime == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null. If rootView is not a
            // ConstraintLayout, the cast here throws ClassCastException.
            return new LayoutDenylistBinding((ConstraintLayout) rootView, bottomLayout,
                    btnAddDenyList, btnCloseDenyList, denyResults, denyTitle, rwDenyList,
                    txtDenyCount, txtDenyTime);
        }
        // Example: if bottom_layout and btn_add_deny_list are found but btn_close_deny_list is
        // not, id still holds R.id.btn_close_deny_list. The lookups after it never run, and the
        // message ends with that ID's full package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
