/*
 * Wraps the fragment_report_details layout, whose only required child is a RecyclerView, in a
 * typed binding. inflate produces the root, and bind checks for that one id before building the
 * instance, throwing with the id's name if it is absent.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class FragmentReportDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvReportDetails;

  private FragmentReportDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvReportDetails) {
    this.rootView = rootView;
    this.rvReportDetails = rvReportDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's top view; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With one lookup, reaching the throw always means rv_report_details was not found under the
    // root.
    missingId: {
      id = R.id.rv_report_details;
      RecyclerView rvReportDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvReportDetails == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentReportDetailsBinding((ConstraintLayout) rootView, rvReportDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
