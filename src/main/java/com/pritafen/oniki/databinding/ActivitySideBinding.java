/*
 * Binds the views of the drawer screen, including a nested binding for an included app bar layout.
 * bind looks up each required child by id, wraps the app bar view in its own binding, and takes
 * the drawer layout from the root itself. A missing id ends in a NullPointerException that names
 * it. The inflate overloads inflate the layout and delegate to bind.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pritafen.oniki.R;

public final class ActivitySideBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is a nested binding rather than a view, so the app bar's children are reached through its
   * getRoot and its own fields.
   */
  @NonNull
  public final AppBarSideBinding appBarSide;

  @NonNull
  public final CardView cdLanguageList;

  /**
   * The same object as the private root; bind sets both from the one rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView edtLogout;

  @NonNull
  public final RoundedImageView flag;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final RelativeLayout layoutLanguage;

  @NonNull
  public final ListView listLanguage;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView txtAbout;

  /**
   * Private, so only bind builds instances, and only after every lookup has succeeded.
   */
  private ActivitySideBinding(@NonNull DrawerLayout rootView, @NonNull AppBarSideBinding appBarSide,
      @NonNull CardView cdLanguageList, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView edtLogout, @NonNull RoundedImageView flag, @NonNull TextView languageName,
      @NonNull RelativeLayout layoutLanguage, @NonNull ListView listLanguage,
      @NonNull NavigationView navView, @NonNull TextView txtAbout) {
    this.rootView = rootView;
    this.appBarSide = appBarSide;
    this.cdLanguageList = cdLanguageList;
    this.drawerLayout = drawerLayout;
    this.edtLogout = edtLogout;
    this.flag = flag;
    this.languageName = languageName;
    this.layoutLanguage = layoutLanguage;
    this.listLanguage = listLanguage;
    this.navView = navView;
    this.txtAbout = txtAbout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. Inflation itself never attaches, so bind
   * receives the layout's root, not the parent.
   */
  @NonNull
  public static ActivitySideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This id is looked up as a plain View because the included layout is handed whole to the
      // nested binding.
      id = R.id.app_bar_side_;
      View appBarSide = ViewBindings.findChildViewById(rootView, id);
      if (appBarSide == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before the remaining lookups here; its
      // result is the value stored in appBarSide.
      AppBarSideBinding binding_appBarSide = AppBarSideBinding.bind(appBarSide);

      id = R.id.cd_language_list;
      CardView cdLanguageList = ViewBindings.findChildViewById(rootView, id);
      if (cdLanguageList == null) {
        break missingId;
      }

      // The drawer layout is the root itself, so it is cast rather than searched for and cannot be
      // missing; a root of another type throws a ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.edt_logout;
      TextView edtLogout = ViewBindings.findChildViewById(rootView, id);
      if (edtLogout == null) {
        break missingId;
      }

      id = R.id.flag;
      RoundedImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.language_name;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.layout_language;
      RelativeLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.list_language;
      ListView listLanguage = ViewBindings.findChildViewById(rootView, id);
      if (listLanguage == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.txt_about;
      TextView txtAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtAbout == null) {
        break missingId;
      }

      return new ActivitySideBinding((DrawerLayout) rootView, binding_appBarSide, cdLanguageList,
          drawerLayout, edtLogout, flag, languageName, layoutLanguage, listLanguage, navView,
          txtAbout);
    }
    // Example: with cd_language_list absent, id holds R.id.cd_language_list at the break, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
