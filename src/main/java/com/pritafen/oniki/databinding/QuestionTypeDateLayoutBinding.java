/*
 * Binds question_type_date_layout: an answer view and two text views, question and required
 * marker, under a ConstraintLayout root. inflate creates the tree and passes it to bind, which
 * resolves the three children in order and builds the binding only when all are present.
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

public final class QuestionTypeDateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as TextView, so any TextView subclass with id edt_answer satisfies the lookup, but
   * callers get only TextView methods; the number layout binds the same id as EditText.
   */
  @NonNull
  public final TextView edtAnswer;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtRequired;

  private QuestionTypeDateLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static QuestionTypeDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionTypeDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives LayoutParams to the root; attachment is done by addView below and only when
    // asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.question_type_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionTypeDateLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // With edt_answer and txt_question both absent, the error names edt_answer, since it is
      // checked first.
      id = R.id.edt_answer;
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

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new QuestionTypeDateLayoutBinding((ConstraintLayout) rootView, edtAnswer, txtQuestion,
          txtRequired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
