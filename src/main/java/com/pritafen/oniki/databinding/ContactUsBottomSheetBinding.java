/*
 * Connects code to the contact_us_bottom_sheet layout: seven text views covering advisor email and
 * phone, their labels, a note, an advisor heading and a title, plus an image and a plain view.
 * inflate builds the hierarchy from the layout resource, and bind resolves the nine ids beneath
 * the root in a fixed order, stopping at the first absent one. Every field is final and set once
 * by the private constructor, which only bind calls, so an instance either has all nine views or
 * is never created.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class ContactUsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView advisorEmail;

  @NonNull
  public final TextView advisorPhone;

  @NonNull
  public final TextView contactNote;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView eventAdvisor;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewFirst;

  private ContactUsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView advisorEmail, @NonNull TextView advisorPhone,
      @NonNull TextView contactNote, @NonNull TextView emailLabel, @NonNull TextView eventAdvisor,
      @NonNull ImageView icon, @NonNull TextView phoneLabel, @NonNull TextView txtTitle,
      @NonNull View viewFirst) {
    this.rootView = rootView;
    this.advisorEmail = advisorEmail;
    this.advisorPhone = advisorPhone;
    this.contactNote = contactNote;
    this.emailLabel = emailLabel;
    this.eventAdvisor = eventAdvisor;
    this.icon = icon;
    this.phoneLabel = phoneLabel;
    this.txtTitle = txtTitle;
    this.viewFirst = viewFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be generated against it. Attachment
    // happens in the next step, and bind still receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.contact_us_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.advisor_email;
      // findChildViewById searches the views below rootView, not rootView itself. It returns null
      // rather than throwing when nothing matches, which is what drives the break below.
      TextView advisorEmail = ViewBindings.findChildViewById(rootView, id);
      if (advisorEmail == null) {
        break missingId;
      }

      id = R.id.advisor_phone;
      TextView advisorPhone = ViewBindings.findChildViewById(rootView, id);
      if (advisorPhone == null) {
        break missingId;
      }

      id = R.id.contact_note;
      TextView contactNote = ViewBindings.findChildViewById(rootView, id);
      if (contactNote == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.event_advisor;
      TextView eventAdvisor = ViewBindings.findChildViewById(rootView, id);
      if (eventAdvisor == null) {
        break missingId;
      }

      // R.id.icon is a short, generic id; the lookup returns the first view carrying it that the
      // search meets under rootView.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_first;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      return new ContactUsBottomSheetBinding((ConstraintLayout) rootView, advisorEmail,
          advisorPhone, contactNote, emailLabel, eventAdvisor, icon, phoneLabel, txtTitle,
          viewFirst);
    }
    // Runs only after a break, when id holds the failing lookup. For example, it holds
    // R.id.phone_label when the first six lookups succeed and the seventh fails, and the thrown
    // NullPointerException carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
