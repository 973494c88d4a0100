/*
 * Wraps the fragment_company_info layout, whose five required children are all EditText fields,
 * and keeps a reference to each. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds each field by ID and builds the instance only when all five exist. Otherwise it
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class FragmentCompanyInfoBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; the five EditText fields are its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtCompanyName;

  @NonNull
  public final EditText edtSelector;

  @NonNull
  public final EditText edtSponsorChoose;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final EditText edtUrl;

  private FragmentCompanyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtCompanyName, @NonNull EditText edtSelector,
      @NonNull EditText edtSponsorChoose, @NonNull EditText edtTitle, @NonNull EditText edtUrl) {
    this.rootView = rootView;
    this.edtCompanyName = edtCompanyName;
    this.edtSelector = edtSelector;
    this.edtSponsorChoose = edtSponsorChoose;
    this.edtTitle = edtTitle;
    this.edtUrl = edtUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take layout params from it, while
    // attaching stays under the attachToParent flag.
    View root = inflater.inflate(R.layout.fragment_company_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its ID can be reported.
    int id;
    // Checks run from edt_company_name to edt_url. If edt_selector is absent, the block exits with
    // id set to R.id.edt_selector, and the three later fields are never looked up.
    missingId: {
      id = R.id.edt_company_name;
      EditText edtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyName == null) {
        break missingId;
      }

      id = R.id.edt_selector;
      EditText edtSelector = ViewBindings.findChildViewById(rootView, id);
      if (edtSelector == null) {
        break missingId;
      }

      id = R.id.edt_sponsor_choose;
      EditText edtSponsorChoose = ViewBindings.findChildViewById(rootView, id);
      if (edtSponsorChoose == null) {
        break missingId;
      }

      id = R.id.edt_title;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.edt_url;
      EditText edtUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtUrl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentCompanyInfoBinding((ConstraintLayout) rootView, edtCompanyName, edtSelector,
          edtSponsorChoose, edtTitle, edtUrl);
    }
    // getResourceName turns the failed numeric ID back into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
