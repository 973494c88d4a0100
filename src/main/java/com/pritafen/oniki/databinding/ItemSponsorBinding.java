/*
 * Wraps an inflated item_sponsor view that has a logo ImageView and a caption TextView. inflate
 * builds the tree, and bind resolves both children by id before it constructs the holder, throwing
 * if either is absent.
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

import com.pritafen.oniki.R;

public final class ItemSponsorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView spItemLogo;

  @NonNull
  public final TextView spItemText;

  private ItemSponsorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView spItemLogo,
      @NonNull TextView spItemText) {
    this.rootView = rootView;
    this.spItemLogo = spItemLogo;
    this.spItemText = spItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and its root layout attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sponsor, parent, false);
    // Requires a non-null parent when true, because addView on a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSponsorBinding bind(@NonNull View rootView) {
    int id;
    // sp_item_logo is checked before sp_item_text, so when both are missing the error names the
    // logo's id.
    missingId: {
      id = R.id.sp_item_logo;
      ImageView spItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (spItemLogo == null) {
        break missingId;
      }

      id = R.id.sp_item_text;
      TextView spItemText = ViewBindings.findChildViewById(rootView, id);
      if (spItemText == null) {
        break missingId;
      }

      // Reached only after both lookups succeed.
      return new ItemSponsorBinding((ConstraintLayout) rootView, spItemLogo, spItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
