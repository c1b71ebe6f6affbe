/*
 * Connects the feedback form layout to typed references. inflate builds the view tree from
 * R.layout.fragment_feedback_form and hands it to bind. bind looks up each required child by id,
 * wraps included sub-layouts in their own binding objects, and passes everything to the private
 * constructor. The resulting object holds only final references, so callers read widgets through
 * its public fields and get the top view from getRoot. Binding is all-or-nothing: the first absent
 * id ends the lookups and bind throws NullPointerException naming that id, so a partly filled
 * instance is never returned.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cydezo.eservices.R;

/**
 * Implements ViewBinding so generic code can ask for getRoot(); every public field is final and is
 * set once by the constructor.
 */
public final class FragmentFeedbackFormBinding implements ViewBinding {
  /**
   * The top RelativeLayout of the bound tree, kept private and returned by getRoot(); it is the
   * same object as layview.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView allMandetory;

  @NonNull
  public final RadioButton arn;

  @NonNull
  public final AppCompatButton btUp;

  /**
   * Included sub-layouts are held as their own binding objects rather than as Views, so a caller
   * reaches the inner widgets through that binding, for example through edittextEmail and then its
   * fields.
   */
  @NonNull
  public final CommonEdittextBinding edittextCommonText;

  @NonNull
  public final CommonEdittextBinding edittextEmail;

  @NonNull
  public final CommonEdittextBinding edittextFirstName;

  @NonNull
  public final CommonEdittextBinding edittextLastName;

  @NonNull
  public final CommonEdittextBinding edittextMobileNumber;

  @NonNull
  public final CommonEdittextBinding edittextPan;

  @NonNull
  public final EditText etIssue;

  @NonNull
  public final LinearLayout fullView;

  @NonNull
  public final MaterialTextView furtherInfo;

  @NonNull
  public final RadioButton gstin;

  @NonNull
  public final MaterialTextView helpdeskInfo;

  @NonNull
  public final MaterialTextView infoMandetory;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout layUp;

  @NonNull
  public final LinearLayout layUploadSelect;

  /**
   * Not a separate child view: bind sets it from the root by cast, so layview and getRoot() refer
   * to one object.
   */
  @NonNull
  public final RelativeLayout layview;

  @NonNull
  public final AppCompatRadioButton no;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView provideInfo;

  @NonNull
  public final RadioGroup radioGroupYesTaxpayer;

  @NonNull
  public final RadioGroup radioGrouptaxpayer;

  @NonNull
  public final MaterialTextView registeredTaxpayerInfo;

  /**
   * Like the edittext fields, rlMenu and spinnerState wrap included layouts, through
   * CommomMenuBinding and CommonDropdownBinding.
   */
  @NonNull
  public final CommomMenuBinding rlMenu;

  @NonNull
  public final RelativeLayout rlUpload;

  @NonNull
  public final NestedScrollView scroolview;

  @NonNull
  public final CommonDropdownBinding spinnerState;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final RadioButton trn;

  @NonNull
  public final AppCompatTextView tvFilechosen;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final RadioButton yes;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * arguments as given and does no checks of its own.
   */
  private FragmentFeedbackFormBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView allMandetory, @NonNull RadioButton arn,
      @NonNull AppCompatButton btUp, @NonNull CommonEdittextBinding edittextCommonText,
      @NonNull CommonEdittextBinding edittextEmail,
      @NonNull CommonEdittextBinding edittextFirstName,
      @NonNull CommonEdittextBinding edittextLastName,
      @NonNull CommonEdittextBinding edittextMobileNumber,
      @NonNull CommonEdittextBinding edittextPan, @NonNull EditText etIssue,
      @NonNull LinearLayout fullView, @NonNull MaterialTextView furtherInfo,
      @NonNull RadioButton gstin, @NonNull MaterialTextView helpdeskInfo,
      @NonNull MaterialTextView infoMandetory, @NonNull ImageView ivUp, @NonNull LinearLayout layUp,
      @NonNull LinearLayout layUploadSelect, @NonNull RelativeLayout layview,
      @NonNull AppCompatRadioButton no, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView provideInfo, @NonNull RadioGroup radioGroupYesTaxpayer,
      @NonNull RadioGroup radioGrouptaxpayer, @NonNull MaterialTextView registeredTaxpayerInfo,
      @NonNull CommomMenuBinding rlMenu, @NonNull RelativeLayout rlUpload,
      @NonNull NestedScrollView scroolview, @NonNull CommonDropdownBinding spinnerState,
      @NonNull AppCompatButton submit, @NonNull RadioButton trn,
      @NonNull AppCompatTextView tvFilechosen, @NonNull TextView tvLabel,
      @NonNull MaterialTextView tvTitle, @NonNull RadioButton yes) {
    this.rootView = rootView;
    this.allMandetory = allMandetory;
    this.arn = arn;
    this.btUp = btUp;
    this.edittextCommonText = edittextCommonText;
    this.edittextEmail = edittextEmail;
    this.edittextFirstName = edittextFirstName;
    this.edittextLastName = edittextLastName;
    this.edittextMobileNumber = edittextMobileNumber;
    this.edittextPan = edittextPan;
    this.etIssue = etIssue;
    this.fullView = fullView;
    this.furtherInfo = furtherInfo;
    this.gstin = gstin;
    this.helpdeskInfo = helpdeskInfo;
    this.infoMandetory = infoMandetory;
    this.ivUp = ivUp;
    this.layUp = layUp;
    this.layUploadSelect = layUploadSelect;
    this.layview = layview;
    this.no = no;
    this.progressBar = progressBar;
    this.provideInfo = provideInfo;
    this.radioGroupYesTaxpayer = radioGroupYesTaxpayer;
    this.radioGrouptaxpayer = radioGrouptaxpayer;
    this.registeredTaxpayerInfo = registeredTaxpayerInfo;
    this.rlMenu = rlMenu;
    this.rlUpload = rlUpload;
    this.scroolview = scroolview;
    this.spinnerState = spinnerState;
    this.submit = submit;
    this.trn = trn;
    this.tvFilechosen = tvFilechosen;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.yes = yes;
  }

  /**
   * Returns the root given to the constructor, which for an instance made by inflate is the
   * freshly inflated view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that passes no parent and no attachment, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed but attachToRoot is false, so the inflater can use parent to build layout
    // parameters for the root without adding it; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_feedback_form, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // root is added before bind runs, so if bind then throws, the view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a RelativeLayout holding every id below. The
   * ids are checked in a fixed order, and the first absent one decides the exception message, so
   * later absent views are neither looked up nor reported.
   */
  @NonNull
  public static FragmentFeedbackFormBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.all_mandetory;
      // findChildViewById returns null when no child has the id. Its result is cast to the
      // declared variable type, so a view of another type gives ClassCastException rather than
      // null.
      MaterialTextView allMandetory = ViewBindings.findChildViewById(rootView, id);
      if (allMandetory == null) {
        break missingId;
      }

      id = R.id.arn;
      RadioButton arn = ViewBindings.findChildViewById(rootView, id);
      if (arn == null) {
        break missingId;
      }

      id = R.id.bt_up;
      AppCompatButton btUp = ViewBindings.findChildViewById(rootView, id);
      if (btUp == null) {
        break missingId;
      }

      // For an include, the lookup returns the include's root View, which is handed to the
      // included layout's own bind only after the null check, so that bind never receives null.
      id = R.id.edittext_common_text;
      View edittextCommonText = ViewBindings.findChildViewById(rootView, id);
      if (edittextCommonText == null) {
        break missingId;
      }
      CommonEdittextBinding binding_edittextCommonText = CommonEdittextBinding.bind(edittextCommonText);

      id = R.id.edittext_email;
      View edittextEmail = ViewBindings.findChildViewById(rootView, id);
      if (edittextEmail == null) {
        break missingId;
      }
      CommonEdittextBinding binding_edittextEmail = CommonEdittextBinding.bind(edittextEmail);

      id = R.id.edittext_first_name;
      View edittextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edittextFirstName == null) {
        break missingId;
      }
      CommonEdittextBinding binding_edittextFirstName = CommonEdittextBinding.bind(edittextFirstName);

      id = R.id.edittext_last_name;
      View edittextLastName = ViewBindings.findChildViewById(rootView, id);
      if (edittextLastName == null) {
        break missingId;
      }
      CommonEdittextBinding binding_edittextLastName = CommonEdittextBinding.bind(edittextLastName);

      id = R.id.edittext_mobile_number;
      View edittextMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edittextMobileNumber == null) {
        break missingId;
      }
      CommonEdittextBinding binding_edittextMobileNumber = CommonEdittextBinding.bind(edittextMobileNumber);

      id = R.id.edittext_pan;
      View edittextPan = ViewBindings.findChildViewById(rootView, id);
      if (edittextPan == null) {
        break missingId;
      }
      CommonEdittextBinding binding_edittextPan = CommonEdittextBinding.bind(edittextPan);

      id = R.id.etIssue;
      EditText etIssue = ViewBindings.findChildViewById(rootView, id);
      if (etIssue == null) {
        break missingId;
      }

      id = R.id.full_view;
      LinearLayout fullView = ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.further_info;
      MaterialTextView furtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (furtherInfo == null) {
        break missingId;
      }

      id = R.id.gstin;
      RadioButton gstin = ViewBindings.findChildViewById(rootView, id);
      if (gstin == null) {
        break missingId;
      }

      id = R.id.helpdesk_info;
      MaterialTextView helpdeskInfo = ViewBindings.findChildViewById(rootView, id);
      if (helpdeskInfo == null) {
        break missingId;
      }

      id = R.id.info_mandetory;
      MaterialTextView infoMandetory = ViewBindings.findChildViewById(rootView, id);
      if (infoMandetory == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.lay_up;
      LinearLayout layUp = ViewBindings.findChildViewById(rootView, id);
      if (layUp == null) {
        break missingId;
      }

      id = R.id.lay_upload_select;
      LinearLayout layUploadSelect = ViewBindings.findChildViewById(rootView, id);
      if (layUploadSelect == null) {
        break missingId;
      }

      // Taken from rootView by cast, not by search, so it needs no null check. If rootView is not
      // a RelativeLayout, this throws ClassCastException here instead of the NullPointerException
      // below.
      RelativeLayout layview = (RelativeLayout) rootView;

      id = R.id.no;
      AppCompatRadioButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.provide_info;
      MaterialTextView provideInfo = ViewBindings.findChildViewById(rootView, id);
      if (provideInfo == null) {
        break missingId;
      }

      id = R.id.radioGroupYesTaxpayer;
      RadioGroup radioGroupYesTaxpayer = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupYesTaxpayer == null) {
        break missingId;
      }

      id = R.id.radioGrouptaxpayer;
      RadioGroup radioGrouptaxpayer = ViewBindings.findChildViewById(rootView, id);
      if (radioGrouptaxpayer == null) {
        break missingId;
      }

      id = R.id.registered_taxpayer_info;
      MaterialTextView registeredTaxpayerInfo = ViewBindings.findChildViewById(rootView, id);
      if (registeredTaxpayerInfo == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      View rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }
      CommomMenuBinding binding_rlMenu = CommomMenuBinding.bind(rlMenu);

      id = R.id.rl_upload;
      RelativeLayout rlUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlUpload == null) {
        break missingId;
      }

      id = R.id.scroolview;
      NestedScrollView scroolview = ViewBindings.findChildViewById(rootView, id);
      if (scroolview == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      View spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }
      CommonDropdownBinding binding_spinnerState = CommonDropdownBinding.bind(spinnerState);

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.trn;
      RadioButton trn = ViewBindings.findChildViewById(rootView, id);
      if (trn == null) {
        break missingId;
      }

      id = R.id.tv_filechosen;
      AppCompatTextView tvFilechosen = ViewBindings.findChildViewById(rootView, id);
      if (tvFilechosen == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yes;
      RadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; rootView is cast again to the declared
      // root type, and layview from the earlier cast is the same object.
      return new FragmentFeedbackFormBinding((RelativeLayout) rootView, allMandetory, arn, btUp,
          binding_edittextCommonText, binding_edittextEmail, binding_edittextFirstName,
          binding_edittextLastName, binding_edittextMobileNumber, binding_edittextPan, etIssue,
          fullView, furtherInfo, gstin, helpdeskInfo, infoMandetory, ivUp, layUp, layUploadSelect,
          layview, no, progressBar, provideInfo, radioGroupYesTaxpayer, radioGrouptaxpayer,
          registeredTaxpayerInfo, binding_rlMenu, rlUpload, scroolview, binding_spinnerState,
          submit, trn, tvFilechosen, tvLabel, tvTitle, yes);
    }
    // Only reached through a break, so id is the view that was not found. The resource name gives
    // a readable entry such as com.cydezo.eservices:id/submit instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id therefore fails at bind time with this exception, rather
    // than later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
