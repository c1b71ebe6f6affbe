/*
 * Binds the common_dropdown_reccylerview layout, exposing its LinearLayout root, an ImageView, two
 * RelativeLayouts and two TextViews. inflate builds a new tree and passes it to bind, and bind can
 * also wrap a tree inflated elsewhere. bind checks all five children in a fixed order and either
 * returns a binding with every child field non-null or throws on the first gap.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydezo.eservices.R;

public final class CommonDropdownReccylerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dropdownIcon;

  @NonNull
  public final RelativeLayout layChosecategory;

  @NonNull
  public final RelativeLayout rlChosecategory;

  @NonNull
  public final TextView tvLabelChosecategory;

  @NonNull
  public final TextView tvSelectChosecategory;

  private CommonDropdownReccylerviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dropdownIcon, @NonNull RelativeLayout layChosecategory,
      @NonNull RelativeLayout rlChosecategory, @NonNull TextView tvLabelChosecategory,
      @NonNull TextView tvSelectChosecategory) {
    this.rootView = rootView;
    this.dropdownIcon = dropdownIcon;
    this.layChosecategory = layChosecategory;
    this.rlChosecategory = rlChosecategory;
    this.tvLabelChosecategory = tvLabelChosecategory;
    this.tvSelectChosecategory = tvSelectChosecategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDropdownReccylerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDropdownReccylerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, which bind needs. The root is
    // added to parent afterwards only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.common_dropdown_reccylerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDropdownReccylerviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order of lookups is dropdown_icon, lay_chosecategory, rl_chosecategory,
      // tv_label_chosecategory, tv_select_chosecategory. A tree missing both rl_chosecategory and
      // tv_select_chosecategory reports rl_chosecategory.
      ImageView dropdownIcon = ViewBindings.findChildViewById(rootView, R.id.dropdown_icon);
      if (dropdownIcon == null) {
        id = R.id.dropdown_icon;
        break missingId;
      }

      RelativeLayout layChosecategory = ViewBindings.findChildViewById(rootView, R.id.lay_chosecategory);
      if (layChosecategory == null) {
        id = R.id.lay_chosecategory;
        break missingId;
      }

      RelativeLayout rlChosecategory = ViewBindings.findChildViewById(rootView, R.id.rl_chosecategory);
      if (rlChosecategory == null) {
        id = R.id.rl_chosecategory;
        break missingId;
      }

      // A view with this id that is not a TextView makes the assignment of the generic lookup
      // throw ClassCastException instead of the missing-view exception.
      TextView tvLabelChosecategory = ViewBindings.findChildViewById(rootView, R.id.tv_label_chosecategory);
      if (tvLabelChosecategory == null) {
        id = R.id.tv_label_chosecategory;
        break missingId;
      }

      TextView tvSelectChosecategory = ViewBindings.findChildViewById(rootView, R.id.tv_select_chosecategory);
      if (tvSelectChosecategory == null) {
        id = R.id.tv_select_chosecategory;
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException after all
      // lookups succeed.
      return new CommonDropdownReccylerviewBinding((LinearLayout) rootView, dropdownIcon,
          layChosecategory, rlChosecategory, tvLabelChosecategory, tvSelectChosecategory);
    }
    // getResourceName throws Resources.NotFoundException if the id does not belong to these
    // resources; otherwise it gives a name such as one ending in id/dropdown_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
