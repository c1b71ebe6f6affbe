/*
 * Binds the bottom_navigation_layout view tree, exposing its ConstraintLayout root, three
 * LinearLayout sections, two ImageViews and two plain Views. inflate produces a fresh tree and
 * passes it to bind, while bind alone wraps a tree that already exists. bind resolves each
 * required child in a fixed order and either returns a complete binding or throws on the first
 * missing one.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydezo.eservices.R;

public final class BottomNavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout bottomCheck;

  @NonNull
  public final LinearLayout historySection;

  @NonNull
  public final LinearLayout homeSection;

  @NonNull
  public final ImageView ivhome;

  @NonNull
  public final ImageView qrCodeBorder;

  @NonNull
  public final LinearLayout scanSection;

  @NonNull
  public final View viewHistory;

  @NonNull
  public final View viewHome;

  private BottomNavigationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomCheck, @NonNull LinearLayout historySection,
      @NonNull LinearLayout homeSection, @NonNull ImageView ivhome,
      @NonNull ImageView qrCodeBorder, @NonNull LinearLayout scanSection,
      @NonNull View viewHistory, @NonNull View viewHome) {
    this.rootView = rootView;
    this.bottomCheck = bottomCheck;
    this.historySection = historySection;
    this.homeSection = homeSection;
    this.ivhome = ivhome;
    this.qrCodeBorder = qrCodeBorder;
    this.scanSection = scanSection;
    this.viewHistory = viewHistory;
    this.viewHome = viewHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind casts, instead of parent.
    // parent only lends layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // bottomCheck is taken from the root itself rather than looked up, so it has no null check
      // and can never be the reported missing view. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout bottomCheck = (ConstraintLayout) rootView;

      // If a view with this id exists but is not a LinearLayout, the assignment from the generic
      // lookup throws ClassCastException rather than reporting the view as missing.
      LinearLayout historySection = ViewBindings.findChildViewById(rootView, R.id.history_section);
      if (historySection == null) {
        id = R.id.history_section;
        break missingId;
      }

      LinearLayout homeSection = ViewBindings.findChildViewById(rootView, R.id.home_section);
      if (homeSection == null) {
        id = R.id.home_section;
        break missingId;
      }

      ImageView ivhome = ViewBindings.findChildViewById(rootView, R.id.ivhome);
      if (ivhome == null) {
        id = R.id.ivhome;
        break missingId;
      }

      ImageView qrCodeBorder = ViewBindings.findChildViewById(rootView, R.id.qr_code_border);
      if (qrCodeBorder == null) {
        id = R.id.qr_code_border;
        break missingId;
      }

      LinearLayout scanSection = ViewBindings.findChildViewById(rootView, R.id.scan_section);
      if (scanSection == null) {
        id = R.id.scan_section;
        break missingId;
      }

      // viewHistory and viewHome are typed as plain View, so any view class carrying these ids
      // passes the lookup.
      View viewHistory = ViewBindings.findChildViewById(rootView, R.id.view_history);
      if (viewHistory == null) {
        id = R.id.view_history;
        break missingId;
      }

      View viewHome = ViewBindings.findChildViewById(rootView, R.id.view_home);
      if (viewHome == null) {
        id = R.id.view_home;
        break missingId;
      }

      return new BottomNavigationLayoutBinding((ConstraintLayout) rootView, bottomCheck,
          historySection, homeSection, ivhome, qrCodeBorder, scanSection, viewHistory, viewHome);
    }
    // Reached only through a break, with id holding the first missing child. For example,
    // home_section is reported when history_section was found but home_section was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
