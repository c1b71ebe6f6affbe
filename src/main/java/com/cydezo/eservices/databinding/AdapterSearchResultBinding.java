/*
 * Binds the adapter_search_result layout, giving typed access to its ConstraintLayout root, two
 * AppCompatImageViews and three MaterialTextViews. The inflate overloads create the view tree and
 * delegate to bind. bind resolves every child by id and builds the binding in one step. All fields
 * are final, so the binding keeps the references found at bind time.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cydezo.eservices.R;

public final class AdapterSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivForward;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final MaterialTextView tvGstn;

  @NonNull
  public final MaterialTextView tvShowActive;

  @NonNull
  public final MaterialTextView tvState;

  private AdapterSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivForward, @NonNull AppCompatImageView ivStatus,
      @NonNull MaterialTextView tvGstn, @NonNull MaterialTextView tvShowActive,
      @NonNull MaterialTextView tvState) {
    this.rootView = rootView;
    this.ivForward = ivForward;
    this.ivStatus = ivStatus;
    this.tvGstn = tvGstn;
    this.tvShowActive = tvShowActive;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, so bind receives the
    // ConstraintLayout and not parent. parent is used only for layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Children are checked in the order iv_forward, iv_status, tv_gstn, tv_show_active, tv_state.
    // The first absent one sets id and breaks out. A tree lacking only tv_state therefore resolves
    // four views before throwing, and none of them is returned.
    missingId: {
      AppCompatImageView ivForward = ViewBindings.findChildViewById(rootView, R.id.iv_forward);
      if (ivForward == null) {
        id = R.id.iv_forward;
        break missingId;
      }

      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, R.id.iv_status);
      if (ivStatus == null) {
        id = R.id.iv_status;
        break missingId;
      }

      MaterialTextView tvGstn = ViewBindings.findChildViewById(rootView, R.id.tv_gstn);
      if (tvGstn == null) {
        id = R.id.tv_gstn;
        break missingId;
      }

      MaterialTextView tvShowActive = ViewBindings.findChildViewById(rootView, R.id.tv_show_active);
      if (tvShowActive == null) {
        id = R.id.tv_show_active;
        break missingId;
      }

      MaterialTextView tvState = ViewBindings.findChildViewById(rootView, R.id.tv_state);
      if (tvState == null) {
        id = R.id.tv_state;
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new AdapterSearchResultBinding((ConstraintLayout) rootView, ivForward, ivStatus, tvGstn,
          tvShowActive, tvState);
    }
    // The exception carries the resource name rather than the raw integer, so the missing child
    // can be identified from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
