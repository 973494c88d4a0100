/*
 * Wraps the fragment_company layout and keeps direct references to its eight required child views,
 * so callers can reach them without repeated lookups. Either inflate overload inflates the layout
 * and hands the root to bind. bind looks up each child by ID in a fixed order and builds the
 * instance through the private constructor. The first absent child stops the lookups and raises a
 * NullPointerException naming that ID, so an instance exists only when every field was found. The
 * no_data child is wrapped in its own NoDataBinding rather than kept as a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pritafen.oniki.R;

public final class FragmentCompanyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; every other field is found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyMembers;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyQr;

  @NonNull
  public final ImageView imgMenuCompany;

  /**
   * A nested binding, not a view, so the no_data layout's own views are reached through this
   * object.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView rcyCompanyList;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundedImageView userTeamIcon;

  private FragmentCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyMembers, @NonNull TextView companyName,
      @NonNull TextView companyQr, @NonNull ImageView imgMenuCompany,
      @NonNull NoDataBinding noData, @NonNull RecyclerView rcyCompanyList,
      @NonNull TextView title, @NonNull RoundedImageView userTeamIcon) {
    this.rootView = rootView;
    this.companyMembers = companyMembers;
    this.companyName = companyName;
    this.companyQr = companyQr;
    this.imgMenuCompany = imgMenuCompany;
    this.noData = noData;
    this.rcyCompanyList = rcyCompanyList;
    this.title = title;
    this.userTeamIcon = userTeamIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_company, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent despite the
      // @Nullable mark.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its ID can be reported.
    int id;
    // Views are checked in the order below; the first absent one ends the search, so later IDs are
    // neither checked nor reported.
    missingId: {
      id = R.id.company_members;
      TextView companyMembers = ViewBindings.findChildViewById(rootView, id);
      if (companyMembers == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_qr;
      TextView companyQr = ViewBindings.findChildViewById(rootView, id);
      if (companyQr == null) {
        break missingId;
      }

      id = R.id.img_menu_company;
      ImageView imgMenuCompany = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuCompany == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Runs only after the null check above, and wraps the found no_data view in its own binding.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.rcy_company_list;
      RecyclerView rcyCompanyList = ViewBindings.findChildViewById(rootView, id);
      if (rcyCompanyList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_team_icon;
      RoundedImageView userTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (userTeamIcon == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentCompanyBinding((ConstraintLayout) rootView, companyMembers, companyName,
          companyQr, imgMenuCompany, binding_noData, rcyCompanyList, title, userTeamIcon);
    }
    // id still holds the ID that failed: a missing company_qr leaves R.id.company_qr here, and the
    // message names it in the form package:id/company_qr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
