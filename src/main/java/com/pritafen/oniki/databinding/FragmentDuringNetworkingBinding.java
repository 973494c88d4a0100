/*
 * Binds the networking screen layout: two buttons, a back image, a banner, a scroll view, text
 * views for company, desk, user and a hint, plus an included counter layout wrapped in its own
 * binding. A caller inflates through one of the two inflate methods or binds an existing root.
 * bind resolves the ten views in a fixed order and returns one instance, or throws naming the
 * first view it could not find.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class FragmentDuringNetworkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEvaluate;

  @NonNull
  public final AppCompatButton btnJoinMeeting;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView deskNumber;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView networkBanner;

  /**
   * Holds the nested binding for the included counter layout, not a raw View, so its inner views
   * are reached through this field.
   */
  @NonNull
  public final CounterLayoutBinding networkCounterLayout;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView txtNetworkPhysicalHint;

  @NonNull
  public final TextView userName;

  /**
   * Private, so callers obtain an instance only through bind, after every view has been found.
   */
  private FragmentDuringNetworkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEvaluate, @NonNull AppCompatButton btnJoinMeeting,
      @NonNull TextView companyName, @NonNull TextView deskNumber, @NonNull ImageView imgBack,
      @NonNull ImageView networkBanner, @NonNull CounterLayoutBinding networkCounterLayout,
      @NonNull ScrollView scroll, @NonNull TextView txtNetworkPhysicalHint,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnEvaluate = btnEvaluate;
    this.btnJoinMeeting = btnJoinMeeting;
    this.companyName = companyName;
    this.deskNumber = deskNumber;
    this.imgBack = imgBack;
    this.networkBanner = networkBanner;
    this.networkCounterLayout = networkCounterLayout;
    this.scroll = scroll;
    this.txtNetworkPhysicalHint = txtNetworkPhysicalHint;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDuringNetworkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the new root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuringNetworkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added below, so a
    // null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.fragment_during_networking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuringNetworkingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id changes before each lookup and is not reset, so a break leaves it equal to the first
    // missing view's id. For example, if only scroll is absent, id holds R.id.scroll when the
    // block exits.
    missingId: {
      id = R.id.btn_evaluate;
      AppCompatButton btnEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluate == null) {
        break missingId;
      }

      id = R.id.btn_join_meeting;
      AppCompatButton btnJoinMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinMeeting == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.desk_number;
      TextView deskNumber = ViewBindings.findChildViewById(rootView, id);
      if (deskNumber == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.network_banner;
      ImageView networkBanner = ViewBindings.findChildViewById(rootView, id);
      if (networkBanner == null) {
        break missingId;
      }

      id = R.id.network_counter_layout;
      // The include is looked up as a generic View because only its presence is checked here; the
      // typed access comes from wrapping it in CounterLayoutBinding next.
      View networkCounterLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkCounterLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so bind is never given a null included root.
      CounterLayoutBinding binding_networkCounterLayout = CounterLayoutBinding.bind(networkCounterLayout);

      id = R.id.scroll;
      // The search covers every descendant of the root, so views inside this ScrollView are found
      // by the same lookups as those outside it.
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.txt_network_physical_hint;
      TextView txtNetworkPhysicalHint = ViewBindings.findChildViewById(rootView, id);
      if (txtNetworkPhysicalHint == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new FragmentDuringNetworkingBinding((ConstraintLayout) rootView, btnEvaluate,
          btnJoinMeeting, companyName, deskNumber, imgBack, networkBanner,
          binding_networkCounterLayout, scroll, txtNetworkPhysicalHint, userName);
    }
    // getResourceName gives the full resource name of the failing id, which the exception message
    // then ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
