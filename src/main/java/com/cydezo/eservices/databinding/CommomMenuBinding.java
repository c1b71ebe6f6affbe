/*
 * Binds the commom_menu layout, exposing its RelativeLayout root, three AppCompatImageViews and
 * two RelativeLayouts. The inflate overloads build a new tree and pass it to bind. bind looks up
 * four children and reuses the root as rlMenuItem, then builds the binding or throws naming the
 * first child it could not find.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydezo.eservices.R;

public final class CommomMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final AppCompatImageView menuicon;

  @NonNull
  public final RelativeLayout rlMenuItem;

  @NonNull
  public final RelativeLayout rlShow;

  private CommomMenuBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView menu, @NonNull AppCompatImageView menuicon,
      @NonNull RelativeLayout rlMenuItem, @NonNull RelativeLayout rlShow) {
    this.rootView = rootView;
    this.back = back;
    this.menu = menu;
    this.menuicon = menuicon;
    this.rlMenuItem = rlMenuItem;
    this.rlShow = rlShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent; attaching is
    // done afterwards and only with a non-null parent.
    View root = inflater.inflate(R.layout.commom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommomMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // back, menu and menuicon are looked up in that order before rl_show, and the first absent
      // one is reported. For example, a tree missing both menu and rl_show names menu.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        id = R.id.back;
        break missingId;
      }

      AppCompatImageView menu = ViewBindings.findChildViewById(rootView, R.id.menu);
      if (menu == null) {
        id = R.id.menu;
        break missingId;
      }

      AppCompatImageView menuicon = ViewBindings.findChildViewById(rootView, R.id.menuicon);
      if (menuicon == null) {
        id = R.id.menuicon;
        break missingId;
      }

      // rlMenuItem is the root itself, taken without a null check, so it matches getRoot. A root
      // that is not a RelativeLayout fails this cast after back, menu and menuicon have already
      // been found.
      RelativeLayout rlMenuItem = (RelativeLayout) rootView;

      RelativeLayout rlShow = ViewBindings.findChildViewById(rootView, R.id.rl_show);
      if (rlShow == null) {
        id = R.id.rl_show;
        break missingId;
      }

      return new CommomMenuBinding((RelativeLayout) rootView, back, menu, menuicon, rlMenuItem,
          rlShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the resource name of the missing id, as given by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
