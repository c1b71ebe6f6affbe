/*
 * Holds typed references to the views of the fragment_menu_fragmnet layout, so callers can use
 * fields instead of looking views up by id. Either inflate overload builds the layout and passes
 * its root to bind, or a caller passes bind a tree that already exists. bind looks up all eighteen
 * child ids in a fixed order and constructs the object only once every one is found. All fields
 * are final and set once in the private constructor, so an instance stays tied to the one view
 * tree it was bound to.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydezo.eservices.R;

public final class FragmentMenuFragmnetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatImageView feedback;

  @NonNull
  public final AppCompatImageView helpdesk;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  /**
   * The eight LinearLayout fields from here to layTrack are found the same way as the image views,
   * and each is non-null because bind refuses to construct the object without it.
   */
  @NonNull
  public final LinearLayout layAbout;

  @NonNull
  public final LinearLayout layAppGuide;

  @NonNull
  public final LinearLayout layFaq;

  @NonNull
  public final LinearLayout layHelpdesk;

  @NonNull
  public final LinearLayout layPrivacy;

  @NonNull
  public final LinearLayout laySetting;

  @NonNull
  public final LinearLayout layTnc;

  @NonNull
  public final LinearLayout layTrack;

  @NonNull
  public final AppCompatImageView privacy;

  @NonNull
  public final AppCompatImageView setting;

  @NonNull
  public final AppCompatImageView terms;

  @NonNull
  public final AppCompatImageView track;

  /**
   * The constructor is private, so an instance can only come from bind, which checks every
   * argument for null first; the constructor stores its arguments without any checks of its own.
   */
  private FragmentMenuFragmnetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cancel, @NonNull AppCompatImageView feedback,
      @NonNull AppCompatImageView helpdesk, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2,
      @NonNull LinearLayout layAbout, @NonNull LinearLayout layAppGuide, @NonNull LinearLayout layFaq,
      @NonNull LinearLayout layHelpdesk, @NonNull LinearLayout layPrivacy,
      @NonNull LinearLayout laySetting, @NonNull LinearLayout layTnc, @NonNull LinearLayout layTrack,
      @NonNull AppCompatImageView privacy, @NonNull AppCompatImageView setting,
      @NonNull AppCompatImageView terms, @NonNull AppCompatImageView track) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.feedback = feedback;
    this.helpdesk = helpdesk;
    this.icon = icon;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.layAbout = layAbout;
    this.layAppGuide = layAppGuide;
    this.layFaq = layFaq;
    this.layHelpdesk = layHelpdesk;
    this.layPrivacy = layPrivacy;
    this.laySetting = laySetting;
    this.layTnc = layTnc;
    this.layTrack = layTrack;
    this.privacy = privacy;
    this.setting = setting;
    this.terms = terms;
    this.track = track;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding by returning the root view that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentMenuFragmnetBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with a null parent the root gets no layout params from a parent and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuFragmnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is forced off here and done by hand below, because inflating with attach on would return the
    // parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_menu_fragmnet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order from cancel to track, and the first absent id ends the search. If
   * both cancel and track are missing, the error names only cancel.
   */
  @NonNull
  public static FragmentMenuFragmnetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.cancel;
      // findChildViewById returns null when no view with this id exists under rootView. The result
      // is cast to the field's type on assignment, which throws ClassCastException if the view
      // with this id is of another type.
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.feedback;
      AppCompatImageView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.helpdesk;
      AppCompatImageView helpdesk = ViewBindings.findChildViewById(rootView, id);
      if (helpdesk == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.lay_about;
      LinearLayout layAbout = ViewBindings.findChildViewById(rootView, id);
      if (layAbout == null) {
        break missingId;
      }

      id = R.id.lay_app_guide;
      LinearLayout layAppGuide = ViewBindings.findChildViewById(rootView, id);
      if (layAppGuide == null) {
        break missingId;
      }

      id = R.id.lay_faq;
      LinearLayout layFaq = ViewBindings.findChildViewById(rootView, id);
      if (layFaq == null) {
        break missingId;
      }

      id = R.id.lay_helpdesk;
      LinearLayout layHelpdesk = ViewBindings.findChildViewById(rootView, id);
      if (layHelpdesk == null) {
        break missingId;
      }

      id = R.id.lay_privacy;
      LinearLayout layPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layPrivacy == null) {
        break missingId;
      }

      id = R.id.lay_setting;
      LinearLayout laySetting = ViewBindings.findChildViewById(rootView, id);
      if (laySetting == null) {
        break missingId;
      }

      id = R.id.lay_tnc;
      LinearLayout layTnc = ViewBindings.findChildViewById(rootView, id);
      if (layTnc == null) {
        break missingId;
      }

      id = R.id.lay_track;
      LinearLayout layTrack = ViewBindings.findChildViewById(rootView, id);
      if (layTrack == null) {
        break missingId;
      }

      id = R.id.privacy;
      AppCompatImageView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.setting;
      AppCompatImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.terms;
      AppCompatImageView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.track;
      AppCompatImageView track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new FragmentMenuFragmnetBinding((RelativeLayout) rootView, cancel, feedback, helpdesk,
          icon, icon1, icon2, layAbout, layAppGuide, layFaq, layHelpdesk, layPrivacy, laySetting,
          layTnc, layTrack, privacy, setting, terms, track);
    }
    // getResourceName gives the "package:type/entry" form, e.g. "com.cydezo.eservices:id/cancel"
    // when cancel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
