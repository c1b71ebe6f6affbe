/*
 * Gives typed access to the grievance screen layout. inflate builds the tree from
 * R.layout.fragment_grievance and passes it to bind, which finds each required child by id and
 * only then calls the private constructor. Most fields are text views; rlMenu is an included
 * layout exposed through CommomMenuBinding, and layview is the root itself. bind either returns a
 * fully filled instance or throws NullPointerException naming the first id it could not find.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cydezo.eservices.R;

/**
 * All public fields are final and set once by the constructor; getRoot() exposes the private root.
 */
public final class FragmentGrievanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView aboutInfo;

  @NonNull
  public final MaterialTextView adavntageText;

  @NonNull
  public final MaterialTextView comment;

  @NonNull
  public final LinearLayout fullView;

  @NonNull
  public final MaterialTextView grievance;

  /**
   * Set from the root by cast in bind, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout layview;

  @NonNull
  public final MaterialTextView logTrack;

  @NonNull
  public final MaterialTextView portalInfo;

  @NonNull
  public final MaterialTextView progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView question;

  @NonNull
  public final MaterialTextView registeredTaxpayerInfo;

  @NonNull
  public final CommomMenuBinding rlMenu;

  /**
   * Only bind calls this, after all lookups succeeded; it stores the references unchanged.
   */
  private FragmentGrievanceBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView aboutInfo, @NonNull MaterialTextView adavntageText,
      @NonNull MaterialTextView comment, @NonNull LinearLayout fullView,
      @NonNull MaterialTextView grievance, @NonNull RelativeLayout layview,
      @NonNull MaterialTextView logTrack, @NonNull MaterialTextView portalInfo,
      @NonNull MaterialTextView progress, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView question, @NonNull MaterialTextView registeredTaxpayerInfo,
      @NonNull CommomMenuBinding rlMenu) {
    this.rootView = rootView;
    this.aboutInfo = aboutInfo;
    this.adavntageText = adavntageText;
    this.comment = comment;
    this.fullView = fullView;
    this.grievance = grievance;
    this.layview = layview;
    this.logTrack = logTrack;
    this.portalInfo = portalInfo;
    this.progress = progress;
    this.progressBar = progressBar;
    this.question = question;
    this.registeredTaxpayerInfo = registeredTaxpayerInfo;
    this.rlMenu = rlMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrievanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrievanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout parameters. If
    // attachToParent is true, parent must be non-null, and the root is added before bind, so a
    // failed bind leaves it attached.
    View root = inflater.inflate(R.layout.fragment_grievance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order; only the first missing one is reported, and the rest are not
   * looked up.
   */
  @NonNull
  public static FragmentGrievanceBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.about_info;
      MaterialTextView aboutInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutInfo == null) {
        break missingId;
      }

      id = R.id.adavntage_text;
      MaterialTextView adavntageText = ViewBindings.findChildViewById(rootView, id);
      if (adavntageText == null) {
        break missingId;
      }

      id = R.id.comment;
      MaterialTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.full_view;
      LinearLayout fullView = ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.grievance;
      MaterialTextView grievance = ViewBindings.findChildViewById(rootView, id);
      if (grievance == null) {
        break missingId;
      }

      // The root taken by cast rather than a looked-up child, so it has no null check. A root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout layview = (RelativeLayout) rootView;

      id = R.id.log_track;
      MaterialTextView logTrack = ViewBindings.findChildViewById(rootView, id);
      if (logTrack == null) {
        break missingId;
      }

      id = R.id.portal_info;
      MaterialTextView portalInfo = ViewBindings.findChildViewById(rootView, id);
      if (portalInfo == null) {
        break missingId;
      }

      id = R.id.progress;
      MaterialTextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.question;
      MaterialTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.registered_taxpayer_info;
      MaterialTextView registeredTaxpayerInfo = ViewBindings.findChildViewById(rootView, id);
      if (registeredTaxpayerInfo == null) {
        break missingId;
      }

      // The include is found as a plain View and is wrapped by CommomMenuBinding.bind only after
      // the null check.
      id = R.id.rl_menu;
      View rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }
      CommomMenuBinding binding_rlMenu = CommomMenuBinding.bind(rlMenu);

      // Reached only if every view above was found.
      return new FragmentGrievanceBinding((RelativeLayout) rootView, aboutInfo, adavntageText,
          comment, fullView, grievance, layview, logTrack, portalInfo, progress, progressBar,
          question, registeredTaxpayerInfo, binding_rlMenu);
    }
    // Runs only after a break, so id still holds the view that was not found; its resource name
    // makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
