/*
 * Wraps the view tree inflated from R.layout.activity_layout_home and exposes its views as public
 * final fields, so callers reach each one directly instead of searching the tree again. Both
 * inflate overloads create the tree and pass its root to bind, which can also be called on a tree
 * inflated elsewhere. bind looks up every required descendant by id in a fixed order and builds
 * two nested bindings from views it finds. Only then does it call the private constructor, so a
 * returned instance never holds a null field.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cydezo.eservices.R;

public final class ActivityLayoutHomeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot(); the public rootlayout field below refers to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: bind builds it from the view with id banner, and that
   * view's own children are reached through it.
   */
  @NonNull
  public final LayoutBannerBinding banner;

  @NonNull
  public final ConstraintLayout consFocus;

  @NonNull
  public final ConstraintLayout consSearch;

  @NonNull
  public final View dimBackground;

  @NonNull
  public final LinearLayout headerSection;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout layBanner;

  @NonNull
  public final LayoutSearchBinding laySearch;

  @NonNull
  public final LinearLayout layShowhide;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlWelcome;

  @NonNull
  public final ConstraintLayout rootlayout;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final NestedScrollView scroolview;

  @NonNull
  public final MaterialTextView timingText;

  @NonNull
  public final MaterialTextView welcomeText;

  private ActivityLayoutHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBannerBinding banner, @NonNull ConstraintLayout consFocus,
      @NonNull ConstraintLayout consSearch, @NonNull View dimBackground,
      @NonNull LinearLayout headerSection, @NonNull ImageView ivMenu,
      @NonNull LinearLayout layBanner, @NonNull LayoutSearchBinding laySearch,
      @NonNull LinearLayout layShowhide, @NonNull ImageView logo,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlWelcome,
      @NonNull ConstraintLayout rootlayout, @NonNull RecyclerView rvCategory,
      @NonNull NestedScrollView scroolview, @NonNull MaterialTextView timingText,
      @NonNull MaterialTextView welcomeText) {
    this.rootView = rootView;
    this.banner = banner;
    this.consFocus = consFocus;
    this.consSearch = consSearch;
    this.dimBackground = dimBackground;
    this.headerSection = headerSection;
    this.ivMenu = ivMenu;
    this.layBanner = layBanner;
    this.laySearch = laySearch;
    this.layShowhide = layShowhide;
    this.logo = logo;
    this.progressBar = progressBar;
    this.rlWelcome = rlWelcome;
    this.rootlayout = rootlayout;
    this.rvCategory = rvCategory;
    this.scroolview = scroolview;
    this.timingText = timingText;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so layout_
    // attributes on the XML root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because inflate with true would return the parent instead of
    // the new root; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_layout_home, parent, false);
    // Passing true with a null parent throws NullPointerException on the next line, so a parent is
    // required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every success path returns from inside the block, so the code after it runs only on failure;
    // keep each id assignment ahead of its lookup.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the children of rootView and their subtrees; this view stays a
      // plain View because it only roots the nested binding.
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      LayoutBannerBinding bannerBinding = LayoutBannerBinding.bind(banner);

      id = R.id.cons_focus;
      // The generic result is cast on assignment, so a view with this id but of another class
      // throws ClassCastException here rather than the missing-view exception.
      ConstraintLayout consFocus = ViewBindings.findChildViewById(rootView, id);
      if (consFocus == null) {
        break missingId;
      }

      id = R.id.cons_search;
      ConstraintLayout consSearch = ViewBindings.findChildViewById(rootView, id);
      if (consSearch == null) {
        break missingId;
      }

      id = R.id.dim_background;
      View dimBackground = ViewBindings.findChildViewById(rootView, id);
      if (dimBackground == null) {
        break missingId;
      }

      id = R.id.header_section;
      LinearLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.lay_banner;
      LinearLayout layBanner = ViewBindings.findChildViewById(rootView, id);
      if (layBanner == null) {
        break missingId;
      }

      id = R.id.lay_search;
      View laySearch = ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }
      LayoutSearchBinding laySearchBinding = LayoutSearchBinding.bind(laySearch);

      id = R.id.lay_showhide;
      LinearLayout layShowhide = ViewBindings.findChildViewById(rootView, id);
      if (layShowhide == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_welcome;
      RelativeLayout rlWelcome = ViewBindings.findChildViewById(rootView, id);
      if (rlWelcome == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as rootlayout, so a root that is not a
      // ConstraintLayout fails here with ClassCastException before the remaining ids are checked.
      ConstraintLayout rootlayout = (ConstraintLayout) rootView;

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.scroolview;
      NestedScrollView scroolview = ViewBindings.findChildViewById(rootView, id);
      if (scroolview == null) {
        break missingId;
      }

      id = R.id.timing_text;
      MaterialTextView timingText = ViewBindings.findChildViewById(rootView, id);
      if (timingText == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      MaterialTextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found their views, which is what makes the @NonNull
      // markings on the fields hold.
      return new ActivityLayoutHomeBinding((ConstraintLayout) rootView, bannerBinding, consFocus,
          consSearch, dimBackground, headerSection, ivMenu, layBanner, laySearchBinding,
          layShowhide, logo, progressBar, rlWelcome, rootlayout, rvCategory, scroolview, timingText,
          welcomeText);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a tree
    // without the banner view yields a name ending in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that rootView's tree lacks a view this class requires, as when bind is handed a view
    // inflated from another layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
