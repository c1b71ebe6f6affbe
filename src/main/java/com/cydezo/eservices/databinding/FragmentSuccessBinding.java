/*
 * Gives typed access to the views of the fragment_success layout, which has a RelativeLayout root.
 * inflate builds the tree and passes its root to bind, which checks each required child by ID in
 * order and throws, naming the first ID not found. The rl_menu child is not stored as a plain
 * view. bind wraps it through CommomMenuBinding.bind, and the field holds that nested binding, so
 * the menu's own views are reached through rlMenu.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cydezo.eservices.R;

public final class FragmentSuccessBinding implements ViewBinding {
  /**
   * Root returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView done;

  @NonNull
  public final LinearLayout layShare;

  @NonNull
  public final LinearLayout laySuccess;

  @NonNull
  public final RelativeLayout rlDone;

  /**
   * A nested binding rather than a view; it is built from the child with ID rl_menu during bind.
   */
  @NonNull
  public final CommomMenuBinding rlMenu;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final MaterialTextView thankYou;

  @NonNull
  public final MaterialTextView ticketNumber;

  @NonNull
  public final MaterialTextView ticketStatus;

  @NonNull
  public final MaterialTextView ticketText;

  @NonNull
  public final TextView tvShare;

  private FragmentSuccessBinding(@NonNull RelativeLayout rootView, @NonNull TextView done,
      @NonNull LinearLayout layShare, @NonNull LinearLayout laySuccess,
      @NonNull RelativeLayout rlDone, @NonNull CommomMenuBinding rlMenu,
      @NonNull RelativeLayout rlShare, @NonNull MaterialTextView thankYou,
      @NonNull MaterialTextView ticketNumber, @NonNull MaterialTextView ticketStatus,
      @NonNull MaterialTextView ticketText, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.done = done;
    this.layShare = layShare;
    this.laySuccess = laySuccess;
    this.rlDone = rlDone;
    this.rlMenu = rlMenu;
    this.rlShare = rlShare;
    this.thankYou = thankYou;
    this.ticketNumber = ticketNumber;
    this.ticketStatus = ticketStatus;
    this.ticketText = ticketText;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, which bind
    // requires; when attachToParent is true, the root is added below.
    View root = inflater.inflate(R.layout.fragment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // A failed check breaks out here with id naming the view being sought; only the final return
    // avoids the throw after the block.
    missingId: {
      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.lay_share;
      LinearLayout layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.lay_success;
      LinearLayout laySuccess = ViewBindings.findChildViewById(rootView, id);
      if (laySuccess == null) {
        break missingId;
      }

      id = R.id.rl_done;
      RelativeLayout rlDone = ViewBindings.findChildViewById(rootView, id);
      if (rlDone == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      // Typed as a plain View because only its presence is checked here; its contents are handled
      // by CommomMenuBinding.bind on the next line.
      View rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }
      // This runs before rl_share and the later IDs are checked, so any exception it throws
      // surfaces before those checks run.
      CommomMenuBinding binding_rlMenu = CommomMenuBinding.bind(rlMenu);

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.thank_you;
      MaterialTextView thankYou = ViewBindings.findChildViewById(rootView, id);
      if (thankYou == null) {
        break missingId;
      }

      id = R.id.ticket_number;
      MaterialTextView ticketNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumber == null) {
        break missingId;
      }

      id = R.id.ticket_status;
      MaterialTextView ticketStatus = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatus == null) {
        break missingId;
      }

      id = R.id.ticket_text;
      MaterialTextView ticketText = ViewBindings.findChildViewById(rootView, id);
      if (ticketText == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException.
      return new FragmentSuccessBinding((RelativeLayout) rootView, done, layShare, laySuccess,
          rlDone, binding_rlMenu, rlShare, thankYou, ticketNumber, ticketStatus, ticketText,
          tvShare);
    }
    // For example, if ticket_status is the first view not found, id equals R.id.ticket_status and
    // the message ends in "id/ticket_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
