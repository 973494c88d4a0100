/*
 * Binds question_type_check_list_layout: an answers RecyclerView and two text views, question and
 * required marker, under a ConstraintLayout root. inflate builds the tree and calls bind, which
 * finds the three children in order and builds the binding once all exist. The ids txt_question
 * and txt_required are also bound by the date and number question layouts. Each lookup searches
 * only its own root's subtree, so the layouts don't interfere.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class QuestionTypeCheckListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rwAnswers;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtRequired;

  private QuestionTypeCheckListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rwAnswers, @NonNull TextView txtQuestion,
      @NonNull TextView txtRequired) {
    this.rootView = rootView;
    this.rwAnswers = rwAnswers;
    this.txtQuestion = txtQuestion;
    this.txtRequired = txtRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionTypeCheckListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionTypeCheckListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams here; the addView below attaches the root when
    // attachToParent is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.question_type_check_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionTypeCheckListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // rw_answers is checked first, so if it and a text view are both missing the error names
      // rw_answers.
      id = R.id.rw_answers;
      RecyclerView rwAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rwAnswers == null) {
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

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new QuestionTypeCheckListLayoutBinding((ConstraintLayout) rootView, rwAnswers,
          txtQuestion, txtRequired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
