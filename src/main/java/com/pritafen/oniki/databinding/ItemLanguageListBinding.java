/*
 * Holds typed references to the flag image and language name of the item_language_list layout,
 * along with the root itself. inflate builds the layout and passes it to bind, which finds the two
 * children by id and throws when either is absent. The root must be a RelativeLayout.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pritafen.oniki.R;

public final class ItemLanguageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView flag;

  @NonNull
  public final TextView languageName;

  /**
   * Refers to the same object as rootView; bind sets both from the root.
   */
  @NonNull
  public final RelativeLayout listItem;

  private ItemLanguageListBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView flag,
      @NonNull TextView languageName, @NonNull RelativeLayout listItem) {
    this.rootView = rootView;
    this.flag = flag;
    this.languageName = languageName;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added afterwards when asked. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_language_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup, so leaving the block early reports exactly the
    // view that was missing.
    missingId: {
      id = R.id.flag;
      RoundedImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.language_name;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      // No lookup is needed here, since this entry is the root view itself. A root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout listItem = (RelativeLayout) rootView;

      return new ItemLanguageListBinding((RelativeLayout) rootView, flag, languageName, listItem);
    }
    // The numeric id is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
