/*
 * Builds a typed holder for the views of the layout resource fragment_report_issue, whose root
 * must be a RelativeLayout. The inflate overloads create that hierarchy and pass it to bind, which
 * looks up each required child by id in a fixed order. bind either returns a binding with every
 * field set or throws naming the first id it could not find. Three children are included layouts
 * wrapped in their own binding classes rather than held as plain views. All fields are final and
 * set once, so a binding reflects the hierarchy as it was when bind ran.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.cydezo.eservices.R;

public final class FragmentReportIssueBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot returns it, and layview holds the
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteType;

  @NonNull
  public final MaterialCheckBox checkboxSearch;

  @NonNull
  public final FrameLayout drawableContainer;

  @NonNull
  public final LinearLayout etTextFaq;

  @NonNull
  public final TextView faqDetail;

  @NonNull
  public final LinearLayout fullView;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivGuideInfo;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout layDislike;

  @NonNull
  public final LinearLayout layLike;

  @NonNull
  public final LinearLayout layShowCategory;

  @NonNull
  public final LinearLayout layShowHide;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout layview;

  @NonNull
  public final AppCompatButton no;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Wraps the child with id rl_category in its own binding, created by that class's bind during
   * this class's bind.
   */
  @NonNull
  public final CommonDropdownReccylerviewBinding rlCategory;

  @NonNull
  public final CommomMenuBinding rlMenu;

  /**
   * Uses the same binding class as rlCategory for a second child with id rl_subcategory, so the
   * two hold separate view instances.
   */
  @NonNull
  public final CommonDropdownReccylerviewBinding rlSubcategory;

  @NonNull
  public final RelativeLayout rlTypeIssue;

  @NonNull
  public final NestedScrollView scroolview;

  @NonNull
  public final MaterialTextView tvInfo;

  @NonNull
  public final TextView tvLabelFaq;

  @NonNull
  public final TextView tvLabelTypeIssue;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvUpdatedData;

  @NonNull
  public final AppCompatButton yes;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; this is what lets
   * each field be non-null.
   */
  private FragmentReportIssueBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatAutoCompleteTextView autoCompleteType,
      @NonNull MaterialCheckBox checkboxSearch, @NonNull FrameLayout drawableContainer,
      @NonNull LinearLayout etTextFaq, @NonNull TextView faqDetail, @NonNull LinearLayout fullView,
      @NonNull ImageView ivDislike, @NonNull ImageView ivGuideInfo, @NonNull ImageView ivLike,
      @NonNull LinearLayout layDislike, @NonNull LinearLayout layLike,
      @NonNull LinearLayout layShowCategory, @NonNull LinearLayout layShowHide,
      @NonNull RelativeLayout layview, @NonNull AppCompatButton no, @NonNull ProgressBar progressBar,
      @NonNull CommonDropdownReccylerviewBinding rlCategory, @NonNull CommomMenuBinding rlMenu,
      @NonNull CommonDropdownReccylerviewBinding rlSubcategory,
      @NonNull RelativeLayout rlTypeIssue, @NonNull NestedScrollView scroolview,
      @NonNull MaterialTextView tvInfo, @NonNull TextView tvLabelFaq,
      @NonNull TextView tvLabelTypeIssue, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvUpdatedData, @NonNull AppCompatButton yes) {
    this.rootView = rootView;
    this.autoCompleteType = autoCompleteType;
    this.checkboxSearch = checkboxSearch;
    this.drawableContainer = drawableContainer;
    this.etTextFaq = etTextFaq;
    this.faqDetail = faqDetail;
    this.fullView = fullView;
    this.ivDislike = ivDislike;
    this.ivGuideInfo = ivGuideInfo;
    this.ivLike = ivLike;
    this.layDislike = layDislike;
    this.layLike = layLike;
    this.layShowCategory = layShowCategory;
    this.layShowHide = layShowHide;
    this.layview = layview;
    this.no = no;
    this.progressBar = progressBar;
    this.rlCategory = rlCategory;
    this.rlMenu = rlMenu;
    this.rlSubcategory = rlSubcategory;
    this.rlTypeIssue = rlTypeIssue;
    this.scroolview = scroolview;
    this.tvInfo = tvInfo;
    this.tvLabelFaq = tvLabelFaq;
    this.tvLabelTypeIssue = tvLabelTypeIssue;
    this.tvTitle = tvTitle;
    this.tvUpdatedData = tvUpdatedData;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view passed to bind, which inflate may already have added to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout parameters are not resolved against any
    // container, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; a non-null parent still supplies the LayoutParams
    // type for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_report_issue, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws after root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReportIssueBinding bind(@NonNull View rootView) {
    // On any missing child view, control leaves the block with id set to that view's id.
    int id;
    // Breaking out of this labeled block skips the constructor call and reaches the exception
    // below with id set to the failed lookup.
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.auto_complete_type;
      AppCompatAutoCompleteTextView autoCompleteType = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteType == null) {
        break missingId;
      }

      id = R.id.checkbox_search;
      MaterialCheckBox checkboxSearch = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSearch == null) {
        break missingId;
      }

      id = R.id.drawableContainer;
      FrameLayout drawableContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawableContainer == null) {
        break missingId;
      }

      id = R.id.et_text_faq;
      LinearLayout etTextFaq = ViewBindings.findChildViewById(rootView, id);
      if (etTextFaq == null) {
        break missingId;
      }

      id = R.id.faq_detail;
      TextView faqDetail = ViewBindings.findChildViewById(rootView, id);
      if (faqDetail == null) {
        break missingId;
      }

      id = R.id.full_view;
      LinearLayout fullView = ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.iv_dislike;
      ImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.iv_guide_info;
      ImageView ivGuideInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideInfo == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.lay_dislike;
      LinearLayout layDislike = ViewBindings.findChildViewById(rootView, id);
      if (layDislike == null) {
        break missingId;
      }

      id = R.id.lay_like;
      LinearLayout layLike = ViewBindings.findChildViewById(rootView, id);
      if (layLike == null) {
        break missingId;
      }

      id = R.id.lay_show_category;
      LinearLayout layShowCategory = ViewBindings.findChildViewById(rootView, id);
      if (layShowCategory == null) {
        break missingId;
      }

      id = R.id.lay_show_hide;
      LinearLayout layShowHide = ViewBindings.findChildViewById(rootView, id);
      if (layShowHide == null) {
        break missingId;
      }

      // Relies on the root being a RelativeLayout; any other root type makes this cast throw a
      // ClassCastException rather than the missing-view exception.
      RelativeLayout layview = (RelativeLayout) rootView;

      id = R.id.no;
      AppCompatButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_category;
      // Typed as a plain View because only its own binding class is stored; the raw view is used
      // just to build that binding.
      View rlCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory == null) {
        break missingId;
      }
      // The included layout's bind runs immediately, so a view missing inside it throws from that
      // call before any later lookup here happens.
      CommonDropdownReccylerviewBinding binding_rlCategory = CommonDropdownReccylerviewBinding.bind(rlCategory);

      id = R.id.rl_menu;
      View rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }
      // The menu include is bound the same way as the dropdown includes, failing through its own
      // bind if its inner views are missing.
      CommomMenuBinding binding_rlMenu = CommomMenuBinding.bind(rlMenu);

      id = R.id.rl_subcategory;
      View rlSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (rlSubcategory == null) {
        break missingId;
      }
      CommonDropdownReccylerviewBinding binding_rlSubcategory = CommonDropdownReccylerviewBinding.bind(rlSubcategory);

      id = R.id.rl_type_issue;
      RelativeLayout rlTypeIssue = ViewBindings.findChildViewById(rootView, id);
      if (rlTypeIssue == null) {
        break missingId;
      }

      id = R.id.scroolview;
      NestedScrollView scroolview = ViewBindings.findChildViewById(rootView, id);
      if (scroolview == null) {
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

      id = R.id.tv_label_type_issue;
      TextView tvLabelTypeIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTypeIssue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_updated_data;
      MaterialTextView tvUpdatedData = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedData == null) {
        break missingId;
      }

      id = R.id.yes;
      AppCompatButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Only reached when every lookup above returned non-null, so each constructor argument
      // satisfies its non-null annotation.
      return new FragmentReportIssueBinding((RelativeLayout) rootView, autoCompleteType,
          checkboxSearch, drawableContainer, etTextFaq, faqDetail, fullView, ivDislike,
          ivGuideInfo, ivLike, layDislike, layLike, layShowCategory, layShowHide, layview, no,
          progressBar, binding_rlCategory, binding_rlMenu, binding_rlSubcategory, rlTypeIssue,
          scroolview, tvInfo, tvLabelFaq, tvLabelTypeIssue, tvTitle, tvUpdatedData, yes);
    }
    // Converts the numeric id of the failed lookup into its resource name, so the message names
    // the view in readable form; for example, a missing tv_title view reports that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException instead of returning null, so callers never receive a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
