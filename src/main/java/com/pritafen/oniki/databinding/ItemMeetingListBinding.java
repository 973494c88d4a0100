/*
 * Wraps the item_meeting_list layout, whose root ConstraintLayout is the only view it references.
 * Both inflate methods end in bind, which does no child lookups.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritafen.oniki.R;

public final class ItemMeetingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemMeetingListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not parent, is returned; a requested attach is done
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_meeting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingListBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard: casting null to
    // ConstraintLayout would succeed and leave getRoot returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMeetingListBinding((ConstraintLayout) rootView);
  }
}
