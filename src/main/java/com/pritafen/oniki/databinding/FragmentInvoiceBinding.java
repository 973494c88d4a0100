/*
 * Binds the fragment_invoice layout: text fields for name, email, id number, company name, tax
 * administration, tax number and address, plus city and district spinners. It also exposes a radio
 * group with individual and corporate buttons, three section labels and an add button. Both
 * inflate paths end in bind, which looks up all sixteen children by id in a fixed order. bind
 * returns an instance only when every child is present; otherwise it throws with the name of the
 * first missing id. The fields are final, so one binding always refers to the views of the tree it
 * was built from.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class FragmentInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressInfoLabel;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final TextView companyInfoLabel;

  @NonNull
  public final TextView contactInfoLabel;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtCompanyName;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtIdNumber;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtTaxAdministration;

  @NonNull
  public final EditText edtTaxNumber;

  @NonNull
  public final RadioButton rbCorporate;

  @NonNull
  public final RadioButton rbIndividual;

  /**
   * Kept as a reference separate from rbCorporate and rbIndividual; the binding itself does not
   * link the group to those two buttons.
   */
  @NonNull
  public final RadioGroup rgInvoice;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spDistrict;

  private FragmentInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressInfoLabel, @NonNull AppCompatButton btnAdd,
      @NonNull TextView companyInfoLabel, @NonNull TextView contactInfoLabel,
      @NonNull EditText edtAddress, @NonNull EditText edtCompanyName, @NonNull EditText edtEmail,
      @NonNull EditText edtIdNumber, @NonNull EditText edtName,
      @NonNull EditText edtTaxAdministration, @NonNull EditText edtTaxNumber,
      @NonNull RadioButton rbCorporate, @NonNull RadioButton rbIndividual,
      @NonNull RadioGroup rgInvoice, @NonNull Spinner spCity, @NonNull Spinner spDistrict) {
    this.rootView = rootView;
    this.addressInfoLabel = addressInfoLabel;
    this.btnAdd = btnAdd;
    this.companyInfoLabel = companyInfoLabel;
    this.contactInfoLabel = contactInfoLabel;
    this.edtAddress = edtAddress;
    this.edtCompanyName = edtCompanyName;
    this.edtEmail = edtEmail;
    this.edtIdNumber = edtIdNumber;
    this.edtName = edtName;
    this.edtTaxAdministration = edtTaxAdministration;
    this.edtTaxNumber = edtTaxNumber;
    this.rbCorporate = rbCorporate;
    this.rbIndividual = rbIndividual;
    this.rgInvoice = rgInvoice;
    this.spCity = spCity;
    this.spDistrict = spDistrict;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own top view rather than the
    // parent. Manual attaching with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id rather than screen order, and stop at the first
    // miss. For example, with both edt_email and sp_city absent, the lookups up to
    // edt_company_name pass, id becomes R.id.edt_email, the break fires, and sp_city is never
    // reached, so the message names edt_email.
    missingId: {
      id = R.id.address_info_label;
      // Returns null when no view with this id exists under rootView. A view with this id but of
      // another class makes the implicit cast throw ClassCastException instead.
      TextView addressInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLabel == null) {
        break missingId;
      }

      id = R.id.btn_add;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.company_info_label;
      TextView companyInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoLabel == null) {
        break missingId;
      }

      id = R.id.contact_info_label;
      TextView contactInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoLabel == null) {
        break missingId;
      }

      id = R.id.edt_address;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_company_name;
      EditText edtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyName == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_id_number;
      EditText edtIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtIdNumber == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_tax_administration;
      EditText edtTaxAdministration = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxAdministration == null) {
        break missingId;
      }

      id = R.id.edt_tax_number;
      EditText edtTaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxNumber == null) {
        break missingId;
      }

      id = R.id.rb_corporate;
      // Each radio button is found by its own id, independently of the rg_invoice lookup that
      // follows.
      RadioButton rbCorporate = ViewBindings.findChildViewById(rootView, id);
      if (rbCorporate == null) {
        break missingId;
      }

      id = R.id.rb_individual;
      RadioButton rbIndividual = ViewBindings.findChildViewById(rootView, id);
      if (rbIndividual == null) {
        break missingId;
      }

      id = R.id.rg_invoice;
      RadioGroup rgInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rgInvoice == null) {
        break missingId;
      }

      id = R.id.sp_city;
      Spinner spCity = ViewBindings.findChildViewById(rootView, id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.sp_district;
      Spinner spDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spDistrict == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. The cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentInvoiceBinding((ConstraintLayout) rootView, addressInfoLabel, btnAdd,
          companyInfoLabel, contactInfoLabel, edtAddress, edtCompanyName, edtEmail, edtIdNumber,
          edtName, edtTaxAdministration, edtTaxNumber, rbCorporate, rbIndividual, rgInvoice, spCity,
          spDistrict);
    }
    // Only a break reaches this point, so id holds the first id whose lookup returned null, and
    // getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
