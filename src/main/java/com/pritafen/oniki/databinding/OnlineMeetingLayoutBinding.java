/*
 * Binds online_meeting_layout: three text views, a close image, a WebView, and an included counter
 * layout that gets its own CounterLayoutBinding. inflate builds the tree and calls bind. bind
 * finds each child under the ConstraintLayout root, wraps the included view through
 * CounterLayoutBinding.bind, and only then creates the instance. The nested binding is stored as a
 * field, so its views are reached through meetingCounterLayout rather than directly.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class OnlineMeetingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView imgClose;

  /**
   * Holds the binding of the included layout rather than its root view, so callers use that
   * binding's fields for the views inside it.
   */
  @NonNull
  public final CounterLayoutBinding meetingCounterLayout;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView userName;

  @NonNull
  public final WebView wvContent;

  private OnlineMeetingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyName, @NonNull ImageView imgClose,
      @NonNull CounterLayoutBinding meetingCounterLayout, @NonNull TextView note,
      @NonNull TextView userName, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.imgClose = imgClose;
    this.meetingCounterLayout = meetingCounterLayout;
    this.note = note;
    this.userName = userName;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams from the parent without adding
    // it; addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.online_meeting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineMeetingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.meeting_counter_layout;
      View meetingCounterLayout = ViewBindings.findChildViewById(rootView, id);
      if (meetingCounterLayout == null) {
        break missingId;
      }
      // Runs before note, user_name and wv_content are looked up, so if the nested bind throws,
      // those three are never checked and its exception is what the caller sees.
      CounterLayoutBinding binding_meetingCounterLayout = CounterLayoutBinding.bind(meetingCounterLayout);

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException after all lookups have passed.
      return new OnlineMeetingLayoutBinding((ConstraintLayout) rootView, companyName, imgClose,
          binding_meetingCounterLayout, note, userName, wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
