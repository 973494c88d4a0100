/*
 * Gives typed access to the content_side layout, which has no child views this binding keeps, so
 * it holds only its ConstraintLayout root. bind checks the root for null and casts it, and inflate
 * routes through bind as well.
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

public final class ContentSideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentSideBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSideBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not enforced at runtime, so this check turns a null
    // root into an immediate exception that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentSideBinding((ConstraintLayout) rootView);
  }
}
