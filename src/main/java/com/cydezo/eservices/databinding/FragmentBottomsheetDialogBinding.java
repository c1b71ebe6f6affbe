/*
 * Gives typed access to the fragment_bottomsheet_dialog layout, a LinearLayout root holding an
 * image view and a result text view. inflate loads the layout, attaches it only when asked, and
 * hands it to bind. bind requires both children and throws a NullPointerException naming the first
 * one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydezo.eservices.R;

public final class FragmentBottomsheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrInfo;

  @NonNull
  public final TextView tvresult;

  private FragmentBottomsheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQrInfo, @NonNull TextView tvresult) {
    this.rootView = rootView;
    this.ivQrInfo = ivQrInfo;
    this.tvresult = tvresult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The addView call afterwards
    // does the attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomsheetDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_qr_info;
      ImageView ivQrInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivQrInfo == null) {
        break missingId;
      }

      id = R.id.tvresult;
      TextView tvresult = ViewBindings.findChildViewById(rootView, id);
      if (tvresult == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException even
      // after both children were found.
      return new FragmentBottomsheetDialogBinding((LinearLayout) rootView, ivQrInfo, tvresult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
