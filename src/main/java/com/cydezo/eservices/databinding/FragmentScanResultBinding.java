/*
 * Gives typed, non-null references to the views of the fragment_scan_result layout, whose root is
 * a RelativeLayout. Both inflate overloads end in bind. The one-argument form passes a null parent
 * and no attaching, while the three-argument form inflates the layout, optionally adds it to the
 * parent, then hands the root to bind. bind looks up each required id beneath the root in a fixed
 * order. It either passes all found views to the private constructor or throws a
 * NullPointerException naming the first id it could not find, so instances are made only through
 * bind and every field is final once built.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cydezo.eservices.R;

/**
 * Implements ViewBinding so callers reach the inflated hierarchy through getRoot; the public
 * fields are the found views themselves, so changes made through them act on the views in the
 * hierarchy.
 */
public final class FragmentScanResultBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot; bind casts the view it is
   * given to RelativeLayout, so this is the same object passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds a view found under the root by its matching id; bind refuses to
   * build the binding when any of them is absent, which is why all are marked non-null.
   */
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MaterialTextView irnstatus;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final AppCompatImageView ivForwardRecipent;

  @NonNull
  public final AppCompatImageView ivForwardSupplier;

  @NonNull
  public final ImageView ivQrInfo;

  @NonNull
  public final LinearLayout layData;

  @NonNull
  public final LinearLayout layLiveStatus;

  @NonNull
  public final LinearLayout layRecipentGstn;

  @NonNull
  public final LinearLayout layResult;

  @NonNull
  public final LinearLayout laySupplierGstn;

  @NonNull
  public final LinearLayout layscreen;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RelativeLayout rlQrCode;

  @NonNull
  public final RelativeLayout rlRecipents;

  @NonNull
  public final RelativeLayout rlSupplier;

  @NonNull
  public final MaterialTextView searchResult;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final MaterialTextView tvCheck;

  @NonNull
  public final MaterialTextView tvCompany;

  @NonNull
  public final MaterialTextView tvDocudate;

  @NonNull
  public final MaterialTextView tvDocunumber;

  @NonNull
  public final MaterialTextView tvDocutype;

  @NonNull
  public final MaterialTextView tvInvoiceValue;

  @NonNull
  public final MaterialTextView tvIrn;

  @NonNull
  public final MaterialTextView tvIrnGenerationDate;

  @NonNull
  public final MaterialTextView tvLinesValue;

  @NonNull
  public final MaterialTextView tvMainhsn;

  @NonNull
  public final MaterialTextView tvRecipent;

  @NonNull
  public final MaterialTextView tvReportedIrp;

  @NonNull
  public final MaterialTextView tvSupplier;

  @NonNull
  public final MaterialTextView tvUpdatedData;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument here is null; the
   * parameter order must match the call in bind exactly, because many arguments share a type and a
   * swap would still compile but store the wrong views.
   */
  private FragmentScanResultBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull MaterialTextView irnstatus,
      @NonNull AppCompatImageView ivFav, @NonNull AppCompatImageView ivForwardRecipent,
      @NonNull AppCompatImageView ivForwardSupplier, @NonNull ImageView ivQrInfo,
      @NonNull LinearLayout layData, @NonNull LinearLayout layLiveStatus,
      @NonNull LinearLayout layRecipentGstn, @NonNull LinearLayout layResult,
      @NonNull LinearLayout laySupplierGstn, @NonNull LinearLayout layscreen,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlMenu,
      @NonNull RelativeLayout rlQrCode, @NonNull RelativeLayout rlRecipents,
      @NonNull RelativeLayout rlSupplier, @NonNull MaterialTextView searchResult,
      @NonNull AppCompatImageView share, @NonNull MaterialTextView tvCheck,
      @NonNull MaterialTextView tvCompany, @NonNull MaterialTextView tvDocudate,
      @NonNull MaterialTextView tvDocunumber, @NonNull MaterialTextView tvDocutype,
      @NonNull MaterialTextView tvInvoiceValue, @NonNull MaterialTextView tvIrn,
      @NonNull MaterialTextView tvIrnGenerationDate, @NonNull MaterialTextView tvLinesValue,
      @NonNull MaterialTextView tvMainhsn, @NonNull MaterialTextView tvRecipent,
      @NonNull MaterialTextView tvReportedIrp, @NonNull MaterialTextView tvSupplier,
      @NonNull MaterialTextView tvUpdatedData) {
    this.rootView = rootView;
    this.back = back;
    this.irnstatus = irnstatus;
    this.ivFav = ivFav;
    this.ivForwardRecipent = ivForwardRecipent;
    this.ivForwardSupplier = ivForwardSupplier;
    this.ivQrInfo = ivQrInfo;
    this.layData = layData;
    this.layLiveStatus = layLiveStatus;
    this.layRecipentGstn = layRecipentGstn;
    this.layResult = layResult;
    this.laySupplierGstn = laySupplierGstn;
    this.layscreen = layscreen;
    this.progressBar = progressBar;
    this.rlMenu = rlMenu;
    this.rlQrCode = rlQrCode;
    this.rlRecipents = rlRecipents;
    this.rlSupplier = rlSupplier;
    this.searchResult = searchResult;
    this.share = share;
    this.tvCheck = tvCheck;
    this.tvCompany = tvCompany;
    this.tvDocudate = tvDocudate;
    this.tvDocunumber = tvDocunumber;
    this.tvDocutype = tvDocutype;
    this.tvInvoiceValue = tvInvoiceValue;
    this.tvIrn = tvIrn;
    this.tvIrnGenerationDate = tvIrnGenerationDate;
    this.tvLinesValue = tvLinesValue;
    this.tvMainhsn = tvMainhsn;
    this.tvRecipent = tvRecipent;
    this.tvReportedIrp = tvReportedIrp;
    this.tvSupplier = tvSupplier;
    this.tvUpdatedData = tvUpdatedData;
  }

  /**
   * Returns the root passed to bind, which is the view inflated from fragment_scan_result when the
   * binding came from inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the root gets
   * no layout params from a parent and is not added anywhere.
   */
  @NonNull
  public static FragmentScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; attachToParent true needs a non-null parent, since the root
   * is then added to it directly.
   */
  @NonNull
  public static FragmentScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the inflater build layout params for the
    // root from the parent without adding it, so the add below happens at most once and only on
    // request.
    View root = inflater.inflate(R.layout.fragment_scan_result, parent, false);
    // When attaching, the root is added before binding, so a missing view still throws after the
    // root is already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the id checks, so any failure there surfaces from inflate as well.
    return bind(root);
  }

  /**
   * Works on any already-inflated view; the view must be a RelativeLayout for the final cast, and
   * each child found under an id must be of its declared widget type, otherwise the generic lookup
   * fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentScanResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each successful lookup falls through to the next; the return at the end of the block is
    // reached only when all ids are found, so code after the block runs only on failure.
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view just searched
      // for; the lookups search only the root's descendants, not the root itself.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.irnstatus;
      MaterialTextView irnstatus = ViewBindings.findChildViewById(rootView, id);
      if (irnstatus == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      AppCompatImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_forward_recipent;
      AppCompatImageView ivForwardRecipent = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardRecipent == null) {
        break missingId;
      }

      id = R.id.iv_forward_supplier;
      AppCompatImageView ivForwardSupplier = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardSupplier == null) {
        break missingId;
      }

      id = R.id.iv_qr_info;
      ImageView ivQrInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivQrInfo == null) {
        break missingId;
      }

      id = R.id.lay_data;
      LinearLayout layData = ViewBindings.findChildViewById(rootView, id);
      if (layData == null) {
        break missingId;
      }

      id = R.id.lay_live_status;
      LinearLayout layLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (layLiveStatus == null) {
        break missingId;
      }

      id = R.id.lay_recipent_gstn;
      LinearLayout layRecipentGstn = ViewBindings.findChildViewById(rootView, id);
      if (layRecipentGstn == null) {
        break missingId;
      }

      id = R.id.lay_result;
      LinearLayout layResult = ViewBindings.findChildViewById(rootView, id);
      if (layResult == null) {
        break missingId;
      }

      id = R.id.lay_supplier_gstn;
      LinearLayout laySupplierGstn = ViewBindings.findChildViewById(rootView, id);
      if (laySupplierGstn == null) {
        break missingId;
      }

      id = R.id.layscreen;
      LinearLayout layscreen = ViewBindings.findChildViewById(rootView, id);
      if (layscreen == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.rl_qr_code;
      RelativeLayout rlQrCode = ViewBindings.findChildViewById(rootView, id);
      if (rlQrCode == null) {
        break missingId;
      }

      id = R.id.rl_recipents;
      RelativeLayout rlRecipents = ViewBindings.findChildViewById(rootView, id);
      if (rlRecipents == null) {
        break missingId;
      }

      id = R.id.rl_supplier;
      RelativeLayout rlSupplier = ViewBindings.findChildViewById(rootView, id);
      if (rlSupplier == null) {
        break missingId;
      }

      id = R.id.search_result;
      MaterialTextView searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_check;
      MaterialTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_company;
      MaterialTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_docudate;
      MaterialTextView tvDocudate = ViewBindings.findChildViewById(rootView, id);
      if (tvDocudate == null) {
        break missingId;
      }

      id = R.id.tv_docunumber;
      MaterialTextView tvDocunumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDocunumber == null) {
        break missingId;
      }

      id = R.id.tv_docutype;
      MaterialTextView tvDocutype = ViewBindings.findChildViewById(rootView, id);
      if (tvDocutype == null) {
        break missingId;
      }

      id = R.id.tv_invoice_value;
      MaterialTextView tvInvoiceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceValue == null) {
        break missingId;
      }

      id = R.id.tv_irn;
      MaterialTextView tvIrn = ViewBindings.findChildViewById(rootView, id);
      if (tvIrn == null) {
        break missingId;
      }

      id = R.id.tv_irn_generation_date;
      MaterialTextView tvIrnGenerationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIrnGenerationDate == null) {
        break missingId;
      }

      id = R.id.tv_lines_value;
      MaterialTextView tvLinesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLinesValue == null) {
        break missingId;
      }

      id = R.id.tv_mainhsn;
      MaterialTextView tvMainhsn = ViewBindings.findChildViewById(rootView, id);
      if (tvMainhsn == null) {
        break missingId;
      }

      id = R.id.tv_recipent;
      MaterialTextView tvRecipent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipent == null) {
        break missingId;
      }

      id = R.id.tv_reported_irp;
      MaterialTextView tvReportedIrp = ViewBindings.findChildViewById(rootView, id);
      if (tvReportedIrp == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      MaterialTextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_updated_data;
      MaterialTextView tvUpdatedData = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedData == null) {
        break missingId;
      }

      // All lookups succeeded; the root itself is cast and stored as the private root.
      return new FragmentScanResultBinding((RelativeLayout) rootView, back, irnstatus, ivFav,
          ivForwardRecipent, ivForwardSupplier, ivQrInfo, layData, layLiveStatus, layRecipentGstn,
          layResult, laySupplierGstn, layscreen, progressBar, rlMenu, rlQrCode, rlRecipents,
          rlSupplier, searchResult, share, tvCheck, tvCompany, tvDocudate, tvDocunumber, tvDocutype,
          tvInvoiceValue, tvIrn, tvIrnGenerationDate, tvLinesValue, tvMainhsn, tvRecipent,
          tvReportedIrp, tvSupplier, tvUpdatedData);
    }
    // Example: if the layout has no iv_qr_info, the five lookups from back to iv_forward_supplier
    // succeed, id becomes R.id.iv_qr_info, that lookup returns null, and this line turns the id
    // into a full name of the form package:id/iv_qr_info.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported and later ids are never looked up, so a layout lacking
    // several views reports them one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
