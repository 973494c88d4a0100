/*
 * Binds pricing_item: a radio button, a description RecyclerView, a title LinearLayout and a title
 * text view under a ConstraintLayout root. inflate produces the tree and forwards it to bind. bind
 * resolves the four children in a fixed order and builds the binding only once all are found. The
 * rvDescription list is only exposed here; no adapter or layout manager is set on it.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class PricingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rdPricing;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView txtTitle;

  private PricingItemBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rdPricing,
      @NonNull RecyclerView rvDescription, @NonNull LinearLayout titleLayout,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.rdPricing = rdPricing;
    this.rvDescription = rvDescription;
    this.titleLayout = titleLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root LayoutParams; attaching happens only through addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.pricing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricingItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run rd_pricing, rv_description, title_layout, txt_title; when several are absent
      // the first in this order is the one reported, e.g. with both title views missing the
      // message names title_layout.
      id = R.id.rd_pricing;
      RadioButton rdPricing = ViewBindings.findChildViewById(rootView, id);
      if (rdPricing == null) {
        break missingId;
      }

      id = R.id.rv_description;
      RecyclerView rvDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvDescription == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise it fails with
      // ClassCastException even though every child was found.
      return new PricingItemBinding((ConstraintLayout) rootView, rdPricing, rvDescription,
          titleLayout, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
