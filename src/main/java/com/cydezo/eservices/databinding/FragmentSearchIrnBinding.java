/*
 * Binds the views of the fragment_search_irn layout to typed final fields. inflate creates the
 * tree from that layout and delegates to bind, which looks up each required child by ID in a fixed
 * order and throws on the first one absent, so a returned binding has no null fields. layview is
 * the root itself rather than a child found by ID, and getRoot returns that same root.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cydezo.eservices.R;

public final class FragmentSearchIrnBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and shared with layview.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout fullView;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout layresult;

  /**
   * Assigned the root view in bind instead of a child found by ID.
   */
  @NonNull
  public final ConstraintLayout layview;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final MaterialTextView searchResult;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final MaterialTextView tvRegirp;

  @NonNull
  public final MaterialTextView tvRegister;

  @NonNull
  public final MaterialTextView tvResult;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final MaterialTextView tvUpdatedData;

  private FragmentSearchIrnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull ConstraintLayout fullView,
      @NonNull AppCompatImageView ivMenu, @NonNull AppCompatImageView ivStatus,
      @NonNull LinearLayout layresult, @NonNull ConstraintLayout layview,
      @NonNull RelativeLayout rlMenu, @NonNull MaterialTextView searchResult,
      @NonNull AppCompatImageView share, @NonNull MaterialTextView tvRegirp,
      @NonNull MaterialTextView tvRegister, @NonNull MaterialTextView tvResult,
      @NonNull MaterialTextView tvStatus, @NonNull MaterialTextView tvUpdatedData) {
    this.rootView = rootView;
    this.back = back;
    this.fullView = fullView;
    this.ivMenu = ivMenu;
    this.ivStatus = ivStatus;
    this.layresult = layresult;
    this.layview = layview;
    this.rlMenu = rlMenu;
    this.searchResult = searchResult;
    this.share = share;
    this.tvRegirp = tvRegirp;
    this.tvRegister = tvRegister;
    this.tvResult = tvResult;
    this.tvStatus = tvStatus;
    this.tvUpdatedData = tvUpdatedData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchIrnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchIrnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, not the parent, which is
    // what bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_search_irn, parent, false);
    // When attachToParent is true, the root is added to parent here, after inflation, so parent
    // must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchIrnBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup leaves id at the ID being sought and breaks to the code after this block,
    // which throws; only the return at the block's end avoids that.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.full_view;
      ConstraintLayout fullView = ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layresult;
      LinearLayout layresult = ViewBindings.findChildViewById(rootView, id);
      if (layresult == null) {
        break missingId;
      }

      // No lookup is done, so this step cannot fail; a root of any type other than
      // ConstraintLayout makes the cast throw ClassCastException.
      ConstraintLayout layview = (ConstraintLayout) rootView;

      id = R.id.rl_menu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.search_result;
      MaterialTextView searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_regirp;
      MaterialTextView tvRegirp = ViewBindings.findChildViewById(rootView, id);
      if (tvRegirp == null) {
        break missingId;
      }

      id = R.id.tv_register;
      MaterialTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_result;
      MaterialTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_updated_data;
      MaterialTextView tvUpdatedData = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedData == null) {
        break missingId;
      }

      // Reached only after each lookup above returned a view; the root cast here is the same
      // object already stored as layview.
      return new FragmentSearchIrnBinding((ConstraintLayout) rootView, back, fullView, ivMenu,
          ivStatus, layresult, layview, rlMenu, searchResult, share, tvRegirp, tvRegister, tvResult,
          tvStatus, tvUpdatedData);
    }
    // For example, if tv_register is the first view not found, the resource name ends in
    // "id/tv_register" and the message reads "Missing required view with ID: " followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
