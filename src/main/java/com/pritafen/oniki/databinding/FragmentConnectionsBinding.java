/*
 * Wraps the connections screen layout, whose root is a ConstraintLayout, in an object holding its
 * search button, search field, close image, list and an included no-data section. Both inflate
 * methods end in bind, and a caller holding an already inflated root can call bind directly. bind
 * resolves every view once, and the final fields then stay tied to that one view tree.
 */
package com.pritafen.oniki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritafen.oniki.R;

public final class FragmentConnectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView rcyConnection;

  private FragmentConnectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSearch, @NonNull EditText edtSearch,
      @NonNull ImageView imgClose, @NonNull NoDataBinding noData,
      @NonNull RecyclerView rcyConnection) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.imgClose = imgClose;
    this.noData = noData;
    this.rcyConnection = rcyConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here, so the parent only supplies layout params. Attaching
    // happens by hand below, which means attachToParent set to true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_connections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still names the first missing view in this
    // order. For example, with btn_search present but edt_search absent, the exception message
    // ends with the resource name of edt_search.
    missingId: {
      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then wrapped in its own binding, which
      // exposes its inner views through the noData field.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.rcy_connection;
      RecyclerView rcyConnection = ViewBindings.findChildViewById(rootView, id);
      if (rcyConnection == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new FragmentConnectionsBinding((ConstraintLayout) rootView, btnSearch, edtSearch,
          imgClose, binding_noData, rcyConnection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
