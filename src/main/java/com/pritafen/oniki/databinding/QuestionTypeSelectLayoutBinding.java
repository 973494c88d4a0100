/*
 * Gives typed access to the views of question_type_select_layout: a ConstraintLayout root, a
 * RecyclerView and two TextViews. Callers either call inflate, which builds the view tree and
 * passes it to bind, or call bind on a tree that was inflated elsewhere. bind looks up the three
 * children by ID and throws as soon as one is absent, so any instance it returns holds non-null
 * views. The fields are final and are set once in the private constructor, which only bind calls.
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

public final class QuestionTypeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rwAnswers;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtRequired;

  private QuestionTypeSelectLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static QuestionTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is left to the addView call below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.question_type_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionTypeSelectLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.rw_answers;
      // Lookups run in a fixed order, and the message reports only the first ID that fails. A view
      // found under one of these IDs that is not of the variable's type fails with a
      // ClassCastException instead.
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

      // The cast needs the layout's root element to be a ConstraintLayout. Any other root type
      // ends in a ClassCastException.
      return new QuestionTypeSelectLayoutBinding((ConstraintLayout) rootView, rwAnswers,
          txtQuestion, txtRequired);
    }
    // id still holds the last value assigned before the failed lookup. For example, if rw_answers
    // is found but txt_question is not, id is R.id.txt_question, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
