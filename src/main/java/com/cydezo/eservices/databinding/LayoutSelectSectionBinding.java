/*
 * Binds a section row whose ConstraintLayout root holds an ImageView, a TextView and a
 * LinearLayout. The root is exposed both through getRoot() and through the container field. bind
 * resolves the three children in order and throws on the first one that is absent, so callers get
 * either a complete holder or an exception.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydezo.eservices.R;

public final class LayoutSelectSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout scanSection;

  private LayoutSelectSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivShow, @NonNull TextView name,
      @NonNull LinearLayout scanSection) {
    this.rootView = rootView;
    this.container = container;
    this.ivShow = ivShow;
    this.name = name;
    this.scanSection = scanSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; attaching, if asked, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // container is the cast root, not a lookup, so it can't be missing and never changes id. A
      // root that isn't a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This is the last lookup; if name was missing, control never gets here and the error names
      // name instead.
      id = R.id.scan_section;
      LinearLayout scanSection = ViewBindings.findChildViewById(rootView, id);
      if (scanSection == null) {
        break missingId;
      }

      return new LayoutSelectSectionBinding((ConstraintLayout) rootView, container, ivShow, name,
          scanSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
