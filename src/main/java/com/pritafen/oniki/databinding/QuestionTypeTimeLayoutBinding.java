/*
 * Holds typed references into question_type_time_layout: a ConstraintLayout root and three
 * TextViews. Callers get an instance from inflate, which inflates the layout and then calls bind,
 * or from bind on an already-inflated tree. bind resolves edt_answer, txt_question and
 * txt_required in that order and throws on the first one missing, so no field of a returned
 * binding is null.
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

public final class QuestionTypeTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView here, unlike the EditText of the same name in the text layouts, so only
   * TextView members are reachable without a cast.
   */
  @NonNull
  public final TextView edtAnswer;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtRequired;

  private QuestionTypeTimeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView edtAnswer, @NonNull TextView txtQuestion, @NonNull TextView txtRequired) {
    this.rootView = rootView;
    this.edtAnswer = edtAnswer;
    this.txtQuestion = txtQuestion;
    this.txtRequired = txtRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionTypeTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionTypeTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout's own root. addView then
    // attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.question_type_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionTypeTimeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.edt_answer;
      // Any TextView subclass under this ID satisfies the assignment. A non-TextView view throws a
      // ClassCastException.
      TextView edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_required;
      TextView txtRequired = ViewBindings.findChildViewById(rootView, id);
      if (txtRequired == null) {
        break missingId;
      }

      // Succeeds only if the layout's root element is a ConstraintLayout.
      return new QuestionTypeTimeLayoutBinding((ConstraintLayout) rootView, edtAnswer, txtQuestion,
          txtRequired);
    }
    // id names the failed lookup. For example, a missing txt_required gives its resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
