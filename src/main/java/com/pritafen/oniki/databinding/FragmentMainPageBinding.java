/*
 * Binds the fragment_main_page layout, exposing its ConstraintLayout root and thirty-one
 * descendant views as typed final fields. Both inflate overloads inflate that layout and pass the
 * result to bind, and bind alone suits a root that already exists. bind resolves the ids one after
 * another in field order and builds the binding only after all succeed. The first id with no
 * matching view ends the process with a NullPointerException carrying its resource name, and the
 * private constructor only copies the found references into fields. No field is a nested binding,
 * so views from included layouts are reached directly by id.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.pritafen.oniki.R;

public final class FragmentMainPageBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts the view it receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adBanner;

  /**
   * Typed as AppCompatButton, so bind requires the view under add_fab to be one.
   */
  @NonNull
  public final AppCompatButton addFab;

  @NonNull
  public final TextView blogsTitle;

  /**
   * First of four CardView fields declared in a row; their shared type means the compiler cannot
   * catch them being swapped between bind's lookups and the constructor call.
   */
  @NonNull
  public final CardView cdGallery;

  @NonNull
  public final CardView cdMainImage;

  @NonNull
  public final CardView cdMainVideo;

  @NonNull
  public final CardView cdVideo;

  @NonNull
  public final TextView contactUs;

  /**
   * The only EditText here; the view under txt_search is a separate id bound as a plain TextView.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final TextView events;

  @NonNull
  public final TextView faq;

  /**
   * The fields image, imgVide and imgVideo are three distinct ids, all ShapeableImageView; each
   * must resolve on its own.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView imgFilterIcon;

  @NonNull
  public final ShapeableImageView imgVide;

  @NonNull
  public final ShapeableImageView imgVideo;

  @NonNull
  public final AppCompatButton joinLiveEvent;

  /**
   * The fields layoutVideo and menu are ConstraintLayouts nested below the root and are exposed as
   * views, not as bindings.
   */
  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final ConstraintLayout menu;

  @NonNull
  public final TextView myCqCode;

  @NonNull
  public final TextView myProfile;

  @NonNull
  public final RecyclerView rcyBlogs;

  @NonNull
  public final RecyclerView rcyGallery;

  @NonNull
  public final RecyclerView rcyVideo;

  /**
   * A ScrollView inside the root; views placed within it are still found, because each lookup
   * searches the root's descendants at any depth.
   */
  @NonNull
  public final ScrollView scroll;

  /**
   * Looked up under id sliderView, one of two camelCase ids in this layout; the field names match
   * the ids exactly.
   */
  @NonNull
  public final ViewPager2 sliderView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textPhoto;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final TextView videoAndGallery;

  @NonNull
  public final TextView viewAllGallery;

  @NonNull
  public final TextView viewAllVideo;

  /**
   * Parameters follow field order, and many share a type, so the call in bind must list arguments
   * in this exact order or views land in the wrong fields without any error.
   */
  private FragmentMainPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adBanner,
      @NonNull AppCompatButton addFab, @NonNull TextView blogsTitle, @NonNull CardView cdGallery,
      @NonNull CardView cdMainImage, @NonNull CardView cdMainVideo, @NonNull CardView cdVideo,
      @NonNull TextView contactUs, @NonNull EditText edtSearch, @NonNull TextView events,
      @NonNull TextView faq, @NonNull ShapeableImageView image, @NonNull ImageView imgFilterIcon,
      @NonNull ShapeableImageView imgVide, @NonNull ShapeableImageView imgVideo,
      @NonNull AppCompatButton joinLiveEvent, @NonNull ConstraintLayout layoutVideo,
      @NonNull ConstraintLayout menu, @NonNull TextView myCqCode, @NonNull TextView myProfile,
      @NonNull RecyclerView rcyBlogs, @NonNull RecyclerView rcyGallery,
      @NonNull RecyclerView rcyVideo, @NonNull ScrollView scroll, @NonNull ViewPager2 sliderView,
      @NonNull TabLayout tabLayout, @NonNull TextView textPhoto, @NonNull TextView txtSearch,
      @NonNull TextView videoAndGallery, @NonNull TextView viewAllGallery,
      @NonNull TextView viewAllVideo) {
    // Plain assignments; each field is set once here and never changed, so the binding stays tied
    // to the views found by the bind call that created it.
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.addFab = addFab;
    this.blogsTitle = blogsTitle;
    this.cdGallery = cdGallery;
    this.cdMainImage = cdMainImage;
    this.cdMainVideo = cdMainVideo;
    this.cdVideo = cdVideo;
    this.contactUs = contactUs;
    this.edtSearch = edtSearch;
    this.events = events;
    this.faq = faq;
    this.image = image;
    this.imgFilterIcon = imgFilterIcon;
    this.imgVide = imgVide;
    this.imgVideo = imgVideo;
    this.joinLiveEvent = joinLiveEvent;
    this.layoutVideo = layoutVideo;
    this.menu = menu;
    this.myCqCode = myCqCode;
    this.myProfile = myProfile;
    this.rcyBlogs = rcyBlogs;
    this.rcyGallery = rcyGallery;
    this.rcyVideo = rcyVideo;
    this.scroll = scroll;
    this.sliderView = sliderView;
    this.tabLayout = tabLayout;
    this.textPhoto = textPhoto;
    this.txtSearch = txtSearch;
    this.videoAndGallery = videoAndGallery;
    this.viewAllGallery = viewAllGallery;
    this.viewAllVideo = viewAllVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is detached and carries
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while attachToRoot false
    // defers attaching; addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs the root of a fragment_main_page inflation, or a view with the same ids below it; any
   * other view fails at its first missing id.
   */
  @NonNull
  public static FragmentMainPageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups stop at the first miss. For example, if cd_main_video is absent, ad_banner through
    // cd_main_image are already found, the message names cd_main_video, and cd_video onward are
    // never looked up.
    missingId: {
      id = R.id.ad_banner;
      ImageView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.add_fab;
      AppCompatButton addFab = ViewBindings.findChildViewById(rootView, id);
      if (addFab == null) {
        break missingId;
      }

      id = R.id.blogs_title;
      TextView blogsTitle = ViewBindings.findChildViewById(rootView, id);
      if (blogsTitle == null) {
        break missingId;
      }

      id = R.id.cd_gallery;
      CardView cdGallery = ViewBindings.findChildViewById(rootView, id);
      if (cdGallery == null) {
        break missingId;
      }

      id = R.id.cd_main_image;
      CardView cdMainImage = ViewBindings.findChildViewById(rootView, id);
      if (cdMainImage == null) {
        break missingId;
      }

      id = R.id.cd_main_video;
      CardView cdMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (cdMainVideo == null) {
        break missingId;
      }

      id = R.id.cd_video;
      CardView cdVideo = ViewBindings.findChildViewById(rootView, id);
      if (cdVideo == null) {
        break missingId;
      }

      id = R.id.contact_us;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.events;
      TextView events = ViewBindings.findChildViewById(rootView, id);
      if (events == null) {
        break missingId;
      }

      id = R.id.faq;
      TextView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup casts to the variable's type, so a plain ImageView under id image would
      // throw ClassCastException here rather than the NullPointerException below.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_filter_icon;
      ImageView imgFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterIcon == null) {
        break missingId;
      }

      id = R.id.img_vide;
      ShapeableImageView imgVide = ViewBindings.findChildViewById(rootView, id);
      if (imgVide == null) {
        break missingId;
      }

      id = R.id.img_video;
      ShapeableImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.join_live_event;
      AppCompatButton joinLiveEvent = ViewBindings.findChildViewById(rootView, id);
      if (joinLiveEvent == null) {
        break missingId;
      }

      id = R.id.layout_video;
      ConstraintLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.menu;
      ConstraintLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.my_cq_code;
      TextView myCqCode = ViewBindings.findChildViewById(rootView, id);
      if (myCqCode == null) {
        break missingId;
      }

      id = R.id.my_profile;
      TextView myProfile = ViewBindings.findChildViewById(rootView, id);
      if (myProfile == null) {
        break missingId;
      }

      id = R.id.rcy_blogs;
      RecyclerView rcyBlogs = ViewBindings.findChildViewById(rootView, id);
      if (rcyBlogs == null) {
        break missingId;
      }

      id = R.id.rcy_gallery;
      RecyclerView rcyGallery = ViewBindings.findChildViewById(rootView, id);
      if (rcyGallery == null) {
        break missingId;
      }

      id = R.id.rcy_video;
      RecyclerView rcyVideo = ViewBindings.findChildViewById(rootView, id);
      if (rcyVideo == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Uses the camelCase id sliderView; renaming it in the layout changes the R.id constant, so
      // this line must follow.
      id = R.id.sliderView;
      ViewPager2 sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      // Uses the camelCase id tabLayout; the view there must be a TabLayout for the cast on
      // assignment to succeed.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_photo;
      TextView textPhoto = ViewBindings.findChildViewById(rootView, id);
      if (textPhoto == null) {
        break missingId;
      }

      id = R.id.txt_search;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.video_and_gallery;
      TextView videoAndGallery = ViewBindings.findChildViewById(rootView, id);
      if (videoAndGallery == null) {
        break missingId;
      }

      id = R.id.view_all_gallery;
      TextView viewAllGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewAllGallery == null) {
        break missingId;
      }

      id = R.id.view_all_video;
      TextView viewAllVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewAllVideo == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws after all
      // thirty-one lookups have passed.
      return new FragmentMainPageBinding((ConstraintLayout) rootView, adBanner, addFab, blogsTitle,
          cdGallery, cdMainImage, cdMainVideo, cdVideo, contactUs, edtSearch, events, faq, image,
          imgFilterIcon, imgVide, imgVideo, joinLiveEvent, layoutVideo, menu, myCqCode, myProfile,
          rcyBlogs, rcyGallery, rcyVideo, scroll, sliderView, tabLayout, textPhoto, txtSearch,
          videoAndGallery, viewAllGallery, viewAllVideo);
    }
    // Only reached by break, so id still holds the value set just before the failed lookup; its
    // resource name is what the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
