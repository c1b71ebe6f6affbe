/*
 * Binds the tree inflated from R.layout.adapter_gstn_return, a LinearLayout root with two
 * MaterialTextViews, and exposes them as public final fields. Both inflate overloads end in bind,
 * which resolves the two ids in order and returns an instance only if both exist; otherwise it
 * throws a NullPointerException naming the first missing one.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cydezo.eservices.R;

public final class AdapterGstnReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvDateOfFillingGstn3b;

  @NonNull
  public final MaterialTextView tvDateOfFillingGstr1;

  private AdapterGstnReturnBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvDateOfFillingGstn3b,
      @NonNull MaterialTextView tvDateOfFillingGstr1) {
    this.rootView = rootView;
    this.tvDateOfFillingGstn3b = tvDateOfFillingGstn3b;
    this.tvDateOfFillingGstr1 = tvDateOfFillingGstr1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGstnReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGstnReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_gstn_return, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGstnReturnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both views are missing, the break happens here with id still holding
      // tv_date_of_filling_gstn3b, so only that first id is reported.
      id = R.id.tv_date_of_filling_gstn3b;
      MaterialTextView tvDateOfFillingGstn3b = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfFillingGstn3b == null) {
        break missingId;
      }

      id = R.id.tv_date_of_filling_gstr1;
      // The typed assignment throws ClassCastException if the view with this id is not a
      // MaterialTextView.
      MaterialTextView tvDateOfFillingGstr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfFillingGstr1 == null) {
        break missingId;
      }

      return new AdapterGstnReturnBinding((LinearLayout) rootView, tvDateOfFillingGstn3b,
          tvDateOfFillingGstr1);
    }
    // getResourceName gives the package:type/entry form of the id, e.g. a name ending in
    // id/tv_date_of_filling_gstr1 when only the second view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
