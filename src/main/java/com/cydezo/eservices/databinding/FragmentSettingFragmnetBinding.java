/*
 * Gives typed access to the views of the fragment_setting_fragmnet layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind, which finds each required
 * child by ID and throws, naming the first one it cannot find. Otherwise the private constructor
 * stores all the views found.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cydezo.eservices.R;

public final class FragmentSettingFragmnetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MaterialTextView faq;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RelativeLayout rlShow;

  @NonNull
  public final SwitchCompat switchcase;

  @NonNull
  public final MaterialTextView tvAns;

  private FragmentSettingFragmnetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull MaterialTextView faq, @NonNull RelativeLayout rlMenu,
      @NonNull RelativeLayout rlShow, @NonNull SwitchCompat switchcase,
      @NonNull MaterialTextView tvAns) {
    this.rootView = rootView;
    this.back = back;
    this.faq = faq;
    this.rlMenu = rlMenu;
    this.rlShow = rlShow;
    this.switchcase = switchcase;
    this.tvAns = tvAns;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingFragmnetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingFragmnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root that bind expects; when
    // attaching is requested, it is done by addView below.
    View root = inflater.inflate(R.layout.fragment_setting_fragmnet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingFragmnetBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id set to the ID being sought, skipping the return and
    // reaching the throw after the block.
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

      id = R.id.switchcase;
      SwitchCompat switchcase = ViewBindings.findChildViewById(rootView, id);
      if (switchcase == null) {
        break missingId;
      }

      id = R.id.tv_ans;
      MaterialTextView tvAns = ViewBindings.findChildViewById(rootView, id);
      if (tvAns == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSettingFragmnetBinding((RelativeLayout) rootView, back, faq, rlMenu,
          rlShow, switchcase, tvAns);
    }
    // For example, if switchcase is the first view not found, id is R.id.switchcase and the
    // reported name ends in "id/switchcase".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
