/*
 * Wraps the fragment_company_member layout and exposes its ten required children, including two
 * RecyclerView lists, a TabLayout and a nested NoDataBinding. Inflating goes through the
 * three-argument inflate, which always inflates unattached, adds the root to the parent only on
 * request, and then calls bind. bind looks up each child by ID in declaration order and builds the
 * instance only when all are found. The first absent child ends the search and is reported by name
 * in a NullPointerException. The result holds no state beyond these references.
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

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pritafen.oniki.R;

public final class FragmentCompanyMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView connectionsTitle;

  @NonNull
  public final ImageView imgOptions;

  /**
   * Kept as a plain View, so bind accepts any view class under the line_view ID.
   */
  @NonNull
  public final View lineView;

  /**
   * Nested binding built from the no_data child, giving access to that included layout's own
   * views.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView rcyConnectionList;

  @NonNull
  public final RecyclerView rcyNetworkingList;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentCompanyMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView connectionsTitle, @NonNull ImageView imgOptions, @NonNull View lineView,
      @NonNull NoDataBinding noData, @NonNull RecyclerView rcyConnectionList,
      @NonNull RecyclerView rcyNetworkingList, @NonNull TabLayout tabs,
      @NonNull RoundedImageView userIcon, @NonNull TextView userName,
      @NonNull TextView userTitle) {
    this.rootView = rootView;
    this.connectionsTitle = connectionsTitle;
    this.imgOptions = imgOptions;
    this.lineView = lineView;
    this.noData = noData;
    this.rcyConnectionList = rcyConnectionList;
    this.rcyNetworkingList = rcyNetworkingList;
    this.tabs = tabs;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userTitle = userTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent and no attachment, so no container sets the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_company_member, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyMemberBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.connections_title;
      TextView connectionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectionsTitle == null) {
        break missingId;
      }

      id = R.id.img_options;
      ImageView imgOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgOptions == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // no_data is first found as a plain View so the null check runs before anything is wrapped.
      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Because wrapping follows the null check, NoDataBinding.bind never receives null from here.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.rcy_connection_list;
      RecyclerView rcyConnectionList = ViewBindings.findChildViewById(rootView, id);
      if (rcyConnectionList == null) {
        break missingId;
      }

      id = R.id.rcy_networking_list;
      RecyclerView rcyNetworkingList = ViewBindings.findChildViewById(rootView, id);
      if (rcyNetworkingList == null) {
        break missingId;
      }

      // If tabs is absent, the block exits here with id = R.id.tabs, and user_icon, user_name and
      // user_title are left unchecked.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.user_icon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_title;
      TextView userTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTitle == null) {
        break missingId;
      }

      // The cast assumes the root of fragment_company_member is a ConstraintLayout; the arguments
      // must stay in the constructor's parameter order.
      return new FragmentCompanyMemberBinding((ConstraintLayout) rootView, connectionsTitle,
          imgOptions, lineView, binding_noData, rcyConnectionList, rcyNetworkingList, tabs,
          userIcon, userName, userTitle);
    }
    // Converts the ID that failed into a name of the form package:id/user_title for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
