/*
 * Binds the company-search item layout. Unlike most item bindings, its root is a LinearLayout,
 * holding two required TextViews. inflate creates the view and passes it to bind, which finds both
 * children by id or throws on the first one missing.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class ItemCompanySearchBinding implements ViewBinding {
  /**
   * The type is LinearLayout because bind casts the root to that class, so a layout whose root is
   * of another type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSearchSector;

  @NonNull
  public final TextView itemSearchTextView;

  private ItemCompanySearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSearchSector, @NonNull TextView itemSearchTextView) {
    this.rootView = rootView;
    this.itemSearchSector = itemSearchSector;
    this.itemSearchTextView = itemSearchTextView;
  }

  /**
   * The return type is narrowed to LinearLayout, matching the field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_search_sector;
      TextView itemSearchSector = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchSector == null) {
        break missingId;
      }

      // The id and field names differ in case; this lookup uses R.id.item_search_textView exactly
      // as declared. If it is missing, item_search_sector was already found and id is left at this
      // value.
      id = R.id.item_search_textView;
      TextView itemSearchTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchTextView == null) {
        break missingId;
      }

      // Reached only when both views were found. Their order here must match the constructor,
      // because both are TextViews and a swap would compile.
      return new ItemCompanySearchBinding((LinearLayout) rootView, itemSearchSector,
          itemSearchTextView);
    }
    // id still holds the value of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
