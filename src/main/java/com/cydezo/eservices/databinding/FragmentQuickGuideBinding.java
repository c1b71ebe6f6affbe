/*
 * Binds the fragment_quick_guide layout to typed fields, including a nested binding for the view
 * with id rl_menu. Either inflate overload builds the tree and calls bind. bind finds each child
 * id in order, passes the rl_menu view to CommomMenuBinding.bind, and builds the instance only
 * after every lookup passes. The layview field is not looked up by id: it is the root itself, so
 * layview and getRoot refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cydezo.eservices.R;

public final class FragmentQuickGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fullView;

  @NonNull
  public final MaterialTextView inCaseThe;

  /**
   * Same object as rootView. bind assigns it from the cast root rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout layview;

  @NonNull
  public final MaterialTextView noMatch;

  @NonNull
  public final MaterialTextView onLodging;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView quickguide;

  @NonNull
  public final MaterialTextView relatedIssue;

  /**
   * Holds a nested binding rather than a view. bind builds it from the view found under
   * R.id.rl_menu.
   */
  @NonNull
  public final CommomMenuBinding rlMenu;

  @NonNull
  public final MaterialTextView systemSearch;

  /**
   * Private, so every argument reaches it only after the checks in bind.
   */
  private FragmentQuickGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fullView, @NonNull MaterialTextView inCaseThe,
      @NonNull RelativeLayout layview, @NonNull MaterialTextView noMatch,
      @NonNull MaterialTextView onLodging, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView quickguide, @NonNull MaterialTextView relatedIssue,
      @NonNull CommomMenuBinding rlMenu, @NonNull MaterialTextView systemSearch) {
    this.rootView = rootView;
    this.fullView = fullView;
    this.inCaseThe = inCaseThe;
    this.layview = layview;
    this.noMatch = noMatch;
    this.onLodging = onLodging;
    this.progressBar = progressBar;
    this.quickguide = quickguide;
    this.relatedIssue = relatedIssue;
    this.rlMenu = rlMenu;
    this.systemSearch = systemSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that bind receives the layout root; the parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.fragment_quick_guide, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters: the lookups go full_view, in_case_the, no_match, on_lodging, progressBar,
   * quickguide, related_issue, rl_menu, system_search, and the first miss stops the search.
   */
  @NonNull
  public static FragmentQuickGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.full_view;
      LinearLayout fullView = ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.in_case_the;
      MaterialTextView inCaseThe = ViewBindings.findChildViewById(rootView, id);
      if (inCaseThe == null) {
        break missingId;
      }

      // There is no lookup or null check here, so this step cannot break out. If the root is not a
      // RelativeLayout, the cast throws ClassCastException before the remaining lookups run.
      RelativeLayout layview = (RelativeLayout) rootView;

      id = R.id.no_match;
      MaterialTextView noMatch = ViewBindings.findChildViewById(rootView, id);
      if (noMatch == null) {
        break missingId;
      }

      id = R.id.on_lodging;
      MaterialTextView onLodging = ViewBindings.findChildViewById(rootView, id);
      if (onLodging == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quickguide;
      MaterialTextView quickguide = ViewBindings.findChildViewById(rootView, id);
      if (quickguide == null) {
        break missingId;
      }

      id = R.id.related_issue;
      MaterialTextView relatedIssue = ViewBindings.findChildViewById(rootView, id);
      if (relatedIssue == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      View rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }
      // Delegates the contents of the rl_menu view to CommomMenuBinding.bind. Any exception it
      // throws propagates directly instead of going through the missingId path below.
      CommomMenuBinding binding_rlMenu = CommomMenuBinding.bind(rlMenu);

      id = R.id.system_search;
      MaterialTextView systemSearch = ViewBindings.findChildViewById(rootView, id);
      if (systemSearch == null) {
        break missingId;
      }

      // Reached only after all id lookups succeed, with layview and the root being the same
      // object.
      return new FragmentQuickGuideBinding((RelativeLayout) rootView, fullView, inCaseThe, layview,
          noMatch, onLodging, progressBar, quickguide, relatedIssue, binding_rlMenu, systemSearch);
    }
    // id holds the last value assigned before the break. For example, if full_view and in_case_the
    // are found but no_match is not, id is R.id.no_match.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing view, for example "com.cydezo.eservices:id/no_match".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
