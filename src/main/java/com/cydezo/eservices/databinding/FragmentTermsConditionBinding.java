/*
 * Wraps the fragment_terms_condition layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Either inflate overload creates the view tree and hands it to
 * bind, or a caller passes an already-inflated tree straight to bind. bind resolves all twelve
 * required ids, and only when every one is found does it call the private constructor, which just
 * stores them. A tree missing any id yields no binding object at all, so every field of a
 * constructed instance is non-null.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cydezo.eservices.R;

public final class FragmentTermsConditionBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, filled by casting the view given to bind; this is the object
   * getRoot hands out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MaterialTextView definition;

  @NonNull
  public final MaterialTextView definitionsDesc;

  @NonNull
  public final MaterialTextView doNotAgree;

  @NonNull
  public final MaterialTextView faq;

  @NonNull
  public final MaterialTextView gstnPrivacy;

  @NonNull
  public final MaterialTextView permitted;

  @NonNull
  public final MaterialTextView permittedDesc;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RelativeLayout rlShow;

  @NonNull
  public final NestedScrollView scroolview;

  @NonNull
  public final MaterialTextView userAgreement;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked that
   * each argument was found.
   */
  private FragmentTermsConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull MaterialTextView definition,
      @NonNull MaterialTextView definitionsDesc, @NonNull MaterialTextView doNotAgree,
      @NonNull MaterialTextView faq, @NonNull MaterialTextView gstnPrivacy,
      @NonNull MaterialTextView permitted, @NonNull MaterialTextView permittedDesc,
      @NonNull RelativeLayout rlMenu, @NonNull RelativeLayout rlShow,
      @NonNull NestedScrollView scroolview, @NonNull MaterialTextView userAgreement) {
    this.rootView = rootView;
    this.back = back;
    this.definition = definition;
    this.definitionsDesc = definitionsDesc;
    this.doNotAgree = doNotAgree;
    this.faq = faq;
    this.gstnPrivacy = gstnPrivacy;
    this.permitted = permitted;
    this.permittedDesc = permittedDesc;
    this.rlMenu = rlMenu;
    this.rlShow = rlShow;
    this.scroolview = scroolview;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the view gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build layout params
    // and the explicit addView below does the attaching; an attachToParent of true with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_terms_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so the returned fields point at the same view objects now
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTermsConditionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so when a lookup returns null and breaks out, id
    // still names that view. Lookups run in field order and stop at the first failure, so if both
    // faq and permitted are absent the error names only faq.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.definition;
      MaterialTextView definition = ViewBindings.findChildViewById(rootView, id);
      if (definition == null) {
        break missingId;
      }

      id = R.id.definitions_desc;
      MaterialTextView definitionsDesc = ViewBindings.findChildViewById(rootView, id);
      if (definitionsDesc == null) {
        break missingId;
      }

      id = R.id.do_not_agree;
      MaterialTextView doNotAgree = ViewBindings.findChildViewById(rootView, id);
      if (doNotAgree == null) {
        break missingId;
      }

      id = R.id.faq;
      MaterialTextView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.gstn_privacy;
      MaterialTextView gstnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (gstnPrivacy == null) {
        break missingId;
      }

      id = R.id.permitted;
      MaterialTextView permitted = ViewBindings.findChildViewById(rootView, id);
      if (permitted == null) {
        break missingId;
      }

      id = R.id.permitted_desc;
      MaterialTextView permittedDesc = ViewBindings.findChildViewById(rootView, id);
      if (permittedDesc == null) {
        break missingId;
      }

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

      id = R.id.scroolview;
      NestedScrollView scroolview = ViewBindings.findChildViewById(rootView, id);
      if (scroolview == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      MaterialTextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the tree's top view is not a RelativeLayout,
      // even when all twelve children were found.
      return new FragmentTermsConditionBinding((RelativeLayout) rootView, back, definition,
          definitionsDesc, doNotAgree, faq, gstnPrivacy, permitted, permittedDesc, rlMenu,
          rlShow, scroolview, userAgreement);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name, in
    // the form package:id/entry such as ...:id/user_agreement, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
