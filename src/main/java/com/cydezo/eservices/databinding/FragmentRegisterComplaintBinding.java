/*
 * Connects the register-complaint layout to typed references to its views. inflate builds the view
 * tree from the layout resource and hands it to bind. bind looks up each required child by id,
 * wraps included sub-layouts in their own binding objects, and passes everything to the private
 * constructor, which stores it in final fields. Callers use one of the inflate methods or bind
 * once, then read the public fields and getRoot. If a required child is absent, bind throws
 * NullPointerException naming the first id it could not find, so it never returns a half-filled
 * binding.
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
 * Holds one final reference per required view, so after construction no field changes and every
 * field is non-null. Any change to the layout's ids has to be matched here, in the constructor and
 * in bind.
 */
public final class FragmentRegisterComplaintBinding implements ViewBinding {
  /**
   * The layout's top-level RelativeLayout. getRoot returns it, and the layview field refers to
   * this same object.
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
   * This field and the five below hold CommonEdittextBinding objects rather than raw views, so a
   * caller reaches an included field's children through that binding, for example edittextEmail
   * followed by the child it exposes.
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
   * Not looked up by id: bind assigns it the cast root view, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout layview;

  /**
   * Declared as AppCompatRadioButton while the other radio buttons are plain RadioButton, so the
   * layout must declare this one with a matching type.
   */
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
   * Wraps an included menu layout through CommomMenuBinding; the spelling matches that class's
   * name and must stay as it is.
   */
  @NonNull
  public final CommomMenuBinding rlMenu;

  @NonNull
  public final RelativeLayout rlUpload;

  @NonNull
  public final NestedScrollView scroolview;

  /**
   * Wraps an included dropdown layout through CommonDropdownBinding rather than exposing a Spinner
   * directly.
   */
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
  public final RadioButton unbodies;

  @NonNull
  public final RadioButton yes;

  /**
   * Private, so instances come only from bind. It only assigns, and the argument order must line
   * up exactly with the call at the end of bind.
   */
  private FragmentRegisterComplaintBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView allMandetory, @NonNull RadioButton arn, @NonNull AppCompatButton btUp,
      @NonNull CommonEdittextBinding edittextCommonText, @NonNull CommonEdittextBinding edittextEmail,
      @NonNull CommonEdittextBinding edittextFirstName, @NonNull CommonEdittextBinding edittextLastName,
      @NonNull CommonEdittextBinding edittextMobileNumber, @NonNull CommonEdittextBinding edittextPan,
      @NonNull EditText etIssue, @NonNull LinearLayout fullView, @NonNull MaterialTextView furtherInfo,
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
      @NonNull MaterialTextView tvTitle, @NonNull RadioButton unbodies, @NonNull RadioButton yes) {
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
    this.unbodies = unbodies;
    this.yes = yes;
  }

  /**
   * Satisfies ViewBinding and returns the RelativeLayout type, so callers can use it as a
   * RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no LayoutParams from a parent and is not
    // attached; the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent but with attachToRoot false, so the root's layout_* attributes
    // are resolved using the parent's LayoutParams without adding it yet. Attaching is done
    // separately below, which lets bind run on the same root either way.
    View root = inflater.inflate(R.layout.fragment_register_complaint, parent, false);
    // When attachToParent is true, the root is added to parent before binding; callers asking for
    // this must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's getRoot is the inflated root, whether or not it was attached.
    return bind(root);
  }

  /**
   * Looks up every required child under rootView in a fixed sequence and expects rootView to be a
   * RelativeLayout, because it is cast for both rootView and layview. It either returns a full
   * binding or throws.
   */
  @NonNull
  public static FragmentRegisterComplaintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. Only the
    // final return leaves the block normally, so reaching the code after the block means a view
    // was missing. Lookups run in this order, so if both arn and gstin are absent, the message
    // names arn because arn is checked first.
    missingId: {
      id = R.id.all_mandetory;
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

      id = R.id.edittext_common_text;
      // Found as a plain View, because the id marks an included layout's root; its typed children
      // are reached through the binding made on the next numbered line.
      View edittextCommonText = ViewBindings.findChildViewById(rootView, id);
      if (edittextCommonText == null) {
        break missingId;
      }
      // The view found under this id is passed to CommonEdittextBinding.bind, and that binding,
      // not the raw view, is what the constructor receives. The same pattern repeats for the other
      // included layouts.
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

      id = R.id.et_issue;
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

      // No id lookup and no null check: the root itself serves as layview. If the inflated root
      // were not a RelativeLayout, this cast would throw ClassCastException before any later
      // lookup.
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

      id = R.id.radioGroup_yes_taxpayer;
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
      // The included menu is found as a plain View and then wrapped by CommomMenuBinding.bind
      // below.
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
      // The dropdown include is wrapped the same way as the edit-text includes.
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

      id = R.id.unbodies;
      RadioButton unbodies = ViewBindings.findChildViewById(rootView, id);
      if (unbodies == null) {
        break missingId;
      }

      id = R.id.yes;
      RadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only after all lookups have succeeded. The root is cast again for the rootView
      // argument, so rootView and layview receive the same object.
      return new FragmentRegisterComplaintBinding((RelativeLayout) rootView, allMandetory, arn, btUp,
          binding_edittextCommonText, binding_edittextEmail, binding_edittextFirstName,
          binding_edittextLastName, binding_edittextMobileNumber, binding_edittextPan, etIssue,
          fullView, furtherInfo, gstin, helpdeskInfo, infoMandetory, ivUp, layUp, layUploadSelect,
          layview, no, progressBar, provideInfo, radioGroupYesTaxpayer, radioGrouptaxpayer,
          registeredTaxpayerInfo, binding_rlMenu, rlUpload, scroolview, binding_spinnerState,
          submit, trn, tvFilechosen, tvLabel, tvTitle, unbodies, yes);
    }
    // id still holds the last id tried, which is the one that failed; getResourceName turns it
    // into its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks a required view fails here at bind
    // time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
