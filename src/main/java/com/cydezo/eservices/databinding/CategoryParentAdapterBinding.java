/*
 * Binds the category_parent_adapter layout, exposing its LinearLayout root plus an image view, a
 * nested LinearLayout, a RecyclerView, a RelativeLayout, a CardView and a TextView. inflate
 * creates the tree and delegates to bind, which reuses the root for one field and looks up the
 * remaining six children in order. bind returns a complete binding or throws naming the first
 * missing child.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydezo.eservices.R;

public final class CategoryParentAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind sets it from rootView without a lookup, so it is never reported
   * missing.
   */
  @NonNull
  public final LinearLayout datashow;

  @NonNull
  public final AppCompatImageView ivUpDown;

  @NonNull
  public final LinearLayout listShow;

  @NonNull
  public final RecyclerView parentRecyclerview;

  @NonNull
  public final RelativeLayout rlShowData;

  @NonNull
  public final CardView tvNoData;

  @NonNull
  public final TextView tvYear;

  private CategoryParentAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout datashow, @NonNull AppCompatImageView ivUpDown,
      @NonNull LinearLayout listShow, @NonNull RecyclerView parentRecyclerview,
      @NonNull RelativeLayout rlShowData, @NonNull CardView tvNoData, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.datashow = datashow;
    this.ivUpDown = ivUpDown;
    this.listShow = listShow;
    this.parentRecyclerview = parentRecyclerview;
    this.rlShowData = rlShowData;
    this.tvNoData = tvNoData;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryParentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryParentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call yields the layout root for bind; manual attaching follows
    // only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.category_parent_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryParentAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Reusing the root as datashow fixes the root type to LinearLayout here, so a root of
      // another type throws ClassCastException before any lookup runs.
      LinearLayout datashow = (LinearLayout) rootView;

      // Lookups run iv_up_down, list_show, parent_recyclerview, rl_show_data, tv_no_data, tv_year,
      // and the first absent id is the one reported. A tree with only tv_year missing fails after
      // the other five succeed.
      AppCompatImageView ivUpDown = ViewBindings.findChildViewById(rootView, R.id.iv_up_down);
      if (ivUpDown == null) {
        id = R.id.iv_up_down;
        break missingId;
      }

      LinearLayout listShow = ViewBindings.findChildViewById(rootView, R.id.list_show);
      if (listShow == null) {
        id = R.id.list_show;
        break missingId;
      }

      RecyclerView parentRecyclerview = ViewBindings.findChildViewById(rootView, R.id.parent_recyclerview);
      if (parentRecyclerview == null) {
        id = R.id.parent_recyclerview;
        break missingId;
      }

      RelativeLayout rlShowData = ViewBindings.findChildViewById(rootView, R.id.rl_show_data);
      if (rlShowData == null) {
        id = R.id.rl_show_data;
        break missingId;
      }

      // The view with id tv_no_data must be a CardView. A view of another class with this id makes
      // the assignment of the generic result throw ClassCastException instead of the missing-view
      // exception.
      CardView tvNoData = ViewBindings.findChildViewById(rootView, R.id.tv_no_data);
      if (tvNoData == null) {
        id = R.id.tv_no_data;
        break missingId;
      }

      TextView tvYear = ViewBindings.findChildViewById(rootView, R.id.tv_year);
      if (tvYear == null) {
        id = R.id.tv_year;
        break missingId;
      }

      return new CategoryParentAdapterBinding((LinearLayout) rootView, datashow, ivUpDown, listShow,
          parentRecyclerview, rlShowData, tvNoData, tvYear);
    }
    // Reached only via a break; the message carries the resource name of the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
