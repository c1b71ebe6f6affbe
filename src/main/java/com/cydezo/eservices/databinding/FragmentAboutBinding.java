/*
 * Holds typed references to the views of the fragment_about layout, rooted in a RelativeLayout: a
 * back image, two Material text views and two relative layouts. Both inflate overloads load the
 * layout and pass the result to bind. bind finds the five children in a fixed order and builds the
 * object only once all are present. The fields are final and set once in the private constructor,
 * so a binding comes only from bind or inflate.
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

import com.google.android.material.textview.MaterialTextView;
import com.cydezo.eservices.R;

public final class FragmentAboutBinding implements ViewBinding {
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
  public final MaterialTextView version;

  private FragmentAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull MaterialTextView faq,
      @NonNull RelativeLayout rlMenu, @NonNull RelativeLayout rlShow,
      @NonNull MaterialTextView version) {
    this.rootView = rootView;
    this.back = back;
    this.faq = faq;
    this.rlMenu = rlMenu;
    this.rlShow = rlShow;
    this.version = version;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout parameters from
    // a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, when a view is absent, the break leaves id naming
      // that view; e.g. with back and faq present but no rl_menu, the exception names rl_menu and
      // the last two lookups never run.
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

      id = R.id.version;
      MaterialTextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new FragmentAboutBinding((RelativeLayout) rootView, back, faq, rlMenu, rlShow,
          version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
