/*
 * Holds typed references to the views of the fragment_profile layout, so callers reach them as
 * fields instead of looking them up by id. A caller either inflates the layout through an inflate
 * overload, which passes the new root to bind, or hands an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order. It then either builds the binding with
 * all of them or throws, naming the first id it could not find. An instance keeps no state beyond
 * these final references.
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

import com.google.android.material.tabs.TabLayout;
import com.hbb20.CountryCodePicker;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pritafen.oniki.R;

/**
 * Every public view field is non-null once an instance exists, because the only constructor is
 * private and bind calls it only after all twenty-eight lookups have succeeded.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLinkedin;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final CountryCodePicker ccp;

  /**
   * Typed TextView, unlike the other edt-prefixed text fields, so only TextView methods are
   * reachable without a cast.
   */
  @NonNull
  public final TextView edtCompanyName;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFacebook;

  @NonNull
  public final EditText edtInstagram;

  @NonNull
  public final EditText edtLinkedin;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  /**
   * A LinearLayout container despite the edt prefix, so it holds no text of its own.
   */
  @NonNull
  public final LinearLayout edtPhoneLayout;

  /**
   * Both edt-prefixed selector fields are Spinners, so their values come from a selected item
   * rather than typed text.
   */
  @NonNull
  public final Spinner edtSelector;

  @NonNull
  public final Spinner edtSponsorChoose;

  @NonNull
  public final EditText edtSurname;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final EditText edtTwitter;

  @NonNull
  public final EditText edtUrl;

  @NonNull
  public final TextView howProfileInformation;

  @NonNull
  public final ImageView imgEmailVerified;

  @NonNull
  public final ImageView imgLinkedin;

  @NonNull
  public final TextView note;

  @NonNull
  public final TabLayout profileTabs;

  /**
   * The class only holds the three tab containers and wires no listener between profileTabs and
   * them.
   */
  @NonNull
  public final ConstraintLayout tabCompanyInfo;

  @NonNull
  public final ConstraintLayout tabPersonalInfo;

  @NonNull
  public final ConstraintLayout tabSocialMedia;

  @NonNull
  public final TextView txtEmailVerified;

  @NonNull
  public final ImageView userEditIcon;

  @NonNull
  public final RoundedImageView userIcon;

  /**
   * Stores each reference as given with no checks; bind is the only caller and supplies only
   * non-null views.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnLinkedin,
      @NonNull AppCompatButton btnUpdate, @NonNull CountryCodePicker ccp,
      @NonNull TextView edtCompanyName, @NonNull EditText edtEmail, @NonNull EditText edtFacebook,
      @NonNull EditText edtInstagram, @NonNull EditText edtLinkedin, @NonNull EditText edtName,
      @NonNull EditText edtPhone, @NonNull LinearLayout edtPhoneLayout,
      @NonNull Spinner edtSelector, @NonNull Spinner edtSponsorChoose, @NonNull EditText edtSurname,
      @NonNull EditText edtTitle, @NonNull EditText edtTwitter, @NonNull EditText edtUrl,
      @NonNull TextView howProfileInformation, @NonNull ImageView imgEmailVerified,
      @NonNull ImageView imgLinkedin, @NonNull TextView note, @NonNull TabLayout profileTabs,
      @NonNull ConstraintLayout tabCompanyInfo, @NonNull ConstraintLayout tabPersonalInfo,
      @NonNull ConstraintLayout tabSocialMedia, @NonNull TextView txtEmailVerified,
      @NonNull ImageView userEditIcon, @NonNull RoundedImageView userIcon) {
    this.rootView = rootView;
    this.btnLinkedin = btnLinkedin;
    this.btnUpdate = btnUpdate;
    this.ccp = ccp;
    this.edtCompanyName = edtCompanyName;
    this.edtEmail = edtEmail;
    this.edtFacebook = edtFacebook;
    this.edtInstagram = edtInstagram;
    this.edtLinkedin = edtLinkedin;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtPhoneLayout = edtPhoneLayout;
    this.edtSelector = edtSelector;
    this.edtSponsorChoose = edtSponsorChoose;
    this.edtSurname = edtSurname;
    this.edtTitle = edtTitle;
    this.edtTwitter = edtTwitter;
    this.edtUrl = edtUrl;
    this.howProfileInformation = howProfileInformation;
    this.imgEmailVerified = imgEmailVerified;
    this.imgLinkedin = imgLinkedin;
    this.note = note;
    this.profileTabs = profileTabs;
    this.tabCompanyInfo = tabCompanyInfo;
    this.tabPersonalInfo = tabPersonalInfo;
    this.tabSocialMedia = tabSocialMedia;
    this.txtEmailVerified = txtEmailVerified;
    this.userEditIcon = userEditIcon;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without attaching. Attaching separately keeps root as the layout's top view, since
    // LayoutInflater returns the parent itself when it attaches.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // A failed lookup jumps past the constructor call to the error path with id still holding the
    // id that failed; a full run returns from inside the block and never reaches the throw.
    missingId: {
      // Assigning id before each lookup keeps the message accurate. Lookups run in field order, so
      // only the first missing id is reported: if both edt_email and user_icon are absent, the
      // message names edt_email and user_icon is never checked.
      id = R.id.btn_linkedin;
      // The found view is cast to the declared local type, so a view of another class at this id
      // throws ClassCastException instead of breaking out.
      ImageView btnLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkedin == null) {
        break missingId;
      }

      id = R.id.btn_update;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.edt_company_name;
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

      id = R.id.edt_phone_layout;
      LinearLayout edtPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneLayout == null) {
        break missingId;
      }

      id = R.id.edt_selector;
      Spinner edtSelector = ViewBindings.findChildViewById(rootView, id);
      if (edtSelector == null) {
        break missingId;
      }

      id = R.id.edt_sponsor_choose;
      Spinner edtSponsorChoose = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.how_profile_information;
      TextView howProfileInformation = ViewBindings.findChildViewById(rootView, id);
      if (howProfileInformation == null) {
        break missingId;
      }

      id = R.id.img_email_verified;
      ImageView imgEmailVerified = ViewBindings.findChildViewById(rootView, id);
      if (imgEmailVerified == null) {
        break missingId;
      }

      id = R.id.img_linkedin;
      ImageView imgLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkedin == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.profile_tabs;
      TabLayout profileTabs = ViewBindings.findChildViewById(rootView, id);
      if (profileTabs == null) {
        break missingId;
      }

      id = R.id.tab_company_info;
      ConstraintLayout tabCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tabCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tab_personal_info;
      ConstraintLayout tabPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tabPersonalInfo == null) {
        break missingId;
      }

      id = R.id.tab_social_media;
      ConstraintLayout tabSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (tabSocialMedia == null) {
        break missingId;
      }

      id = R.id.txt_email_verified;
      TextView txtEmailVerified = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailVerified == null) {
        break missingId;
      }

      id = R.id.user_edit_icon;
      ImageView userEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (userEditIcon == null) {
        break missingId;
      }

      id = R.id.user_icon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after every child was found, so a wrong root type fails here rather than earlier.
      return new FragmentProfileBinding((ConstraintLayout) rootView, btnLinkedin, btnUpdate, ccp,
          edtCompanyName, edtEmail, edtFacebook, edtInstagram, edtLinkedin, edtName, edtPhone,
          edtPhoneLayout, edtSelector, edtSponsorChoose, edtSurname, edtTitle, edtTwitter, edtUrl,
          howProfileInformation, imgEmailVerified, imgLinkedin, note, profileTabs, tabCompanyInfo,
          tabPersonalInfo, tabSocialMedia, txtEmailVerified, userEditIcon, userIcon);
    }
    // getResourceName turns the numeric id back into its full package:type/name form for the
    // message, and throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException, not a binding-specific type, when the layout lacks
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
