/*
 * Holds typed references to the views of the fragment_search_gstin layout, so callers can read and
 * update them without doing their own ID lookups. The two inflate methods build the view tree from
 * that layout and pass its root to bind. bind finds each required child by ID and either builds
 * the binding or throws, naming the first ID it could not find. The only constructor is private
 * and is called only from bind after every check passes, so each instance has all its view fields
 * set and none is null.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cydezo.eservices.R;

public final class FragmentSearchGstinBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; it is the same object
   * as layview.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RelativeLayout btShowHistory;

  @NonNull
  public final ConstraintLayout fullView;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout layShowTable;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layview;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final TextView searchResult;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvIsesz;

  @NonNull
  public final MaterialTextView tvLegal;

  @NonNull
  public final MaterialTextView tvPincode;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final MaterialTextView tvState;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final MaterialTextView tvTrade;

  @NonNull
  public final MaterialTextView tvType;

  @NonNull
  public final TextView tvUpdatedData;

  private FragmentSearchGstinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull RelativeLayout btShowHistory,
      @NonNull ConstraintLayout fullView, @NonNull CardView infoCard,
      @NonNull AppCompatImageView ivFav, @NonNull ImageView ivStatus,
      @NonNull LinearLayout layShowTable, @NonNull ConstraintLayout layview,
      @NonNull RelativeLayout rlMenu, @NonNull TextView searchResult,
      @NonNull AppCompatImageView share, @NonNull MaterialTextView tvAddress,
      @NonNull MaterialTextView tvIsesz, @NonNull MaterialTextView tvLegal,
      @NonNull MaterialTextView tvPincode, @NonNull TextView tvResult,
      @NonNull MaterialTextView tvState, @NonNull TextView tvStatus,
      @NonNull MaterialTextView tvTrade, @NonNull MaterialTextView tvType,
      @NonNull TextView tvUpdatedData) {
    this.rootView = rootView;
    this.back = back;
    this.btShowHistory = btShowHistory;
    this.fullView = fullView;
    this.infoCard = infoCard;
    this.ivFav = ivFav;
    this.ivStatus = ivStatus;
    this.layShowTable = layShowTable;
    this.layview = layview;
    this.rlMenu = rlMenu;
    this.searchResult = searchResult;
    this.share = share;
    this.tvAddress = tvAddress;
    this.tvIsesz = tvIsesz;
    this.tvLegal = tvLegal;
    this.tvPincode = tvPincode;
    this.tvResult = tvResult;
    this.tvState = tvState;
    this.tvStatus = tvStatus;
    this.tvTrade = tvTrade;
    this.tvType = tvType;
    this.tvUpdatedData = tvUpdatedData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchGstinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchGstinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can use it to build the root's
    // layout params, while the call still returns the layout's own root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_search_gstin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required child and throws if one is absent, so a layout edit that drops a
    // view fails here, at inflation time.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchGstinBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out of it with id still holding the ID being sought,
    // and only the return at its end skips the error code that follows.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_show_history;
      RelativeLayout btShowHistory = ViewBindings.findChildViewById(rootView, id);
      if (btShowHistory == null) {
        break missingId;
      }

      id = R.id.full_view;
      ConstraintLayout fullView = ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.info_card;
      CardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      AppCompatImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.lay_show_table;
      LinearLayout layShowTable = ViewBindings.findChildViewById(rootView, id);
      if (layShowTable == null) {
        break missingId;
      }

      // The root itself serves as layview, so this step needs no lookup and cannot trigger the
      // error; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layview = (ConstraintLayout) rootView;

      id = R.id.rl_menu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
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

      id = R.id.tv_address;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_isesz;
      MaterialTextView tvIsesz = ViewBindings.findChildViewById(rootView, id);
      if (tvIsesz == null) {
        break missingId;
      }

      id = R.id.tv_legal;
      MaterialTextView tvLegal = ViewBindings.findChildViewById(rootView, id);
      if (tvLegal == null) {
        break missingId;
      }

      id = R.id.tv_pincode;
      MaterialTextView tvPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvPincode == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_state;
      MaterialTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      MaterialTextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      id = R.id.tv_type;
      MaterialTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_updated_data;
      TextView tvUpdatedData = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedData == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the private rootView
      // field, so rootView and layview refer to one object.
      return new FragmentSearchGstinBinding((ConstraintLayout) rootView, back, btShowHistory,
          fullView, infoCard, ivFav, ivStatus, layShowTable, layview, rlMenu, searchResult, share,
          tvAddress, tvIsesz, tvLegal, tvPincode, tvResult, tvState, tvStatus, tvTrade, tvType,
          tvUpdatedData);
    }
    // getResourceName turns the int ID into a readable "package:id/name" string. For example, if
    // tv_state is the first view not found, id equals R.id.tv_state and the message ends with
    // "id/tv_state". Checks run in the order above, so when several views are absent only the
    // earliest is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract: it either returns a fully
    // built binding or returns nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
