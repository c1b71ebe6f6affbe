/*
 * Binds the views of the fragment_gstn_return layout to typed final fields, so callers reach each
 * child without doing their own id lookups. Either inflate overload builds the layout and hands
 * its root to bind, and bind can also be called directly on a root inflated elsewhere. bind looks
 * the children up in a fixed order and stops at the first one that is absent, throwing with that
 * id's resource name. Otherwise it passes every view to the private constructor, and the finished
 * object holds nothing but these references.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydezo.eservices.R;

public final class FragmentGstnReturnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout fullView;

  @NonNull
  public final LinearLayout layNoData;

  @NonNull
  public final RelativeLayout layview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RecyclerView rvgstr1list;

  @NonNull
  public final TextView searchResult;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvUpdatedData;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private FragmentGstnReturnBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull ConstraintLayout fullView,
      @NonNull LinearLayout layNoData, @NonNull RelativeLayout layview,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlMenu,
      @NonNull RecyclerView rvgstr1list, @NonNull TextView searchResult,
      @NonNull AppCompatImageView share, @NonNull TextView tvResult,
      @NonNull TextView tvUpdatedData) {
    this.rootView = rootView;
    this.back = back;
    this.fullView = fullView;
    this.layNoData = layNoData;
    this.layview = layview;
    this.progressBar = progressBar;
    this.rlMenu = rlMenu;
    this.rvgstr1list = rvgstr1list;
    this.searchResult = searchResult;
    this.share = share;
    this.tvResult = tvResult;
    this.tvUpdatedData = tvUpdatedData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGstnReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not built against any container, and the
    // view is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGstnReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and the view is added by hand afterwards, so the parent only
    // supplies layout parameters; when attachToParent is true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gstn_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGstnReturnBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches the views under rootView; a view found under the id but of
      // another type makes this assignment throw ClassCastException instead of breaking out.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.full_view;
      ConstraintLayout fullView = ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.lay_no_data;
      LinearLayout layNoData = ViewBindings.findChildViewById(rootView, id);
      if (layNoData == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout, and it
      // runs only after three lookups have already passed.
      RelativeLayout layview = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.rvgstr1list;
      RecyclerView rvgstr1list = ViewBindings.findChildViewById(rootView, id);
      if (rvgstr1list == null) {
        break missingId;
      }

      id = R.id.search_result;
      TextView searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_updated_data;
      TextView tvUpdatedData = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedData == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; because ids are checked in the order
      // above, a layout missing both full_view and share reports full_view.
      return new FragmentGstnReturnBinding((RelativeLayout) rootView, back, fullView, layNoData,
          layview, progressBar, rlMenu, rvgstr1list, searchResult, share, tvResult, tvUpdatedData);
    }
    // id still holds the failed lookup, since each step assigns it before searching;
    // getResourceName turns it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
