/*
 * Holds typed references to the question and description text views of the item_main_faq layout.
 * inflate creates the layout and passes it to bind, which finds both by id and throws naming the
 * first one absent. The root must be a ConstraintLayout.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class ItemMainFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtFaq;

  @NonNull
  public final TextView txtFaqDescription;

  /**
   * Private, so instances exist only once bind has found both views.
   */
  private ItemMainFaqBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtFaq,
      @NonNull TextView txtFaqDescription) {
    this.rootView = rootView;
    this.txtFaq = txtFaq;
    this.txtFaqDescription = txtFaqDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so a null parent is only valid when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_main_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFaqBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break reports the view that was actually missing.
    missingId: {
      id = R.id.txt_faq;
      TextView txtFaq = ViewBindings.findChildViewById(rootView, id);
      if (txtFaq == null) {
        break missingId;
      }

      id = R.id.txt_faq_description;
      TextView txtFaqDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqDescription == null) {
        break missingId;
      }

      return new ItemMainFaqBinding((ConstraintLayout) rootView, txtFaq, txtFaqDescription);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
