/*
 * Binds the fragment_ticket_status layout to typed fields: two buttons, a progress bar, label and
 * value text views grouped in LinearLayout rows, and two included sub-layouts wrapped in their own
 * binding classes. The inflate overloads build the tree and pass it to bind, which checks each
 * required id in turn, wraps the two include roots with CommonEdittextBinding and
 * CommomMenuBinding, and only when everything is found calls the private constructor. Unlike the
 * other fields, layview is not looked up: it is the root view itself, so it and getRoot return the
 * same object. Any missing id stops binding with an exception naming that id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cydezo.eservices.R;

public final class FragmentTicketStatusBinding implements ViewBinding {
  /**
   * Top view of the tree, cast from the view given to bind; layview refers to this same
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btReset;

  @NonNull
  public final AppCompatButton btSearch;

  @NonNull
  public final MaterialTextView dateCreation;

  /**
   * Binding for an included layout rather than a single view: bind finds the include's root by
   * edittext_ticket_reference and wraps it with CommonEdittextBinding.bind, so inner views are
   * reached through this object.
   */
  @NonNull
  public final CommonEdittextBinding edittextTicketReference;

  @NonNull
  public final LinearLayout fullView;

  @NonNull
  public final MaterialTextView gstin;

  @NonNull
  public final MaterialTextView indicateMandetory;

  @NonNull
  public final MaterialTextView issueCat;

  @NonNull
  public final LinearLayout layDateCreation;

  @NonNull
  public final LinearLayout layGstin;

  @NonNull
  public final LinearLayout layIssueCat;

  @NonNull
  public final LinearLayout layStatus;

  @NonNull
  public final LinearLayout layTicketStatus;

  /**
   * Not a separate child view: bind assigns the root view itself here, so layview and getRoot()
   * are the same object.
   */
  @NonNull
  public final RelativeLayout layview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Despite the rl prefix this is a CommomMenuBinding over the included view with id rl_menu, not
   * a RelativeLayout.
   */
  @NonNull
  public final CommomMenuBinding rlMenu;

  @NonNull
  public final MaterialTextView status;

  @NonNull
  public final MaterialTextView ticketDetails;

  @NonNull
  public final MaterialTextView ticketNumber;

  @NonNull
  public final MaterialTextView ticketNumberInfo;

  @NonNull
  public final MaterialTextView tvDateCreation;

  @NonNull
  public final MaterialTextView tvGstin;

  @NonNull
  public final MaterialTextView tvIssueCat;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final MaterialTextView tvTicketNumber;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private; the parameter order matches the field order and the order in which bind passes its
   * results, so adding a view means keeping all three in step.
   */
  private FragmentTicketStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btReset, @NonNull AppCompatButton btSearch,
      @NonNull MaterialTextView dateCreation,
      @NonNull CommonEdittextBinding edittextTicketReference, @NonNull LinearLayout fullView,
      @NonNull MaterialTextView gstin, @NonNull MaterialTextView indicateMandetory,
      @NonNull MaterialTextView issueCat, @NonNull LinearLayout layDateCreation,
      @NonNull LinearLayout layGstin, @NonNull LinearLayout layIssueCat,
      @NonNull LinearLayout layStatus, @NonNull LinearLayout layTicketStatus,
      @NonNull RelativeLayout layview, @NonNull ProgressBar progressBar,
      @NonNull CommomMenuBinding rlMenu, @NonNull MaterialTextView status,
      @NonNull MaterialTextView ticketDetails, @NonNull MaterialTextView ticketNumber,
      @NonNull MaterialTextView ticketNumberInfo, @NonNull MaterialTextView tvDateCreation,
      @NonNull MaterialTextView tvGstin, @NonNull MaterialTextView tvIssueCat,
      @NonNull MaterialTextView tvStatus, @NonNull MaterialTextView tvTicketNumber,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btReset = btReset;
    this.btSearch = btSearch;
    this.dateCreation = dateCreation;
    this.edittextTicketReference = edittextTicketReference;
    this.fullView = fullView;
    this.gstin = gstin;
    this.indicateMandetory = indicateMandetory;
    this.issueCat = issueCat;
    this.layDateCreation = layDateCreation;
    this.layGstin = layGstin;
    this.layIssueCat = layIssueCat;
    this.layStatus = layStatus;
    this.layTicketStatus = layTicketStatus;
    this.layview = layview;
    this.progressBar = progressBar;
    this.rlMenu = rlMenu;
    this.status = status;
    this.ticketDetails = ticketDetails;
    this.ticketNumber = ticketNumber;
    this.ticketNumberInfo = ticketNumberInfo;
    this.tvDateCreation = tvDateCreation;
    this.tvGstin = tvGstin;
    this.tvIssueCat = tvIssueCat;
    this.tvStatus = tvStatus;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_ticket_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before every lookup so the code after the block can report which view was missing;
    // checks stop at the first failure, so only one missing id is reported even when several are
    // absent.
    missingId: {
      id = R.id.bt_reset;
      AppCompatButton btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.bt_search;
      AppCompatButton btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.date_creation;
      MaterialTextView dateCreation = ViewBindings.findChildViewById(rootView, id);
      if (dateCreation == null) {
        break missingId;
      }

      id = R.id.edittext_ticket_reference;
      // Looked up as a plain View because it is the root of an included layout; the null check
      // here covers only that root.
      View edittextTicketReference = ViewBindings.findChildViewById(rootView, id);
      if (edittextTicketReference == null) {
        break missingId;
      }
      // Wrapped as soon as it is found; the constructor receives this wrapper, and the raw View is
      // not kept.
      CommonEdittextBinding binding_edittextTicketReference = CommonEdittextBinding.bind(edittextTicketReference);

      id = R.id.full_view;
      LinearLayout fullView = ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.gstin;
      MaterialTextView gstin = ViewBindings.findChildViewById(rootView, id);
      if (gstin == null) {
        break missingId;
      }

      id = R.id.indicate_mandetory;
      MaterialTextView indicateMandetory = ViewBindings.findChildViewById(rootView, id);
      if (indicateMandetory == null) {
        break missingId;
      }

      id = R.id.issue_cat;
      MaterialTextView issueCat = ViewBindings.findChildViewById(rootView, id);
      if (issueCat == null) {
        break missingId;
      }

      id = R.id.lay_date_creation;
      LinearLayout layDateCreation = ViewBindings.findChildViewById(rootView, id);
      if (layDateCreation == null) {
        break missingId;
      }

      id = R.id.lay_gstin;
      LinearLayout layGstin = ViewBindings.findChildViewById(rootView, id);
      if (layGstin == null) {
        break missingId;
      }

      id = R.id.lay_issue_cat;
      LinearLayout layIssueCat = ViewBindings.findChildViewById(rootView, id);
      if (layIssueCat == null) {
        break missingId;
      }

      id = R.id.lay_status;
      LinearLayout layStatus = ViewBindings.findChildViewById(rootView, id);
      if (layStatus == null) {
        break missingId;
      }

      id = R.id.lay_ticket_status;
      LinearLayout layTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (layTicketStatus == null) {
        break missingId;
      }

      // No lookup and no null check for layview; the cast happens here, so a root that is not a
      // RelativeLayout throws ClassCastException before progressBar and the later ids are checked.
      RelativeLayout layview = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      // Same pattern as the ticket-reference include: found as a plain View, null-checked, then
      // wrapped on the next step.
      View rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }
      // Only this CommomMenuBinding is passed on; the raw rl_menu view is dropped after wrapping.
      CommomMenuBinding binding_rlMenu = CommomMenuBinding.bind(rlMenu);

      id = R.id.status;
      MaterialTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.ticket_details;
      MaterialTextView ticketDetails = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetails == null) {
        break missingId;
      }

      id = R.id.ticket_number;
      MaterialTextView ticketNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumber == null) {
        break missingId;
      }

      id = R.id.ticket_number_info;
      MaterialTextView ticketNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberInfo == null) {
        break missingId;
      }

      id = R.id.tv_date_creation;
      MaterialTextView tvDateCreation = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCreation == null) {
        break missingId;
      }

      id = R.id.tv_gstin;
      MaterialTextView tvGstin = ViewBindings.findChildViewById(rootView, id);
      if (tvGstin == null) {
        break missingId;
      }

      id = R.id.tv_issue_cat;
      MaterialTextView tvIssueCat = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueCat == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_ticket_number;
      MaterialTextView tvTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here and is also passed as layview, so the instance holds two
      // references to one view.
      return new FragmentTicketStatusBinding((RelativeLayout) rootView, btReset, btSearch,
          dateCreation, binding_edittextTicketReference, fullView, gstin, indicateMandetory,
          issueCat, layDateCreation, layGstin, layIssueCat, layStatus, layTicketStatus, layview,
          progressBar, binding_rlMenu, status, ticketDetails, ticketNumber, ticketNumberInfo,
          tvDateCreation, tvGstin, tvIssueCat, tvStatus, tvTicketNumber, tvTitle);
    }
    // Reached only through a break, with id holding the failed lookup's id; getResourceName turns
    // it into a full name such as package:id/tv_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
