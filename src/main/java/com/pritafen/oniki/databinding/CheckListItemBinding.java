/*
 * Holds typed references to the check box and text view of the check_list_item layout, whose root
 * must be a ConstraintLayout. Both inflate overloads end in bind. bind looks up each required
 * child once, then either returns a binding that keeps those views for its lifetime or throws,
 * naming the first id it could not find.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class CheckListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox bxCheck;

  @NonNull
  public final TextView txtText;

  private CheckListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox bxCheck,
      @NonNull TextView txtText) {
    this.rootView = rootView;
    this.bxCheck = bxCheck;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the layout root rather than
    // parent, while parent still supplies the root's layout params. Attaching is done by hand
    // below, so a true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.check_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bx_check;
      CheckBox bxCheck = ViewBindings.findChildViewById(rootView, id);
      if (bxCheck == null) {
        break missingId;
      }

      id = R.id.txt_text;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      return new CheckListItemBinding((ConstraintLayout) rootView, bxCheck, txtText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
