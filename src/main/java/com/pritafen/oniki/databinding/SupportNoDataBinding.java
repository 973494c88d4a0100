/*
 * Provides typed access to support_no_data: a ConstraintLayout root holding an AppCompatButton, an
 * ImageView and two TextViews. inflate builds the tree and hands it to bind, which can also be
 * called on a tree inflated elsewhere. bind looks up the four children by ID in order and throws
 * on the first missing one, so a binding it returns always has every view set. The private
 * constructor stores them in final fields.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class SupportNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreateSupport;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtNoDataDescription;

  private SupportNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreateSupport, @NonNull ImageView imgNoData,
      @NonNull TextView txtNoData, @NonNull TextView txtNoDataDescription) {
    this.rootView = rootView;
    this.btnCreateSupport = btnCreateSupport;
    this.imgNoData = imgNoData;
    this.txtNoData = txtNoData;
    this.txtNoDataDescription = txtNoDataDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the ConstraintLayout root that bind casts.
    // Any attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.support_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportNoDataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.btn_create_support;
      // Checked first, so a layout missing several of these views reports btn_create_support.
      AppCompatButton btnCreateSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateSupport == null) {
        break missingId;
      }

      id = R.id.img_no_data;
      // The generic lookup infers ImageView from this variable. A non-ImageView view under
      // img_no_data throws a ClassCastException here.
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txt_no_data_description;
      TextView txtNoDataDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataDescription == null) {
        break missingId;
      }

      // Reached only after all four lookups return views. The cast throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new SupportNoDataBinding((ConstraintLayout) rootView, btnCreateSupport, imgNoData,
          txtNoData, txtNoDataDescription);
    }
    // id names the lookup that failed. For example, if only txt_no_data_description is absent, the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
