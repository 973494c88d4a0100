/*
 * Binds the event ticket detail layout: a view-ticket button, a QR image, a title and four text
 * rows for city, date, location and type. Each row has a LinearLayout container and a separate
 * divider View. inflate builds the tree from fragment_event_ticket_detail and hands it to bind.
 * bind checks all sixteen child views in a fixed order and returns a binding with every final
 * field set, or throws with the resource name of the first one it could not find.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class FragmentEventTicketDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnViewTicket;

  /**
   * A ConstraintLayout inside the root, separate from rootView; both are ConstraintLayout, but
   * only this one is found by id.
   */
  @NonNull
  public final ConstraintLayout constraintTicketDetail;

  @NonNull
  public final ImageView imgQr;

  /**
   * The four line fields are typed as View, so any widget carrying these ids satisfies the lookup
   * without a ClassCastException.
   */
  @NonNull
  public final View lineCity;

  @NonNull
  public final View lineDate;

  @NonNull
  public final View lineLocation;

  @NonNull
  public final View lineType;

  @NonNull
  public final LinearLayout linearCity;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final LinearLayout linearType;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  /**
   * Private, so every instance comes from bind with all sixteen views already checked as present.
   */
  private FragmentEventTicketDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnViewTicket,
      @NonNull ConstraintLayout constraintTicketDetail, @NonNull ImageView imgQr,
      @NonNull View lineCity, @NonNull View lineDate, @NonNull View lineLocation,
      @NonNull View lineType, @NonNull LinearLayout linearCity, @NonNull LinearLayout linearDate,
      @NonNull LinearLayout linearLocation, @NonNull LinearLayout linearType,
      @NonNull TextView txtCity, @NonNull TextView txtDate, @NonNull TextView txtLocation,
      @NonNull TextView txtTitle, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.btnViewTicket = btnViewTicket;
    this.constraintTicketDetail = constraintTicketDetail;
    this.imgQr = imgQr;
    this.lineCity = lineCity;
    this.lineDate = lineDate;
    this.lineLocation = lineLocation;
    this.lineType = lineType;
    this.linearCity = linearCity;
    this.linearDate = linearDate;
    this.linearLocation = linearLocation;
    this.linearType = linearType;
    this.txtCity = txtCity;
    this.txtDate = txtDate;
    this.txtLocation = txtLocation;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added below only when asked, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_event_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventTicketDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break carries the failing id out to the throw. For
    // example, if linear_date is absent but every earlier view exists, the message names
    // linear_date even when later views are also missing.
    missingId: {
      id = R.id.btn_view_ticket;
      AppCompatButton btnViewTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnViewTicket == null) {
        break missingId;
      }

      id = R.id.constraint_ticket_detail;
      // This lookup searches the root's descendants, so it finds the inner container and can never
      // return rootView itself.
      ConstraintLayout constraintTicketDetail = ViewBindings.findChildViewById(rootView, id);
      if (constraintTicketDetail == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.line_city;
      // Divider views are required like any other; a layout variant without one makes bind throw
      // here.
      View lineCity = ViewBindings.findChildViewById(rootView, id);
      if (lineCity == null) {
        break missingId;
      }

      id = R.id.line_date;
      View lineDate = ViewBindings.findChildViewById(rootView, id);
      if (lineDate == null) {
        break missingId;
      }

      id = R.id.line_location;
      View lineLocation = ViewBindings.findChildViewById(rootView, id);
      if (lineLocation == null) {
        break missingId;
      }

      id = R.id.line_type;
      View lineType = ViewBindings.findChildViewById(rootView, id);
      if (lineType == null) {
        break missingId;
      }

      id = R.id.linear_city;
      LinearLayout linearCity = ViewBindings.findChildViewById(rootView, id);
      if (linearCity == null) {
        break missingId;
      }

      id = R.id.linear_date;
      LinearLayout linearDate = ViewBindings.findChildViewById(rootView, id);
      if (linearDate == null) {
        break missingId;
      }

      id = R.id.linear_location;
      LinearLayout linearLocation = ViewBindings.findChildViewById(rootView, id);
      if (linearLocation == null) {
        break missingId;
      }

      id = R.id.linear_type;
      LinearLayout linearType = ViewBindings.findChildViewById(rootView, id);
      if (linearType == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      // The title text view is checked after all four rows, so its absence is reported only when
      // every row view is present.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException even
      // though every child was found.
      return new FragmentEventTicketDetailBinding((ConstraintLayout) rootView, btnViewTicket,
          constraintTicketDetail, imgQr, lineCity, lineDate, lineLocation, lineType, linearCity,
          linearDate, linearLocation, linearType, txtCity, txtDate, txtLocation, txtTitle, txtType);
    }
    // Converts the id left by the last lookup into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
