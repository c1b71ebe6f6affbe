/*
 * Binds the fragment_feedback layout, a RelativeLayout root, to typed fields for its checkbox,
 * button, progress bar, scroll view, text views and containers. Four children are included
 * layouts. bind finds each of them as a plain View and passes it to CommonEdittextBinding.bind,
 * CommomMenuBinding.bind or CommonDropdownBinding.bind, so those fields hold nested bindings
 * instead of views. Lookups run in a fixed order, and the first absent id ends the whole bind with
 * a NullPointerException. A nested bind can throw on its own before later children are checked.
 * The root is exposed both through getRoot() and as layview.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.cydezo.eservices.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCheckBox checkboxSearch;

  @NonNull
  public final AppCompatButton clickFeedback;

  /**
   * Nested binding for the edittext_type_issue child; its text field is reached as
   * edittextTypeIssue.etText.
   */
  @NonNull
  public final CommonEdittextBinding edittextTypeIssue;

  @NonNull
  public final LinearLayout etTextFaq;

  @NonNull
  public final MaterialTextView feedbackKey;

  @NonNull
  public final LinearLayout fullView;

  @NonNull
  public final LinearLayout layShowCategory;

  /**
   * Same object as rootView, taken in bind by casting the root.
   */
  @NonNull
  public final RelativeLayout layview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a CommomMenuBinding built from the child found under rl_menu rather than the view
   * itself.
   */
  @NonNull
  public final CommomMenuBinding rlMenu;

  @NonNull
  public final NestedScrollView scroolview;

  /**
   * The two dropdown fields are separate CommonDropdownBinding values, built from the
   * spinner_category and spinner_subcategory children respectively.
   */
  @NonNull
  public final CommonDropdownBinding spinnerCategory;

  @NonNull
  public final CommonDropdownBinding spinnerSubcategory;

  @NonNull
  public final MaterialTextView thankuFor;

  @NonNull
  public final MaterialTextView tvInfo;

  @NonNull
  public final TextView tvLabelFaq;

  @NonNull
  public final MaterialTextView tvTitle;

  private FragmentFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCheckBox checkboxSearch, @NonNull AppCompatButton clickFeedback,
      @NonNull CommonEdittextBinding edittextTypeIssue, @NonNull LinearLayout etTextFaq,
      @NonNull MaterialTextView feedbackKey, @NonNull LinearLayout fullView,
      @NonNull LinearLayout layShowCategory, @NonNull RelativeLayout layview,
      @NonNull ProgressBar progressBar, @NonNull CommomMenuBinding rlMenu,
      @NonNull NestedScrollView scroolview, @NonNull CommonDropdownBinding spinnerCategory,
      @NonNull CommonDropdownBinding spinnerSubcategory, @NonNull MaterialTextView thankuFor,
      @NonNull MaterialTextView tvInfo, @NonNull TextView tvLabelFaq,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.checkboxSearch = checkboxSearch;
    this.clickFeedback = clickFeedback;
    this.edittextTypeIssue = edittextTypeIssue;
    this.etTextFaq = etTextFaq;
    this.feedbackKey = feedbackKey;
    this.fullView = fullView;
    this.layShowCategory = layShowCategory;
    this.layview = layview;
    this.progressBar = progressBar;
    this.rlMenu = rlMenu;
    this.scroolview = scroolview;
    this.spinnerCategory = spinnerCategory;
    this.spinnerSubcategory = spinnerSubcategory;
    this.thankuFor = thankuFor;
    this.tvInfo = tvInfo;
    this.tvLabelFaq = tvLabelFaq;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.checkbox_search;
      MaterialCheckBox checkboxSearch = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSearch == null) {
        break missingId;
      }

      id = R.id.click_feedback;
      AppCompatButton clickFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clickFeedback == null) {
        break missingId;
      }

      id = R.id.edittext_type_issue;
      View edittextTypeIssue = ViewBindings.findChildViewById(rootView, id);
      if (edittextTypeIssue == null) {
        break missingId;
      }
      // The child must itself contain et_text and tv_label. If tv_label is absent,
      // CommonEdittextBinding.bind throws its own NullPointerException naming tv_label, and the
      // lookups from et_text_faq onward never run.
      CommonEdittextBinding binding_edittextTypeIssue = CommonEdittextBinding.bind(edittextTypeIssue);

      id = R.id.et_text_faq;
      LinearLayout etTextFaq = ViewBindings.findChildViewById(rootView, id);
      if (etTextFaq == null) {
        break missingId;
      }

      id = R.id.feedback_key;
      MaterialTextView feedbackKey = ViewBindings.findChildViewById(rootView, id);
      if (feedbackKey == null) {
        break missingId;
      }

      id = R.id.full_view;
      LinearLayout fullView = ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.lay_show_category;
      LinearLayout layShowCategory = ViewBindings.findChildViewById(rootView, id);
      if (layShowCategory == null) {
        break missingId;
      }

      // The root cast needs no lookup, so id still holds R.id.lay_show_category here; the next
      // step reassigns it before any break can report it.
      RelativeLayout layview = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      View rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }
      // The menu binding is built before scroolview is looked up, so an exception from inside
      // CommomMenuBinding.bind comes ahead of any missing later child.
      CommomMenuBinding binding_rlMenu = CommomMenuBinding.bind(rlMenu);

      id = R.id.scroolview;
      NestedScrollView scroolview = ViewBindings.findChildViewById(rootView, id);
      if (scroolview == null) {
        break missingId;
      }

      id = R.id.spinner_category;
      View spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }
      CommonDropdownBinding binding_spinnerCategory = CommonDropdownBinding.bind(spinnerCategory);

      id = R.id.spinner_subcategory;
      View spinnerSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubcategory == null) {
        break missingId;
      }
      // The dropdown bindings are made category first. If both included dropdowns lack a required
      // view, the exception comes from the category one.
      CommonDropdownBinding binding_spinnerSubcategory = CommonDropdownBinding.bind(spinnerSubcategory);

      id = R.id.thanku_for;
      MaterialTextView thankuFor = ViewBindings.findChildViewById(rootView, id);
      if (thankuFor == null) {
        break missingId;
      }

      id = R.id.tv_info;
      MaterialTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_label_faq;
      TextView tvLabelFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFaq == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Several neighbours
      // share a type, such as the two CommonDropdownBinding values and the MaterialTextView
      // values, so a swap would still compile.
      return new FragmentFeedbackBinding((RelativeLayout) rootView, checkboxSearch, clickFeedback,
          binding_edittextTypeIssue, etTextFaq, feedbackKey, fullView, layShowCategory, layview,
          progressBar, binding_rlMenu, scroolview, binding_spinnerCategory,
          binding_spinnerSubcategory, thankuFor, tvInfo, tvLabelFaq, tvTitle);
    }
    // Only the direct lookups in this method reach here; exceptions from the nested bind calls
    // propagate unchanged and carry the inner id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
