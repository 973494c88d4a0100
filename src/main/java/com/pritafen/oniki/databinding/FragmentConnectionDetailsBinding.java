/*
 * Wraps the fragment_connection_details layout and holds references to thirty required child
 * views: twenty-six TextViews plus an ImageView, a LinearLayout, a RoundedImageView and a
 * RecyclerView. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * every child by ID, in alphabetical order of ID, and constructs the instance only if all thirty
 * are present. Otherwise it throws a NullPointerException naming the first missing ID. Unlike the
 * other bindings here, no_data is kept as a plain LinearLayout rather than a nested binding, and
 * img_no_data and txt_no_data are separate fields.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pritafen.oniki.R;

public final class FragmentConnectionDetailsBinding implements ViewBinding {
  /**
   * Root view; the cast in bind fixes its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyInfoLabel;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyNameLabel;

  @NonNull
  public final TextView companySector;

  @NonNull
  public final TextView companySectorLabel;

  @NonNull
  public final TextView companyTitleLabel;

  @NonNull
  public final TextView companyWeb;

  @NonNull
  public final TextView companyWebLabel;

  @NonNull
  public final TextView facebookLabel;

  /**
   * Found by ID anywhere under the root, like every field here; its place in the hierarchy is not
   * checked.
   */
  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final TextView instagramLabel;

  @NonNull
  public final TextView linkedinLabel;

  /**
   * A LinearLayout rather than a NoDataBinding, so callers get the no_data view itself, not a
   * nested binding.
   */
  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RoundedImageView profileIcon;

  /**
   * The only RecyclerView in this layout.
   */
  @NonNull
  public final RecyclerView rcyNotes;

  @NonNull
  public final TextView socialMediaLabel;

  @NonNull
  public final TextView twitterLabel;

  @NonNull
  public final TextView txtAddNote;

  @NonNull
  public final TextView txtConnection;

  @NonNull
  public final TextView txtMyNote;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtPersonalInfo;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userFacebook;

  @NonNull
  public final TextView userInstagram;

  @NonNull
  public final TextView userLinkedin;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView userTitle;

  @NonNull
  public final TextView userTwitter;

  /**
   * Private, with thirty-one parameters (the root plus thirty children); only bind calls it, after
   * every lookup has returned non-null.
   */
  private FragmentConnectionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyInfoLabel, @NonNull TextView companyName,
      @NonNull TextView companyNameLabel, @NonNull TextView companySector,
      @NonNull TextView companySectorLabel, @NonNull TextView companyTitleLabel,
      @NonNull TextView companyWeb, @NonNull TextView companyWebLabel,
      @NonNull TextView facebookLabel, @NonNull ImageView imgNoData,
      @NonNull TextView instagramLabel, @NonNull TextView linkedinLabel,
      @NonNull LinearLayout noData, @NonNull RoundedImageView profileIcon,
      @NonNull RecyclerView rcyNotes, @NonNull TextView socialMediaLabel,
      @NonNull TextView twitterLabel, @NonNull TextView txtAddNote,
      @NonNull TextView txtConnection, @NonNull TextView txtMyNote, @NonNull TextView txtNoData,
      @NonNull TextView txtPersonalInfo, @NonNull TextView userEmail,
      @NonNull TextView userFacebook, @NonNull TextView userInstagram,
      @NonNull TextView userLinkedin, @NonNull TextView userName, @NonNull TextView userPhone,
      @NonNull TextView userTitle, @NonNull TextView userTwitter) {
    // The fields are final, so each reference is fixed for the life of the binding.
    this.rootView = rootView;
    this.companyInfoLabel = companyInfoLabel;
    this.companyName = companyName;
    this.companyNameLabel = companyNameLabel;
    this.companySector = companySector;
    this.companySectorLabel = companySectorLabel;
    this.companyTitleLabel = companyTitleLabel;
    this.companyWeb = companyWeb;
    this.companyWebLabel = companyWebLabel;
    this.facebookLabel = facebookLabel;
    this.imgNoData = imgNoData;
    this.instagramLabel = instagramLabel;
    this.linkedinLabel = linkedinLabel;
    this.noData = noData;
    this.profileIcon = profileIcon;
    this.rcyNotes = rcyNotes;
    this.socialMediaLabel = socialMediaLabel;
    this.twitterLabel = twitterLabel;
    this.txtAddNote = txtAddNote;
    this.txtConnection = txtConnection;
    this.txtMyNote = txtMyNote;
    this.txtNoData = txtNoData;
    this.txtPersonalInfo = txtPersonalInfo;
    this.userEmail = userEmail;
    this.userFacebook = userFacebook;
    this.userInstagram = userInstagram;
    this.userLinkedin = userLinkedin;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userTitle = userTitle;
    this.userTwitter = userTwitter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the same path a caller gets by
    // passing those values directly.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return the parent instead of the layout root, and bind
    // would then cast the wrong view, so attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_connection_details, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups, so inflate adds no checks of its own.
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionDetailsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its ID can be reported.
    int id;
    // IDs are checked in alphabetical order from company_info_label to user_twitter; the first
    // failure stops the search.
    missingId: {
      id = R.id.company_info_label;
      TextView companyInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoLabel == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_name_label;
      TextView companyNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyNameLabel == null) {
        break missingId;
      }

      id = R.id.company_sector;
      TextView companySector = ViewBindings.findChildViewById(rootView, id);
      if (companySector == null) {
        break missingId;
      }

      id = R.id.company_sector_label;
      TextView companySectorLabel = ViewBindings.findChildViewById(rootView, id);
      if (companySectorLabel == null) {
        break missingId;
      }

      id = R.id.company_title_label;
      TextView companyTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyTitleLabel == null) {
        break missingId;
      }

      id = R.id.company_web;
      TextView companyWeb = ViewBindings.findChildViewById(rootView, id);
      if (companyWeb == null) {
        break missingId;
      }

      id = R.id.company_web_label;
      TextView companyWebLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyWebLabel == null) {
        break missingId;
      }

      id = R.id.facebook_label;
      TextView facebookLabel = ViewBindings.findChildViewById(rootView, id);
      if (facebookLabel == null) {
        break missingId;
      }

      id = R.id.img_no_data;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.instagram_label;
      TextView instagramLabel = ViewBindings.findChildViewById(rootView, id);
      if (instagramLabel == null) {
        break missingId;
      }

      id = R.id.linkedin_label;
      TextView linkedinLabel = ViewBindings.findChildViewById(rootView, id);
      if (linkedinLabel == null) {
        break missingId;
      }

      // The no_data view is kept as found, with no nested bind, so only its presence is checked
      // here.
      id = R.id.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // The assignment's inferred type makes profile_icon a RoundedImageView; a different view
      // class under this ID fails with ClassCastException instead of returning null.
      id = R.id.profile_icon;
      RoundedImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.rcy_notes;
      RecyclerView rcyNotes = ViewBindings.findChildViewById(rootView, id);
      if (rcyNotes == null) {
        break missingId;
      }

      id = R.id.social_media_label;
      TextView socialMediaLabel = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaLabel == null) {
        break missingId;
      }

      id = R.id.twitter_label;
      TextView twitterLabel = ViewBindings.findChildViewById(rootView, id);
      if (twitterLabel == null) {
        break missingId;
      }

      id = R.id.txt_add_note;
      TextView txtAddNote = ViewBindings.findChildViewById(rootView, id);
      if (txtAddNote == null) {
        break missingId;
      }

      id = R.id.txt_connection;
      TextView txtConnection = ViewBindings.findChildViewById(rootView, id);
      if (txtConnection == null) {
        break missingId;
      }

      id = R.id.txt_my_note;
      TextView txtMyNote = ViewBindings.findChildViewById(rootView, id);
      if (txtMyNote == null) {
        break missingId;
      }

      // Example: a layout lacking txt_no_data passes the twenty earlier checks and exits here with
      // id = R.id.txt_no_data, and the nine later views are never looked up.
      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txt_personal_info;
      TextView txtPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalInfo == null) {
        break missingId;
      }

      id = R.id.user_email;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_facebook;
      TextView userFacebook = ViewBindings.findChildViewById(rootView, id);
      if (userFacebook == null) {
        break missingId;
      }

      id = R.id.user_instagram;
      TextView userInstagram = ViewBindings.findChildViewById(rootView, id);
      if (userInstagram == null) {
        break missingId;
      }

      id = R.id.user_linkedin;
      TextView userLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (userLinkedin == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_title;
      TextView userTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTitle == null) {
        break missingId;
      }

      // Last lookup; passing it means all thirty children were found.
      id = R.id.user_twitter;
      TextView userTwitter = ViewBindings.findChildViewById(rootView, id);
      if (userTwitter == null) {
        break missingId;
      }

      // The cast requires the root of fragment_connection_details to be a ConstraintLayout.
      // Argument order must match the constructor, since most parameters are TextViews and a swap
      // would still compile.
      return new FragmentConnectionDetailsBinding((ConstraintLayout) rootView, companyInfoLabel,
          companyName, companyNameLabel, companySector, companySectorLabel, companyTitleLabel,
          companyWeb, companyWebLabel, facebookLabel, imgNoData, instagramLabel, linkedinLabel,
          noData, profileIcon, rcyNotes, socialMediaLabel, twitterLabel, txtAddNote, txtConnection,
          txtMyNote, txtNoData, txtPersonalInfo, userEmail, userFacebook, userInstagram,
          userLinkedin, userName, userPhone, userTitle, userTwitter);
    }
    // Resolves the stored id through rootView's resources, so the message reads like Missing
    // required view with ID: package:id/txt_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the missing-view report out to whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
