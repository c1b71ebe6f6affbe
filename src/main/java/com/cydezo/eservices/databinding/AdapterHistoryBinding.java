/*
 * Binds the tree inflated from R.layout.adapter_history and exposes twenty-two views as public
 * final fields: text views, image views and LinearLayouts. One field, cvData, is the root itself,
 * taken by a cast at the start of bind rather than by a lookup. bind then resolves twenty-one
 * descendant ids in declaration order, and the private constructor runs only when every one is
 * present. On the first miss it throws a NullPointerException naming that id, so every field of a
 * returned instance is non-null.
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

public final class AdapterHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind casts the root into this field instead of searching for it,
   * so cvData and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout cvData;

  /**
   * date and tvDate are separate views with different ids (date and tv_date); the same holds for
   * supplier and tvSupplier, and for recipents and tvRecipents.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView doc;

  @NonNull
  public final ImageView ivFavScan;

  @NonNull
  public final ImageView ivFavSearch;

  /**
   * ivscan and ivFavScan come from distinct ids, as do ivsearch and ivFavSearch.
   */
  @NonNull
  public final ImageView ivscan;

  @NonNull
  public final ImageView ivsearch;

  @NonNull
  public final LinearLayout layQrDetails;

  @NonNull
  public final LinearLayout laySearchResult;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final LinearLayout layValue;

  @NonNull
  public final TextView recipents;

  @NonNull
  public final TextView supplier;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRecipents;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTotalInvoice;

  @NonNull
  public final TextView tvdocno;

  @NonNull
  public final TextView tvresult;

  @NonNull
  public final TextView tvsearchCurrentDate;

  @NonNull
  public final TextView type;

  /**
   * Private, called only from bind once all lookups have succeeded; it stores references without
   * any checks of its own.
   */
  private AdapterHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvData,
      @NonNull TextView date, @NonNull TextView doc, @NonNull ImageView ivFavScan,
      @NonNull ImageView ivFavSearch, @NonNull ImageView ivscan, @NonNull ImageView ivsearch,
      @NonNull LinearLayout layQrDetails, @NonNull LinearLayout laySearchResult,
      @NonNull LinearLayout layTitle, @NonNull LinearLayout layValue, @NonNull TextView recipents,
      @NonNull TextView supplier, @NonNull TextView tvCurrentDate, @NonNull TextView tvDate,
      @NonNull TextView tvRecipents, @NonNull TextView tvSupplier, @NonNull TextView tvTotalInvoice,
      @NonNull TextView tvdocno, @NonNull TextView tvresult, @NonNull TextView tvsearchCurrentDate,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.cvData = cvData;
    this.date = date;
    this.doc = doc;
    this.ivFavScan = ivFavScan;
    this.ivFavSearch = ivFavSearch;
    this.ivscan = ivscan;
    this.ivsearch = ivsearch;
    this.layQrDetails = layQrDetails;
    this.laySearchResult = laySearchResult;
    this.layTitle = layTitle;
    this.layValue = layValue;
    this.recipents = recipents;
    this.supplier = supplier;
    this.tvCurrentDate = tvCurrentDate;
    this.tvDate = tvDate;
    this.tvRecipents = tvRecipents;
    this.tvSupplier = tvSupplier;
    this.tvTotalInvoice = tvTotalInvoice;
    this.tvdocno = tvdocno;
    this.tvresult = tvresult;
    this.tvsearchCurrentDate = tvsearchCurrentDate;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root rather than the parent; a non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.adapter_history, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent would throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails at once with
      // ClassCastException rather than after the descendant checks.
      LinearLayout cvData = (LinearLayout) rootView;

      id = R.id.date;
      // The local is typed TextView, so a MaterialTextView or any other TextView subclass with
      // this id satisfies the lookup.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.doc;
      TextView doc = ViewBindings.findChildViewById(rootView, id);
      if (doc == null) {
        break missingId;
      }

      id = R.id.iv_fav_scan;
      ImageView ivFavScan = ViewBindings.findChildViewById(rootView, id);
      if (ivFavScan == null) {
        break missingId;
      }

      id = R.id.iv_fav_search;
      ImageView ivFavSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivFavSearch == null) {
        break missingId;
      }

      id = R.id.ivscan;
      ImageView ivscan = ViewBindings.findChildViewById(rootView, id);
      if (ivscan == null) {
        break missingId;
      }

      id = R.id.ivsearch;
      ImageView ivsearch = ViewBindings.findChildViewById(rootView, id);
      if (ivsearch == null) {
        break missingId;
      }

      id = R.id.lay_qr_details;
      LinearLayout layQrDetails = ViewBindings.findChildViewById(rootView, id);
      if (layQrDetails == null) {
        break missingId;
      }

      id = R.id.lay_search_result;
      LinearLayout laySearchResult = ViewBindings.findChildViewById(rootView, id);
      if (laySearchResult == null) {
        break missingId;
      }

      id = R.id.lay_title;
      LinearLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.lay_value;
      LinearLayout layValue = ViewBindings.findChildViewById(rootView, id);
      if (layValue == null) {
        break missingId;
      }

      id = R.id.recipents;
      TextView recipents = ViewBindings.findChildViewById(rootView, id);
      if (recipents == null) {
        break missingId;
      }

      id = R.id.supplier;
      TextView supplier = ViewBindings.findChildViewById(rootView, id);
      if (supplier == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_recipents;
      TextView tvRecipents = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipents == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_total_invoice;
      TextView tvTotalInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvoice == null) {
        break missingId;
      }

      id = R.id.tvdocno;
      TextView tvdocno = ViewBindings.findChildViewById(rootView, id);
      if (tvdocno == null) {
        break missingId;
      }

      id = R.id.tvresult;
      TextView tvresult = ViewBindings.findChildViewById(rootView, id);
      if (tvresult == null) {
        break missingId;
      }

      id = R.id.tvsearchCurrentDate;
      TextView tvsearchCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvsearchCurrentDate == null) {
        break missingId;
      }

      // Last lookup; with all twenty-one found, the constructor below receives rootView twice,
      // once as the typed root and once as cvData.
      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new AdapterHistoryBinding((LinearLayout) rootView, cvData, date, doc, ivFavScan,
          ivFavSearch, ivscan, ivsearch, layQrDetails, laySearchResult, layTitle, layValue,
          recipents, supplier, tvCurrentDate, tvDate, tvRecipents, tvSupplier, tvTotalInvoice,
          tvdocno, tvresult, tvsearchCurrentDate, type);
    }
    // Runs only after a break; for example, a tree lacking the type view yields a name ending in
    // id/type, while one lacking several views names only the first in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the tree passed to bind lacks a view this class requires, as when the view came
    // from a different layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
