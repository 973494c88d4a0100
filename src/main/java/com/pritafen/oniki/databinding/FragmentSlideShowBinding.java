/*
 * Holds a typed reference to the single image in the fragment_slide_show layout. inflate creates
 * the layout and passes its root to bind. bind confirms that the image id exists before building
 * the binding, or throws naming it.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class FragmentSlideShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only view exposed besides the root; non-null because bind constructs only after finding
   * it.
   */
  @NonNull
  public final ImageView imgLinkedinPromotion;

  private FragmentSlideShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLinkedinPromotion) {
    this.rootView = rootView;
    this.imgLinkedinPromotion = imgLinkedinPromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_slide_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // There is only one lookup, so the throw always reports this image's id.
    missingId: {
      id = R.id.img_linkedin_promotion;
      ImageView imgLinkedinPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkedinPromotion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSlideShowBinding((ConstraintLayout) rootView, imgLinkedinPromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
