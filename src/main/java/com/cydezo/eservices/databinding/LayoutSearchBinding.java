/*
 * Binds the search bar layout: a ConstraintLayout root holding an EditText, several ImageViews,
 * two TextViews, a LinearLayout, a RelativeLayout and a plain divider View. bind fetches each
 * child by id in a fixed order and stops at the first one it can't find, so a holder exists only
 * when every lookup succeeded. The root is exposed twice, through getRoot() and through
 * searchBusiness, and both are the same object.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydezo.eservices.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraSearch;

  @NonNull
  public final EditText etsearch;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final LinearLayout laySearch;

  @NonNull
  public final RelativeLayout rlSearchLabel;

  /**
   * Same object as rootView; bind takes it from the root by a cast rather than looking it up by
   * id.
   */
  @NonNull
  public final ConstraintLayout searchBusiness;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchLabel;

  @NonNull
  public final View searchViewLine;

  private LayoutSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cameraSearch,
      @NonNull EditText etsearch, @NonNull ImageView ivCamera, @NonNull ImageView ivCancel,
      @NonNull ImageView ivDone, @NonNull LinearLayout laySearch,
      @NonNull RelativeLayout rlSearchLabel, @NonNull ConstraintLayout searchBusiness,
      @NonNull TextView searchHint, @NonNull ImageView searchIcon, @NonNull TextView searchLabel,
      @NonNull View searchViewLine) {
    this.rootView = rootView;
    this.cameraSearch = cameraSearch;
    this.etsearch = etsearch;
    this.ivCamera = ivCamera;
    this.ivCancel = ivCancel;
    this.ivDone = ivDone;
    this.laySearch = laySearch;
    this.rlSearchLabel = rlSearchLabel;
    this.searchBusiness = searchBusiness;
    this.searchHint = searchHint;
    this.searchIcon = searchIcon;
    this.searchLabel = searchLabel;
    this.searchViewLine = searchViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent even when the root is not attached; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before it searches and breaks out of this block on null, so
    // the code after the block always names the view that failed. Example: if etsearch is absent,
    // id holds R.id.etsearch when the break fires, and the message ends with the resource name
    // id/etsearch, even though camera_search was found.
    missingId: {
      id = R.id.camera_search;
      ImageView cameraSearch = ViewBindings.findChildViewById(rootView, id);
      if (cameraSearch == null) {
        break missingId;
      }

      id = R.id.etsearch;
      EditText etsearch = ViewBindings.findChildViewById(rootView, id);
      if (etsearch == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.lay_search;
      LinearLayout laySearch = ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.rl_search_label;
      RelativeLayout rlSearchLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchLabel == null) {
        break missingId;
      }

      // No id is stored here because the root can't be missing; if search_hint fails next, the
      // error names search_hint.
      ConstraintLayout searchBusiness = (ConstraintLayout) rootView;

      id = R.id.search_hint;
      TextView searchHint = ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_label;
      TextView searchLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchLabel == null) {
        break missingId;
      }

      id = R.id.search_view_line;
      View searchViewLine = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLine == null) {
        break missingId;
      }

      // Reached only once every lookup returned non-null; rootView is cast again for the private
      // root field, giving the same object as searchBusiness.
      return new LayoutSearchBinding((ConstraintLayout) rootView, cameraSearch, etsearch, ivCamera,
          ivCancel, ivDone, laySearch, rlSearchLabel, searchBusiness, searchHint, searchIcon,
          searchLabel, searchViewLine);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, and it runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
