/*
 * Holds typed references to the views of the registration layout and builds them in one pass.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent. When every
 * lookup succeeds, bind casts the root to ConstraintLayout and hands all views to the private
 * constructor; otherwise it throws a NullPointerException that names the absent id. The resulting
 * fields are final and never null, so callers read them directly.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pritafen.oniki.R;

/**
 * Instances exist only after bind has found every view, because the constructor is private and
 * bind is its only caller, so each public field can be used without a null check.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The inflated root; kept private and exposed only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnPrevious;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CheckBox checkAcceptContact;

  @NonNull
  public final CheckBox checkPrivacyPolicy;

  @NonNull
  public final RelativeLayout companyInfoLayout;

  @NonNull
  public final EditText edtPass;

  @NonNull
  public final EditText edtPassAgain;

  @NonNull
  public final TextInputLayout edtPassAgainLayout;

  @NonNull
  public final TextInputLayout edtPassLayout;

  @NonNull
  public final EditText edtRegisterCompanyTitle;

  @NonNull
  public final EditText edtRegisterCompanyWeb;

  @NonNull
  public final EditText edtRegisterEmail;

  @NonNull
  public final EditText edtRegisterName;

  @NonNull
  public final EditText edtRegisterPhone;

  @NonNull
  public final EditText edtRegisterSurname;

  @NonNull
  public final RelativeLayout passwordInfoLayout;

  @NonNull
  public final RelativeLayout personalInfoLayout;

  @NonNull
  public final RelativeLayout registerContainer;

  @NonNull
  public final ProgressBar registerImage;

  @NonNull
  public final TextView registerTitle;

  @NonNull
  public final Spinner srRegisterEvent;

  @NonNull
  public final Spinner srRegisterSector;

  @NonNull
  public final LinearLayout tabsLayout;

  @NonNull
  public final TextView textRegister;

  @NonNull
  public final TextView txtCheckAcceptContact;

  @NonNull
  public final TextView txtCheckPrivacyPolicy;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtRegisterCompanyName;

  @NonNull
  public final TextView txtRegisterTab1;

  @NonNull
  public final TextView txtRegisterTab2;

  @NonNull
  public final TextView txtRegisterTab3;

  @NonNull
  public final ImageView userEditIcon;

  @NonNull
  public final RoundedImageView userIcon;

  /**
   * Only bind calls this, and only after checking every argument, so no validation is needed here.
   * The argument order must match the call in bind exactly, because many parameters share a type
   * and a swapped pair would still compile.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatButton btnNext,
      @NonNull AppCompatButton btnPrevious, @NonNull AppCompatButton btnRegister,
      @NonNull CountryCodePicker ccp, @NonNull CheckBox checkAcceptContact,
      @NonNull CheckBox checkPrivacyPolicy, @NonNull RelativeLayout companyInfoLayout,
      @NonNull EditText edtPass, @NonNull EditText edtPassAgain,
      @NonNull TextInputLayout edtPassAgainLayout, @NonNull TextInputLayout edtPassLayout,
      @NonNull EditText edtRegisterCompanyTitle, @NonNull EditText edtRegisterCompanyWeb,
      @NonNull EditText edtRegisterEmail, @NonNull EditText edtRegisterName,
      @NonNull EditText edtRegisterPhone, @NonNull EditText edtRegisterSurname,
      @NonNull RelativeLayout passwordInfoLayout, @NonNull RelativeLayout personalInfoLayout,
      @NonNull RelativeLayout registerContainer, @NonNull ProgressBar registerImage,
      @NonNull TextView registerTitle, @NonNull Spinner srRegisterEvent,
      @NonNull Spinner srRegisterSector, @NonNull LinearLayout tabsLayout,
      @NonNull TextView textRegister, @NonNull TextView txtCheckAcceptContact,
      @NonNull TextView txtCheckPrivacyPolicy, @NonNull TextView txtLogin,
      @NonNull TextView txtRegisterCompanyName, @NonNull TextView txtRegisterTab1,
      @NonNull TextView txtRegisterTab2, @NonNull TextView txtRegisterTab3,
      @NonNull ImageView userEditIcon, @NonNull RoundedImageView userIcon) {
    // Plain assignments into final fields, so each view stays bound to this instance and cannot be
    // replaced later.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnRegister = btnRegister;
    this.ccp = ccp;
    this.checkAcceptContact = checkAcceptContact;
    this.checkPrivacyPolicy = checkPrivacyPolicy;
    this.companyInfoLayout = companyInfoLayout;
    this.edtPass = edtPass;
    this.edtPassAgain = edtPassAgain;
    this.edtPassAgainLayout = edtPassAgainLayout;
    this.edtPassLayout = edtPassLayout;
    this.edtRegisterCompanyTitle = edtRegisterCompanyTitle;
    this.edtRegisterCompanyWeb = edtRegisterCompanyWeb;
    this.edtRegisterEmail = edtRegisterEmail;
    this.edtRegisterName = edtRegisterName;
    this.edtRegisterPhone = edtRegisterPhone;
    this.edtRegisterSurname = edtRegisterSurname;
    this.passwordInfoLayout = passwordInfoLayout;
    this.personalInfoLayout = personalInfoLayout;
    this.registerContainer = registerContainer;
    this.registerImage = registerImage;
    this.registerTitle = registerTitle;
    this.srRegisterEvent = srRegisterEvent;
    this.srRegisterSector = srRegisterSector;
    this.tabsLayout = tabsLayout;
    this.textRegister = textRegister;
    this.txtCheckAcceptContact = txtCheckAcceptContact;
    this.txtCheckPrivacyPolicy = txtCheckPrivacyPolicy;
    this.txtLogin = txtLogin;
    this.txtRegisterCompanyName = txtRegisterCompanyName;
    this.txtRegisterTab1 = txtRegisterTab1;
    this.txtRegisterTab2 = txtRegisterTab2;
    this.txtRegisterTab3 = txtRegisterTab3;
    this.userEditIcon = userEditIcon;
    this.userIcon = userIcon;
  }

  /**
   * Returns the same ConstraintLayout that bind received as its argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so LayoutInflater builds no layout params from
   * the root's layout_ attributes.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is added to it with addView
   * after inflation.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout's own root rather than
    // the parent; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // addView without an index appends, so the root ends up after any children the parent already
    // has.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when a view is missing the exception is thrown while the
    // root is already in the parent.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id and throws on the first one that is absent.
   * rootView must be a ConstraintLayout, or the final cast fails with a ClassCastException.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      // Lookups run in the alphabetical order of their ids. Example: if both btn_next and
      // user_icon are absent, bottom_layout is found, id becomes R.id.btn_next, the block breaks,
      // and only btn_next is reported.
      id = R.id.bottom_layout;
      // The result type is inferred from the variable, so a view of another class under this id
      // fails here with a ClassCastException instead of reaching the missing-view path.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under the root carries this id, so every later lookup is
      // skipped.
      if (bottomLayout == null) {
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

      id = R.id.btn_register;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.check_accept_contact;
      CheckBox checkAcceptContact = ViewBindings.findChildViewById(rootView, id);
      if (checkAcceptContact == null) {
        break missingId;
      }

      id = R.id.check_privacy_policy;
      CheckBox checkPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.company_info_layout;
      RelativeLayout companyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoLayout == null) {
        break missingId;
      }

      id = R.id.edt_pass;
      EditText edtPass = ViewBindings.findChildViewById(rootView, id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.edt_pass_again;
      EditText edtPassAgain = ViewBindings.findChildViewById(rootView, id);
      if (edtPassAgain == null) {
        break missingId;
      }

      id = R.id.edt_pass_again_layout;
      TextInputLayout edtPassAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtPassAgainLayout == null) {
        break missingId;
      }

      id = R.id.edt_pass_layout;
      TextInputLayout edtPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtPassLayout == null) {
        break missingId;
      }

      id = R.id.edt_register_company_title;
      EditText edtRegisterCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtRegisterCompanyTitle == null) {
        break missingId;
      }

      id = R.id.edt_register_company_web;
      EditText edtRegisterCompanyWeb = ViewBindings.findChildViewById(rootView, id);
      if (edtRegisterCompanyWeb == null) {
        break missingId;
      }

      id = R.id.edt_register_email;
      EditText edtRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtRegisterEmail == null) {
        break missingId;
      }

      id = R.id.edt_register_name;
      EditText edtRegisterName = ViewBindings.findChildViewById(rootView, id);
      if (edtRegisterName == null) {
        break missingId;
      }

      id = R.id.edt_register_phone;
      EditText edtRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtRegisterPhone == null) {
        break missingId;
      }

      id = R.id.edt_register_surname;
      EditText edtRegisterSurname = ViewBindings.findChildViewById(rootView, id);
      if (edtRegisterSurname == null) {
        break missingId;
      }

      id = R.id.password_info_layout;
      RelativeLayout passwordInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInfoLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_layout;
      RelativeLayout personalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoLayout == null) {
        break missingId;
      }

      id = R.id.register_container;
      RelativeLayout registerContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerContainer == null) {
        break missingId;
      }

      id = R.id.register_image;
      ProgressBar registerImage = ViewBindings.findChildViewById(rootView, id);
      if (registerImage == null) {
        break missingId;
      }

      id = R.id.register_title;
      TextView registerTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerTitle == null) {
        break missingId;
      }

      id = R.id.sr_register_event;
      Spinner srRegisterEvent = ViewBindings.findChildViewById(rootView, id);
      if (srRegisterEvent == null) {
        break missingId;
      }

      id = R.id.sr_register_sector;
      Spinner srRegisterSector = ViewBindings.findChildViewById(rootView, id);
      if (srRegisterSector == null) {
        break missingId;
      }

      id = R.id.tabs_layout;
      LinearLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.text_register;
      TextView textRegister = ViewBindings.findChildViewById(rootView, id);
      if (textRegister == null) {
        break missingId;
      }

      id = R.id.txt_check_accept_contact;
      TextView txtCheckAcceptContact = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckAcceptContact == null) {
        break missingId;
      }

      id = R.id.txt_check_privacy_policy;
      TextView txtCheckPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txt_register_company_name;
      TextView txtRegisterCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_register_tab1;
      TextView txtRegisterTab1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterTab1 == null) {
        break missingId;
      }

      id = R.id.txt_register_tab2;
      TextView txtRegisterTab2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterTab2 == null) {
        break missingId;
      }

      id = R.id.txt_register_tab3;
      TextView txtRegisterTab3 = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterTab3 == null) {
        break missingId;
      }

      id = R.id.user_edit_icon;
      ImageView userEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (userEditIcon == null) {
        break missingId;
      }

      // This is the last of the 36 lookups; passing it means every field of the new instance will
      // be non-null.
      id = R.id.user_icon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The root is cast, not looked up, and becomes the value getRoot returns. A root of another
      // type throws a ClassCastException here, even after all the lookups have passed.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, bottomLayout, btnNext,
          btnPrevious, btnRegister, ccp, checkAcceptContact, checkPrivacyPolicy,
          companyInfoLayout, edtPass, edtPassAgain, edtPassAgainLayout, edtPassLayout,
          edtRegisterCompanyTitle, edtRegisterCompanyWeb, edtRegisterEmail, edtRegisterName,
          edtRegisterPhone, edtRegisterSurname, passwordInfoLayout, personalInfoLayout,
          registerContainer, registerImage, registerTitle, srRegisterEvent, srRegisterSector,
          tabsLayout, textRegister, txtCheckAcceptContact, txtCheckPrivacyPolicy, txtLogin,
          txtRegisterCompanyName, txtRegisterTab1, txtRegisterTab2, txtRegisterTab3, userEditIcon,
          userIcon);
    }
    // Reached only through a break. getResourceName turns the stored int id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends bind, so no partially filled binding is ever returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
