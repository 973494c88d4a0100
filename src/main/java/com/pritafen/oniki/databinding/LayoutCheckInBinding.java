/*
 * Wraps the layout_check_in section, holding its check-in button, banner image, scroll view, three
 * text views and a nested CounterLayoutBinding for the counter layout it contains. inflate
 * produces the view tree, and bind finds each child by id in field order. Partway through that
 * sequence, bind wraps the counter's root view in its own binding. The private constructor runs
 * only when all seven lookups succeed; the first missing id aborts with an exception that names
 * it.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class LayoutCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCheckIn;

  @NonNull
  public final ImageView checkInBanner;

  /**
   * Held as a binding rather than a plain view, so callers reach the counter's children through
   * it.
   */
  @NonNull
  public final CounterLayoutBinding checkInCounterLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView txtWaitingMatching;

  @NonNull
  public final TextView userName;

  private LayoutCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCheckIn, @NonNull ImageView checkInBanner,
      @NonNull CounterLayoutBinding checkInCounterLayout, @NonNull TextView commentText,
      @NonNull ScrollView scroll, @NonNull TextView txtWaitingMatching,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnCheckIn = btnCheckIn;
    this.checkInBanner = checkInBanner;
    this.checkInCounterLayout = checkInCounterLayout;
    this.commentText = commentText;
    this.scroll = scroll;
    this.txtWaitingMatching = txtWaitingMatching;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned tree is detached until getRoot is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a requested attachment happens through addView below, which throws
    // if parent is null.
    View root = inflater.inflate(R.layout.layout_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_check_in;
      AppCompatButton btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.check_in_banner;
      ImageView checkInBanner = ViewBindings.findChildViewById(rootView, id);
      if (checkInBanner == null) {
        break missingId;
      }

      id = R.id.check_in_counter_layout;
      // Looked up as a plain View, because only its id is known here; CounterLayoutBinding
      // resolves its children.
      View checkInCounterLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkInCounterLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even if a later id is
      // missing and the whole bind then fails.
      CounterLayoutBinding binding_checkInCounterLayout = CounterLayoutBinding.bind(checkInCounterLayout);

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.txt_waiting_matching;
      TextView txtWaitingMatching = ViewBindings.findChildViewById(rootView, id);
      if (txtWaitingMatching == null) {
        break missingId;
      }

      // user_name is searched only beneath this root, so the same id in other item layouts does
      // not collide with it.
      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutCheckInBinding((ConstraintLayout) rootView, btnCheckIn, checkInBanner,
          binding_checkInCounterLayout, commentText, scroll, txtWaitingMatching, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
