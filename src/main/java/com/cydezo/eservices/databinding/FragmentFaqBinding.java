/*
 * Binds the fragment_faq layout, a LinearLayout root holding a back image, a title text, two
 * relative layouts and a RecyclerView. bind looks up the children in declaration order, stops at
 * the first one missing and reports its resource name in a NullPointerException. Otherwise it
 * returns an object whose fields never change. The root is exposed twice, through getRoot() and as
 * layview.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cydezo.eservices.R;

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MaterialTextView faq;

  /**
   * Same object as rootView: bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout layview;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RelativeLayout rlShow;

  @NonNull
  public final RecyclerView rvFaq;

  private FragmentFaqBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView back,
      @NonNull MaterialTextView faq, @NonNull LinearLayout layview, @NonNull RelativeLayout rlMenu,
      @NonNull RelativeLayout rlShow, @NonNull RecyclerView rvFaq) {
    this.rootView = rootView;
    this.back = back;
    this.faq = faq;
    this.layview = layview;
    this.rlMenu = rlMenu;
    this.rlShow = rlShow;
    this.rvFaq = rvFaq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.faq;
      MaterialTextView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      // No id is assigned for layview because it is the root cast directly, so it can never be the
      // view reported as missing. If the root is not a LinearLayout, this cast throws
      // ClassCastException rather than NullPointerException.
      LinearLayout layview = (LinearLayout) rootView;

      id = R.id.rl_menu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.rl_show;
      RelativeLayout rlShow = ViewBindings.findChildViewById(rootView, id);
      if (rlShow == null) {
        break missingId;
      }

      id = R.id.rv_faq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      return new FragmentFaqBinding((LinearLayout) rootView, back, faq, layview, rlMenu, rlShow,
          rvFaq);
    }
    // getResourceName maps the stored int back to its full resource name using the root's
    // resources; an id unknown to them would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
