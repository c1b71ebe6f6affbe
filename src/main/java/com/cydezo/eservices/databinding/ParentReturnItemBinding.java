/*
 * Binds a list item whose LinearLayout root holds a title TextView and a nested RecyclerView. bind
 * looks up the list first and then the title, so when both are absent the error names the list.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydezo.eservices.R;

public final class ParentReturnItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childRecyclerview;

  @NonNull
  public final TextView parentItemTitle;

  private ParentReturnItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRecyclerview, @NonNull TextView parentItemTitle) {
    this.rootView = rootView;
    this.childRecyclerview = childRecyclerview;
    this.parentItemTitle = parentItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentReturnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentReturnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent without being attached; attaching happens next,
    // so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.parent_return_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentReturnItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these lookups decides which id the error reports: a layout missing both views
      // reports child_recyclerview, because that break fires first.
      id = R.id.child_recyclerview;
      RecyclerView childRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerview == null) {
        break missingId;
      }

      id = R.id.parent_item_title;
      TextView parentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (parentItemTitle == null) {
        break missingId;
      }

      // Both children were found by this point; the cast still throws ClassCastException if the
      // root is not a LinearLayout.
      return new ParentReturnItemBinding((LinearLayout) rootView, childRecyclerview,
          parentItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
