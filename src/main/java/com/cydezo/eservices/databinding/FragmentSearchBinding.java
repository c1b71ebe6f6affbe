/*
 * Gives typed, non-null references to the views of the fragment_search layout, whose root is a
 * ConstraintLayout. Both inflate overloads lead to bind. bind looks up each required id in a fixed
 * order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first missing id. One field, layview, is the root itself rather
 * than a looked-up child, so the private root and layview refer to the same object.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

import com.google.android.material.textview.MaterialTextView;
import com.cydezo.eservices.R;

/**
 * The public fields hold the found views themselves; the root is reachable both through getRoot
 * and through layview.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout detailsShow;

  @NonNull
  public final EditText etsearch;

  @NonNull
  public final ConstraintLayout fullView;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final ImageView ivserach;

  @NonNull
  public final LinearLayout laySort;

  /**
   * Same object as the private root: bind takes it from the root instead of from an id lookup.
   */
  @NonNull
  public final ConstraintLayout layview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RecyclerView rvlist;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final TextView searchResult;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final MaterialTextView tvItemcount;

  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final MaterialTextView tvSort;

  @NonNull
  public final MaterialTextView tvUpdatedData;

  /**
   * Called only from bind once every lookup has succeeded; several arguments share a type, so any
   * reordering must be made both here and in the call in bind.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull ConstraintLayout detailsShow,
      @NonNull EditText etsearch, @NonNull ConstraintLayout fullView,
      @NonNull AppCompatImageView ivFav, @NonNull AppCompatImageView ivSort,
      @NonNull ImageView ivserach, @NonNull LinearLayout laySort,
      @NonNull ConstraintLayout layview, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlMenu, @NonNull RecyclerView rvlist, @NonNull LinearLayout search,
      @NonNull TextView searchResult, @NonNull AppCompatImageView share,
      @NonNull MaterialTextView tvItemcount, @NonNull MaterialTextView tvNoData,
      @NonNull TextView tvResult, @NonNull MaterialTextView tvSort,
      @NonNull MaterialTextView tvUpdatedData) {
    this.rootView = rootView;
    this.back = back;
    this.detailsShow = detailsShow;
    this.etsearch = etsearch;
    this.fullView = fullView;
    this.ivFav = ivFav;
    this.ivSort = ivSort;
    this.ivserach = ivserach;
    this.laySort = laySort;
    this.layview = layview;
    this.progressBar = progressBar;
    this.rlMenu = rlMenu;
    this.rvlist = rvlist;
    this.search = search;
    this.searchResult = searchResult;
    this.share = share;
    this.tvItemcount = tvItemcount;
    this.tvNoData = tvNoData;
    this.tvResult = tvResult;
    this.tvSort = tvSort;
    this.tvUpdatedData = tvUpdatedData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_search and binds it; a non-null parent is required when attachToParent is
   * true, since the root is then added to it.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; adding is
    // left to the check below, so it happens at most once.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a ConstraintLayout, since it is cast both for layview and for the root; each
   * child found must match its declared type, or the assignment throws a ClassCastException.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first missing id, whose value stays in id for
    // the message after the block.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.details_show;
      ConstraintLayout detailsShow = ViewBindings.findChildViewById(rootView, id);
      if (detailsShow == null) {
        break missingId;
      }

      id = R.id.etsearch;
      EditText etsearch = ViewBindings.findChildViewById(rootView, id);
      if (etsearch == null) {
        break missingId;
      }

      id = R.id.fullView;
      ConstraintLayout fullView = ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      AppCompatImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.ivserach;
      ImageView ivserach = ViewBindings.findChildViewById(rootView, id);
      if (ivserach == null) {
        break missingId;
      }

      id = R.id.lay_sort;
      LinearLayout laySort = ViewBindings.findChildViewById(rootView, id);
      if (laySort == null) {
        break missingId;
      }

      // No lookup is made here because the library lookup searches only the root's descendants, so
      // an id set on the root would never be found; taking the root directly means this view
      // cannot be missing and needs no null check.
      ConstraintLayout layview = (ConstraintLayout) rootView;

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

      id = R.id.rvlist;
      RecyclerView rvlist = ViewBindings.findChildViewById(rootView, id);
      if (rvlist == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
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

      id = R.id.tv_itemcount;
      MaterialTextView tvItemcount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemcount == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      MaterialTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_updated_data;
      MaterialTextView tvUpdatedData = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedData == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed both as the private root and,
      // through layview, as a public field.
      return new FragmentSearchBinding((ConstraintLayout) rootView, back, detailsShow, etsearch,
          fullView, ivFav, ivSort, ivserach, laySort, layview, progressBar, rlMenu, rvlist, search,
          searchResult, share, tvItemcount, tvNoData, tvResult, tvSort, tvUpdatedData);
    }
    // Example: if rvlist is absent, every lookup before it succeeds, id becomes R.id.rvlist, and
    // the message ends with a name of the form package:id/rvlist; later ids such as tv_no_data are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
