/*
 * Gives typed access to the activity_first_page layout: form fields, navigation buttons, three
 * nested ConstraintLayout sections, a country-code picker and two images. The inflate overloads
 * inflate that layout and pass the root to bind. bind resolves twenty-six children by id in a
 * fixed order and calls the private constructor only when all of them exist; the first absent id
 * ends the lookup with an exception naming it. After construction every field is final and
 * non-null, so callers use them without null checks.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pritafen.oniki.R;

public final class ActivityFirstPageBinding implements ViewBinding {
  /**
   * The root given to bind, kept private and returned by getRoot; it must be a ConstraintLayout,
   * or the cast in bind fails.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout bottomLayout;

  public final AppCompatButton btnDone;

  public final AppCompatButton btnNext;

  public final AppCompatButton btnPrevious;

  /**
   * Typed as TextView although it sits with the button fields, so the view under btn_skip must be
   * a TextView or a subclass of it.
   */
  public final TextView btnSkip;

  /**
   * Typed with the country-code picker library's own view class, so the layout must use that exact
   * widget or a subclass under this id.
   */
  public final CountryCodePicker ccp;

  /**
   * This and the other two ConstraintLayout fields are nested containers found below the root,
   * distinct from rootView itself.
   */
  public final ConstraintLayout companyInfoLayout;

  /**
   * Typed as TextView rather than EditText like its neighbours, so bind accepts any TextView under
   * edt_company_name, including an EditText.
   */
  public final TextView edtCompanyName;

  public final EditText edtEmail;

  public final EditText edtFacebook;

  public final EditText edtInstagram;

  public final EditText edtLinkedin;

  public final EditText edtName;

  public final EditText edtPhone;

  /**
   * A Spinner, not a text field, so its content comes from an adapter and selection rather than
   * typed text.
   */
  public final Spinner edtSelector;

  public final EditText edtSponsorChoose;

  public final EditText edtSurname;

  public final EditText edtTitle;

  public final EditText edtTwitter;

  public final EditText edtUrl;

  public final TextView firstPageTitle;

  public final ConstraintLayout personalInfoLayout;

  public final ConstraintLayout socialInfoLayout;

  public final TextView textFirstPage;

  public final ImageView userEditIcon;

  public final RoundedImageView userIcon;

  /**
   * Private; bind calls it only after all twenty-six lookups return non-null views, and it stores
   * them in the same order as the parameters.
   */
  private ActivityFirstPageBinding(ConstraintLayout rootView, LinearLayout bottomLayout,
      AppCompatButton btnDone, AppCompatButton btnNext, AppCompatButton btnPrevious,
      TextView btnSkip, CountryCodePicker ccp, ConstraintLayout companyInfoLayout,
      TextView edtCompanyName, EditText edtEmail, EditText edtFacebook, EditText edtInstagram,
      EditText edtLinkedin, EditText edtName, EditText edtPhone, Spinner edtSelector,
      EditText edtSponsorChoose, EditText edtSurname, EditText edtTitle, EditText edtTwitter,
      EditText edtUrl, TextView firstPageTitle, ConstraintLayout personalInfoLayout,
      ConstraintLayout socialInfoLayout, TextView textFirstPage, ImageView userEditIcon,
      RoundedImageView userIcon) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnDone = btnDone;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnSkip = btnSkip;
    this.ccp = ccp;
    this.companyInfoLayout = companyInfoLayout;
    this.edtCompanyName = edtCompanyName;
    this.edtEmail = edtEmail;
    this.edtFacebook = edtFacebook;
    this.edtInstagram = edtInstagram;
    this.edtLinkedin = edtLinkedin;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtSelector = edtSelector;
    this.edtSponsorChoose = edtSponsorChoose;
    this.edtSurname = edtSurname;
    this.edtTitle = edtTitle;
    this.edtTwitter = edtTwitter;
    this.edtUrl = edtUrl;
    this.firstPageTitle = firstPageTitle;
    this.personalInfoLayout = personalInfoLayout;
    this.socialInfoLayout = socialInfoLayout;
    this.textFirstPage = textFirstPage;
    this.userEditIcon = userEditIcon;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is given, so the root can be added at most
    // once in the branch below.
    View root = inflater.inflate(R.layout.activity_first_page, parent, false);
    // With attachToParent true, parent must be non-null; the one-argument overload passes false
    // and never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstPageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order listed; each writes id first, so on any break id names the view
    // that was missing, and earlier results are discarded.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // a view of the wrong class instead throws ClassCastException at this assignment.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      AppCompatButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.ccp;
      // Example: if the layout's ccp view were some other widget, the assignment to
      // CountryCodePicker would throw ClassCastException here rather than reaching the missing-id
      // message.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.company_info_layout;
      ConstraintLayout companyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoLayout == null) {
        break missingId;
      }

      id = R.id.edt_company_name;
      // Lookup order does not follow the field types: this TextView is checked between a
      // ConstraintLayout and the EditText fields, so a missing edt_company_name is reported before
      // any missing edt_email.
      TextView edtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyName == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_facebook;
      EditText edtFacebook = ViewBindings.findChildViewById(rootView, id);
      if (edtFacebook == null) {
        break missingId;
      }

      id = R.id.edt_instagram;
      EditText edtInstagram = ViewBindings.findChildViewById(rootView, id);
      if (edtInstagram == null) {
        break missingId;
      }

      id = R.id.edt_linkedin;
      EditText edtLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (edtLinkedin == null) {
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

      id = R.id.edt_selector;
      // Any Spinner, or a subclass of it, found under edt_selector is accepted.
      Spinner edtSelector = ViewBindings.findChildViewById(rootView, id);
      if (edtSelector == null) {
        break missingId;
      }

      id = R.id.edt_sponsor_choose;
      EditText edtSponsorChoose = ViewBindings.findChildViewById(rootView, id);
      if (edtSponsorChoose == null) {
        break missingId;
      }

      id = R.id.edt_surname;
      EditText edtSurname = ViewBindings.findChildViewById(rootView, id);
      if (edtSurname == null) {
        break missingId;
      }

      id = R.id.edt_title;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.edt_twitter;
      EditText edtTwitter = ViewBindings.findChildViewById(rootView, id);
      if (edtTwitter == null) {
        break missingId;
      }

      id = R.id.edt_url;
      EditText edtUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtUrl == null) {
        break missingId;
      }

      id = R.id.first_page_title;
      TextView firstPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstPageTitle == null) {
        break missingId;
      }

      id = R.id.personal_info_layout;
      ConstraintLayout personalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoLayout == null) {
        break missingId;
      }

      id = R.id.social_info_layout;
      ConstraintLayout socialInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialInfoLayout == null) {
        break missingId;
      }

      id = R.id.text_first_page;
      TextView textFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (textFirstPage == null) {
        break missingId;
      }

      id = R.id.user_edit_icon;
      ImageView userEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (userEditIcon == null) {
        break missingId;
      }

      id = R.id.user_icon;
      // Typed with the rounded-image library class, which is stricter than the plain ImageView
      // used for user_edit_icon just above.
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Reached only when no break fired; the argument order matches the constructor's, and the
      // root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityFirstPageBinding((ConstraintLayout) rootView, bottomLayout, btnDone,
          btnNext, btnPrevious, btnSkip, ccp, companyInfoLayout, edtCompanyName, edtEmail,
          edtFacebook, edtInstagram, edtLinkedin, edtName, edtPhone, edtSelector, edtSponsorChoose,
          edtSurname, edtTitle, edtTwitter, edtUrl, firstPageTitle, personalInfoLayout,
          socialInfoLayout, textFirstPage, userEditIcon, userIcon);
    }
    // Example: with every view present except first_page_title, id equals R.id.first_page_title
    // here, and getResourceName turns it into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
