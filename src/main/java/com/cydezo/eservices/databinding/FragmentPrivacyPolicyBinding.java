/*
 * Binds the fragment_privacy_policy layout to nine typed view fields plus its RelativeLayout root.
 * Either inflate overload builds the layout and delegates to bind. bind looks up each id in a
 * fixed order and constructs the instance only when every lookup succeeds; otherwise it throws an
 * exception naming the first missing id. The fields are final and assigned once, so an instance
 * stays tied to the single tree it was bound to.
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

public final class FragmentPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MaterialTextView copyrightPrivacy;

  @NonNull
  public final MaterialTextView faq;

  @NonNull
  public final MaterialTextView gstnInfor;

  /**
   * rlMenu and rlShow are nested RelativeLayouts found by id. They are separate from rootView even
   * though they have the same type.
   */
  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RelativeLayout rlShow;

  @NonNull
  public final NestedScrollView scroolview;

  @NonNull
  public final MaterialTextView tvInfor;

  @NonNull
  public final MaterialTextView tvPrivacy;

  /**
   * Private, so bind is the only caller; bind has already confirmed that every argument is
   * non-null.
   */
  private FragmentPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull MaterialTextView copyrightPrivacy,
      @NonNull MaterialTextView faq, @NonNull MaterialTextView gstnInfor,
      @NonNull RelativeLayout rlMenu, @NonNull RelativeLayout rlShow,
      @NonNull NestedScrollView scroolview, @NonNull MaterialTextView tvInfor,
      @NonNull MaterialTextView tvPrivacy) {
    this.rootView = rootView;
    this.back = back;
    this.copyrightPrivacy = copyrightPrivacy;
    this.faq = faq;
    this.gstnInfor = gstnInfor;
    this.rlMenu = rlMenu;
    this.rlShow = rlShow;
    this.scroolview = scroolview;
    this.tvInfor = tvInfor;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so that the returned view is the layout root and not the parent.
    // The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks go from back to tvPrivacy. The first id not found stops the search, so only that id
   * appears in the error.
   */
  @NonNull
  public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.copyright_privacy;
      MaterialTextView copyrightPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (copyrightPrivacy == null) {
        break missingId;
      }

      id = R.id.faq;
      MaterialTextView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.gstn_infor;
      MaterialTextView gstnInfor = ViewBindings.findChildViewById(rootView, id);
      if (gstnInfor == null) {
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

      id = R.id.tv_infor;
      MaterialTextView tvInfor = ViewBindings.findChildViewById(rootView, id);
      if (tvInfor == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      MaterialTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // All nine lookups succeeded. The cast requires the layout root to be a RelativeLayout.
      return new FragmentPrivacyPolicyBinding((RelativeLayout) rootView, back, copyrightPrivacy,
          faq, gstnInfor, rlMenu, rlShow, scroolview, tvInfor, tvPrivacy);
    }
    // Yields the full name, e.g. "com.cydezo.eservices:id/back" when back is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name of the first missing view, so the failing id is
    // visible in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
