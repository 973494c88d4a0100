/*
 * Wraps question_type_text_layout, exposing its ConstraintLayout root, an EditText and two
 * TextViews as final fields. Control goes from inflate, which builds the tree, to bind, which
 * resolves the children by ID and then calls the private constructor. Code that already holds an
 * inflated tree can call bind directly. bind guarantees that a returned binding has all three
 * views, and it throws if any is absent.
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

public final class QuestionTypeTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtAnswer;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtRequired;

  private QuestionTypeTextLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static QuestionTypeTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container. The root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionTypeTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent.
    // That is what bind and the cast to ConstraintLayout below expect. Attaching happens only
    // through the addView call.
    View root = inflater.inflate(R.layout.question_type_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionTypeTextLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.edt_answer;
      // Checked first, so when several views are missing, the exception names edt_answer.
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

      // Reached only when all three lookups succeed. The cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new QuestionTypeTextLayoutBinding((ConstraintLayout) rootView, edtAnswer, txtQuestion,
          txtRequired);
    }
    // id is left at whichever ID failed, for example R.id.txt_question when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
