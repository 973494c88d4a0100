/*
 * Binds the contact form layout: name, surname, email, phone and message fields, a send button, a
 * header image and the text views for labels, titles and advisor details. inflate creates the tree
 * from the fragment_contact_us layout and passes it to bind. bind looks up all fourteen child
 * views in a fixed order and either returns a binding with every field set or throws naming the
 * first view it could not find. Each field is final and public, so callers read views straight
 * from the binding for as long as that view tree is in use.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView advisorEmail;

  @NonNull
  public final TextView advisorPhone;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final ImageView contactHeader;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtSurname;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView eventAdvisor;

  @NonNull
  public final TextView eventAdvisorTitle;

  @NonNull
  public final TextView formTitle;

  @NonNull
  public final TextView phoneLabel;

  /**
   * Private, so an instance exists only through bind, which has already checked every argument for
   * null before calling here.
   */
  private FragmentContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView advisorEmail, @NonNull TextView advisorPhone,
      @NonNull AppCompatButton btnSend, @NonNull ImageView contactHeader,
      @NonNull EditText edtEmail, @NonNull EditText edtMessage, @NonNull EditText edtName,
      @NonNull EditText edtPhone, @NonNull EditText edtSurname, @NonNull TextView emailLabel,
      @NonNull TextView eventAdvisor, @NonNull TextView eventAdvisorTitle,
      @NonNull TextView formTitle, @NonNull TextView phoneLabel) {
    this.rootView = rootView;
    this.advisorEmail = advisorEmail;
    this.advisorPhone = advisorPhone;
    this.btnSend = btnSend;
    this.contactHeader = contactHeader;
    this.edtEmail = edtEmail;
    this.edtMessage = edtMessage;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtSurname = edtSurname;
    this.emailLabel = emailLabel;
    this.eventAdvisor = eventAdvisor;
    this.eventAdvisorTitle = eventAdvisorTitle;
    this.formTitle = formTitle;
    this.phoneLabel = phoneLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was given to bind, which is the view a fragment would
    // hand back as its content.
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the returned root has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView yields one attached root either way. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block is the only way to reach the throw below; a complete set of views
    // returns from inside it instead.
    missingId: {
      id = R.id.advisor_email;
      // The lookup's return type is inferred from the variable, so a view with this id but of
      // another class causes a ClassCastException on assignment, not a null.
      TextView advisorEmail = ViewBindings.findChildViewById(rootView, id);
      if (advisorEmail == null) {
        break missingId;
      }

      id = R.id.advisor_phone;
      TextView advisorPhone = ViewBindings.findChildViewById(rootView, id);
      if (advisorPhone == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.contact_header;
      ImageView contactHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactHeader == null) {
        break missingId;
      }

      // The five edit fields are each required; removing any one from the layout makes bind throw
      // at this point in the sequence instead of later on use.
      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_message;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_surname;
      EditText edtSurname = ViewBindings.findChildViewById(rootView, id);
      if (edtSurname == null) {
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

      id = R.id.event_advisor_title;
      TextView eventAdvisorTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventAdvisorTitle == null) {
        break missingId;
      }

      id = R.id.form_title;
      TextView formTitle = ViewBindings.findChildViewById(rootView, id);
      if (formTitle == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; the lookups above only search its descendants,
      // never the root itself.
      return new FragmentContactUsBinding((ConstraintLayout) rootView, advisorEmail, advisorPhone,
          btnSend, contactHeader, edtEmail, edtMessage, edtName, edtPhone, edtSurname, emailLabel,
          eventAdvisor, eventAdvisorTitle, formTitle, phoneLabel);
    }
    // Turns the numeric id left by the last lookup into its resource name, so the message reads as
    // the id written in the layout, e.g. one ending in id/phone_label when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
