/*
 * Binds the adapter_return_gtsn layout, exposing its RelativeLayout root, one CardView and seven
 * MaterialTextViews as final fields fixed at construction. Both inflate overloads inflate a new
 * tree and pass it to bind, and bind can also wrap an existing tree. bind checks each required
 * child in declaration order. It either returns an instance whose every child field was checked
 * non-null or throws on the first missing child.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cydezo.eservices.R;

public final class AdapterReturnGtsnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardSearchtrn;

  @NonNull
  public final MaterialTextView tvArn;

  @NonNull
  public final MaterialTextView tvDateOfFilling;

  @NonNull
  public final MaterialTextView tvModeFilling;

  @NonNull
  public final MaterialTextView tvReturnPeriod;

  @NonNull
  public final MaterialTextView tvReturnType;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final MaterialTextView tvTrade;

  private AdapterReturnGtsnBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardSearchtrn, @NonNull MaterialTextView tvArn,
      @NonNull MaterialTextView tvDateOfFilling, @NonNull MaterialTextView tvModeFilling,
      @NonNull MaterialTextView tvReturnPeriod, @NonNull MaterialTextView tvReturnType,
      @NonNull MaterialTextView tvStatus, @NonNull MaterialTextView tvTrade) {
    this.rootView = rootView;
    this.cardSearchtrn = cardSearchtrn;
    this.tvArn = tvArn;
    this.tvDateOfFilling = tvDateOfFilling;
    this.tvModeFilling = tvModeFilling;
    this.tvReturnPeriod = tvReturnPeriod;
    this.tvReturnType = tvReturnType;
    this.tvStatus = tvStatus;
    this.tvTrade = tvTrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReturnGtsnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReturnGtsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root that bind expects,
    // not parent. Attaching is then done by hand below, and only when asked; with attachToParent
    // true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_return_gtsn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReturnGtsnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump past the return with id set, so the code
    // after the block runs only through a break and always throws. The fixed order decides which
    // id is reported. For example, if card_searchtrn is found but both tv_arn and tv_status are
    // absent, the exception names tv_arn.
    missingId: {
      CardView cardSearchtrn = ViewBindings.findChildViewById(rootView, R.id.card_searchtrn);
      if (cardSearchtrn == null) {
        id = R.id.card_searchtrn;
        break missingId;
      }

      // findChildViewById is generic, so if a view with this id exists but is not a
      // MaterialTextView, the assignment throws ClassCastException instead of the missing-view
      // exception.
      MaterialTextView tvArn = ViewBindings.findChildViewById(rootView, R.id.tv_arn);
      if (tvArn == null) {
        id = R.id.tv_arn;
        break missingId;
      }

      MaterialTextView tvDateOfFilling = ViewBindings.findChildViewById(rootView, R.id.tv_date_of_filling);
      if (tvDateOfFilling == null) {
        id = R.id.tv_date_of_filling;
        break missingId;
      }

      MaterialTextView tvModeFilling = ViewBindings.findChildViewById(rootView, R.id.tv_mode_filling);
      if (tvModeFilling == null) {
        id = R.id.tv_mode_filling;
        break missingId;
      }

      MaterialTextView tvReturnPeriod = ViewBindings.findChildViewById(rootView, R.id.tv_return_period);
      if (tvReturnPeriod == null) {
        id = R.id.tv_return_period;
        break missingId;
      }

      MaterialTextView tvReturnType = ViewBindings.findChildViewById(rootView, R.id.tv_return_type);
      if (tvReturnType == null) {
        id = R.id.tv_return_type;
        break missingId;
      }

      MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tv_status);
      if (tvStatus == null) {
        id = R.id.tv_status;
        break missingId;
      }

      MaterialTextView tvTrade = ViewBindings.findChildViewById(rootView, R.id.tv_trade);
      if (tvTrade == null) {
        id = R.id.tv_trade;
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout; otherwise this cast throws
      // ClassCastException after all eight lookups have succeeded.
      return new AdapterReturnGtsnBinding((RelativeLayout) rootView, cardSearchtrn, tvArn,
          tvDateOfFilling, tvModeFilling, tvReturnPeriod, tvReturnType, tvStatus, tvTrade);
    }
    // getResourceName turns the numeric id into a package:type/entry name, ending for example in
    // id/tv_arn, so the message shows which view is missing. It throws Resources.NotFoundException
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
