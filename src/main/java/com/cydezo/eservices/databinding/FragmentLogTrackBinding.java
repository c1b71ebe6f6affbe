/*
 * Binds the views of the fragment_log_track layout, a RelativeLayout root, to typed final fields.
 * The inflate overloads create the layout and pass the root to bind; bind can also be used on a
 * root inflated elsewhere. bind looks up twenty-three child ids in a fixed order and, at the first
 * absent one, throws a NullPointerException carrying that id's resource name. Only when every
 * lookup succeeds does it cast the root and call the private constructor. Unlike some layouts'
 * bindings, no field here is filled from the root itself, so every public field comes from an id
 * lookup.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydezo.eservices.R;

public final class FragmentLogTrackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is assigned once by the constructor and is non-null in any binding
   * bind returned, since bind throws before constructing when a view is missing.
   */
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView call;

  @NonNull
  public final AppCompatImageView feedback;

  @NonNull
  public final AppCompatImageView feedbackform;

  @NonNull
  public final AppCompatImageView helpdesk;

  /**
   * icon, icon1 and icon2 are distinct ids, each looked up on its own, so one being absent fails
   * the bind even if the other two exist.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final LinearLayout layCall;

  @NonNull
  public final LinearLayout layFeedback;

  @NonNull
  public final LinearLayout layFeedbackform;

  @NonNull
  public final LinearLayout layGrievance;

  @NonNull
  public final LinearLayout layQuickGuide;

  @NonNull
  public final LinearLayout layRegisterComplaintFragment;

  @NonNull
  public final LinearLayout layReportIssueFragment;

  @NonNull
  public final LinearLayout laySuccess;

  @NonNull
  public final LinearLayout layTicketStatus;

  @NonNull
  public final LinearLayout layTicketStatusFragment;

  @NonNull
  public final AppCompatImageView privacy;

  /**
   * Uses the same progressBar id as other layouts' bindings; the lookup is limited to views under
   * this root, so the shared id only finds this layout's own bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView setting;

  @NonNull
  public final AppCompatImageView terms;

  @NonNull
  public final AppCompatImageView track;

  /**
   * Private so that only bind creates instances, and only once all twenty-three views were found.
   */
  private FragmentLogTrackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatImageView call,
      @NonNull AppCompatImageView feedback, @NonNull AppCompatImageView feedbackform,
      @NonNull AppCompatImageView helpdesk, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2,
      @NonNull LinearLayout layCall, @NonNull LinearLayout layFeedback,
      @NonNull LinearLayout layFeedbackform, @NonNull LinearLayout layGrievance,
      @NonNull LinearLayout layQuickGuide, @NonNull LinearLayout layRegisterComplaintFragment,
      @NonNull LinearLayout layReportIssueFragment, @NonNull LinearLayout laySuccess,
      @NonNull LinearLayout layTicketStatus, @NonNull LinearLayout layTicketStatusFragment,
      @NonNull AppCompatImageView privacy, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView setting, @NonNull AppCompatImageView terms,
      @NonNull AppCompatImageView track) {
    this.rootView = rootView;
    this.back = back;
    this.call = call;
    this.feedback = feedback;
    this.feedbackform = feedbackform;
    this.helpdesk = helpdesk;
    this.icon = icon;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.layCall = layCall;
    this.layFeedback = layFeedback;
    this.layFeedbackform = layFeedbackform;
    this.layGrievance = layGrievance;
    this.layQuickGuide = layQuickGuide;
    this.layRegisterComplaintFragment = layRegisterComplaintFragment;
    this.layReportIssueFragment = layReportIssueFragment;
    this.laySuccess = laySuccess;
    this.layTicketStatus = layTicketStatus;
    this.layTicketStatusFragment = layTicketStatusFragment;
    this.privacy = privacy;
    this.progressBar = progressBar;
    this.setting = setting;
    this.terms = terms;
    this.track = track;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container-based layout parameters are made and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the view is added below only when attachToParent is
    // true, and then the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_log_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogTrackBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches under rootView and its result is cast to the local's type, so a
      // view of another class under this id throws ClassCastException instead of reaching the
      // break.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.call;
      AppCompatImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.feedback;
      AppCompatImageView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedbackform;
      AppCompatImageView feedbackform = ViewBindings.findChildViewById(rootView, id);
      if (feedbackform == null) {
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

      id = R.id.lay_call;
      LinearLayout layCall = ViewBindings.findChildViewById(rootView, id);
      if (layCall == null) {
        break missingId;
      }

      id = R.id.lay_feedback;
      LinearLayout layFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layFeedback == null) {
        break missingId;
      }

      id = R.id.lay_feedbackform;
      LinearLayout layFeedbackform = ViewBindings.findChildViewById(rootView, id);
      if (layFeedbackform == null) {
        break missingId;
      }

      // Ids such as lay_Grievance keep their mixed case; the R.id field name has to match the
      // resource name exactly, so renaming the id in the layout breaks this line at compile time.
      id = R.id.lay_Grievance;
      LinearLayout layGrievance = ViewBindings.findChildViewById(rootView, id);
      if (layGrievance == null) {
        break missingId;
      }

      id = R.id.lay_QuickGuide;
      LinearLayout layQuickGuide = ViewBindings.findChildViewById(rootView, id);
      if (layQuickGuide == null) {
        break missingId;
      }

      id = R.id.lay_RegisterComplaintFragment;
      LinearLayout layRegisterComplaintFragment = ViewBindings.findChildViewById(rootView, id);
      if (layRegisterComplaintFragment == null) {
        break missingId;
      }

      id = R.id.lay_reportIssueFragment;
      LinearLayout layReportIssueFragment = ViewBindings.findChildViewById(rootView, id);
      if (layReportIssueFragment == null) {
        break missingId;
      }

      id = R.id.lay_Success;
      LinearLayout laySuccess = ViewBindings.findChildViewById(rootView, id);
      if (laySuccess == null) {
        break missingId;
      }

      id = R.id.lay_TicketStatus;
      LinearLayout layTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (layTicketStatus == null) {
        break missingId;
      }

      id = R.id.lay_TicketStatusFragment;
      LinearLayout layTicketStatusFragment = ViewBindings.findChildViewById(rootView, id);
      if (layTicketStatusFragment == null) {
        break missingId;
      }

      id = R.id.privacy;
      AppCompatImageView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Every lookup has passed by now; the root cast happens only here, so a root that is not a
      // RelativeLayout surfaces as ClassCastException after all twenty-three searches. With both
      // lay_Success and track absent, the walk stops at lay_Success and reports it.
      return new FragmentLogTrackBinding((RelativeLayout) rootView, back, call, feedback,
          feedbackform, helpdesk, icon, icon1, icon2, layCall, layFeedback, layFeedbackform,
          layGrievance, layQuickGuide, layRegisterComplaintFragment, layReportIssueFragment,
          laySuccess, layTicketStatus, layTicketStatusFragment, privacy, progressBar, setting,
          terms, track);
    }
    // id still holds the id whose lookup failed, since each step assigns it before searching;
    // getResourceName gives its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
