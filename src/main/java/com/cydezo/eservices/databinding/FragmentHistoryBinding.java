/*
 * Binds the views of the fragment_history layout, whose root is a ConstraintLayout, to typed final
 * fields. The inflate overloads create the layout and pass its root to bind, and bind walks twenty
 * child ids in a fixed order. The first absent id ends the walk with a NullPointerException naming
 * it, so a partly bound object never exists. When every id resolves, the private constructor
 * receives the views plus the root, which is stored twice: as rootView and as layview.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cydezo.eservices.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once by the constructor and is non-null in any binding
   * that bind returned.
   */
  @NonNull
  public final EditText etSearch;

  /**
   * Declared as LinearLayout for this layout even though another binding types full_view
   * differently; the type must match this layout's XML or the lookup's assignment throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout fullView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivShowAll;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout layShowFav;

  @NonNull
  public final LinearLayout laySort;

  @NonNull
  public final LinearLayout layresult;

  @NonNull
  public final ConstraintLayout layview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbGstn;

  @NonNull
  public final RadioButton rbPan;

  @NonNull
  public final RadioButton rbQr;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final RecyclerView rvlist;

  @NonNull
  public final MaterialTextView searchResult;

  @NonNull
  public final MaterialTextView showFav;

  @NonNull
  public final MaterialTextView tvNoHistory;

  /**
   * Private: bind is the only caller, and it calls only after all twenty lookups succeeded.
   */
  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout fullView, @NonNull ImageView ivMenu, @NonNull ImageView ivShowAll,
      @NonNull ImageView ivSort, @NonNull LinearLayout layShowFav, @NonNull LinearLayout laySort,
      @NonNull LinearLayout layresult, @NonNull ConstraintLayout layview,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rbAll, @NonNull RadioButton rbGstn,
      @NonNull RadioButton rbPan, @NonNull RadioButton rbQr, @NonNull RadioGroup rg,
      @NonNull RelativeLayout rlMenu, @NonNull RelativeLayout rlSelect,
      @NonNull RecyclerView rvlist, @NonNull MaterialTextView searchResult,
      @NonNull MaterialTextView showFav, @NonNull MaterialTextView tvNoHistory) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fullView = fullView;
    this.ivMenu = ivMenu;
    this.ivShowAll = ivShowAll;
    this.ivSort = ivSort;
    this.layShowFav = layShowFav;
    this.laySort = laySort;
    this.layresult = layresult;
    this.layview = layview;
    this.progressBar = progressBar;
    this.rbAll = rbAll;
    this.rbGstn = rbGstn;
    this.rbPan = rbPan;
    this.rbQr = rbQr;
    this.rg = rg;
    this.rlMenu = rlMenu;
    this.rlSelect = rlSelect;
    this.rvlist = rvlist;
    this.searchResult = searchResult;
    this.showFav = showFav;
    this.tvNoHistory = tvNoHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container-based layout parameters and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the view is added
    // below, which needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_search;
      // findChildViewById searches under rootView and its result is cast to the declared local
      // type, so a view of the wrong class throws ClassCastException here rather than taking the
      // break.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.full_view;
      LinearLayout fullView = ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_show_all;
      ImageView ivShowAll = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAll == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.lay_show_fav;
      LinearLayout layShowFav = ViewBindings.findChildViewById(rootView, id);
      if (layShowFav == null) {
        break missingId;
      }

      id = R.id.lay_sort;
      LinearLayout laySort = ViewBindings.findChildViewById(rootView, id);
      if (laySort == null) {
        break missingId;
      }

      id = R.id.layresult;
      LinearLayout layresult = ViewBindings.findChildViewById(rootView, id);
      if (layresult == null) {
        break missingId;
      }

      // Taken from rootView with no lookup after eight children were found; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      ConstraintLayout layview = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_gstn;
      RadioButton rbGstn = ViewBindings.findChildViewById(rootView, id);
      if (rbGstn == null) {
        break missingId;
      }

      id = R.id.rb_pan;
      RadioButton rbPan = ViewBindings.findChildViewById(rootView, id);
      if (rbPan == null) {
        break missingId;
      }

      id = R.id.rb_qr;
      RadioButton rbQr = ViewBindings.findChildViewById(rootView, id);
      if (rbQr == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.rvlist;
      RecyclerView rvlist = ViewBindings.findChildViewById(rootView, id);
      if (rvlist == null) {
        break missingId;
      }

      id = R.id.search_result;
      MaterialTextView searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.show_fav;
      MaterialTextView showFav = ViewBindings.findChildViewById(rootView, id);
      if (showFav == null) {
        break missingId;
      }

      id = R.id.tv_no_history;
      MaterialTextView tvNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHistory == null) {
        break missingId;
      }

      // Only reached once every lookup returned a view; with, for example, both iv_menu and rvlist
      // absent, the walk stops at iv_menu and that is the id reported.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, etSearch, fullView, ivMenu,
          ivShowAll, ivSort, layShowFav, laySort, layresult, layview, progressBar, rbAll, rbGstn,
          rbPan, rbQr, rg, rlMenu, rlSelect, rvlist, searchResult, showFav, tvNoHistory);
    }
    // id holds whichever lookup failed, as each step assigns it before searching; getResourceName
    // converts that integer into the package:type/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
