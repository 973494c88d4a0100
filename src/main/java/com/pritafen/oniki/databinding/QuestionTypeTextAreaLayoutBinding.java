/*
 * Binds question_type_text_area_layout into typed fields: the ConstraintLayout root, an EditText
 * and two TextViews. Both inflate overloads end in bind, which can also be called on its own for a
 * view tree that already exists. bind checks edt_answer, txt_question and txt_required in that
 * order and throws on the first one missing, so a built binding never carries a null view. The
 * private constructor only copies the looked-up references into final fields.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class QuestionTypeTextAreaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtAnswer;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtRequired;

  private QuestionTypeTextAreaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtAnswer, @NonNull TextView txtQuestion, @NonNull TextView txtRequired) {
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
  public static QuestionTypeTextAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is free-standing until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionTypeTextAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: the conditional addView below does the attaching, while the
    // parent still supplies layout params during inflation. Passing true for attachToParent with a
    // null parent fails at that addView.
    View root = inflater.inflate(R.layout.question_type_text_area_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionTypeTextAreaLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.edt_answer;
      // The generic lookup infers EditText from the variable. A view with this ID of another class
      // throws a ClassCastException at the assignment rather than returning null.
      EditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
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

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new QuestionTypeTextAreaLayoutBinding((ConstraintLayout) rootView, edtAnswer,
          txtQuestion, txtRequired);
    }
    // getResourceName turns the int ID back into its resource name for the message. For example, a
    // missing txt_required yields a name ending in txt_required.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
