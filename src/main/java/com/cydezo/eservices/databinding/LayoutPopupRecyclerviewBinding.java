/*
 * Gives typed access to the popup layout's RecyclerView, which sits under a LinearLayout root.
 * Both inflate overloads end in bind, which looks the list up once and then either returns a
 * holder or throws, so a returned holder never carries a null list.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydezo.eservices.R;

public final class LayoutPopupRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChosecategory;

  private LayoutPopupRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChosecategory) {
    this.rootView = rootView;
    this.rvChosecategory = rvChosecategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The holder is built only after the optional addView, so when attachToParent is true the root
    // already sits in parent by the time bind runs.
    View root = inflater.inflate(R.layout.layout_popup_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupRecyclerviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvChosecategory;
      RecyclerView rvChosecategory = ViewBindings.findChildViewById(rootView, id);
      if (rvChosecategory == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; a root of any other type fails
      // with ClassCastException instead of the missing-id error.
      return new LayoutPopupRecyclerviewBinding((LinearLayout) rootView, rvChosecategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
