/*
 * Gives typed access to the no-internet layout. inflate creates the view tree and hands it to
 * bind, which fetches the try-again button, image and message text by id. bind returns a binding
 * holding them, or throws a NullPointerException for the first one it cannot find. Each field is
 * final and non-null once constructed.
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

/**
 * Binding for the no-internet layout: an image, the message and the try-again button, all required.
 */
public final class ActivityNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTryAgain;

  @NonNull
  public final ImageView imgNoInternet;

  @NonNull
  public final TextView txtNoInternet;

  /**
   * Private; bind calls it only after all three lookups returned non-null.
   */
  private ActivityNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTryAgain, @NonNull ImageView imgNoInternet,
      @NonNull TextView txtNoInternet) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.imgNoInternet = imgNoInternet;
    this.txtNoInternet = txtNoInternet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no LayoutParams come from one and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the layout's own top view, which bind expects.
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_try_again;
      AppCompatButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.img_no_internet;
      // If the button is present but img_no_internet is not, the break happens here. The error
      // then names img_no_internet, and txt_no_internet is never checked.
      ImageView imgNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (imgNoInternet == null) {
        break missingId;
      }

      id = R.id.txt_no_internet;
      TextView txtNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternet == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityNoInternetBinding((ConstraintLayout) rootView, btnTryAgain, imgNoInternet,
          txtNoInternet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
