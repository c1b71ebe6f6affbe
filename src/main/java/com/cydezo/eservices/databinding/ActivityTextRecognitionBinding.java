/*
 * Exposes the views of the tree inflated from R.layout.activity_text_recognition, whose root is a
 * RelativeLayout, as public final fields, including a camera PreviewView and two view classes
 * imported from other packages. inflate creates the tree and hands its root to bind, which checks
 * eleven ids in a fixed order and calls the constructor only when all of them are found. A missing
 * id aborts with a NullPointerException naming it, so no field of a returned instance is null.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.basecode.utils.commonUtils.TextBoxOverlay;
import com.google.android.material.textview.MaterialTextView;
import com.cydezo.eservices.R;
import com.cydezo.eservices.utils.commonUtils.BeizthOverlay;

public final class ActivityTextRecognitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View barcodeLine;

  @NonNull
  public final PreviewView camPreview;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView flashon;

  @NonNull
  public final FrameLayout frScanAnimate;

  @NonNull
  public final LinearLayout layScannerbox;

  @NonNull
  public final BeizthOverlay overlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout scanBox;

  @NonNull
  public final TextBoxOverlay textBoxOverlay;

  @NonNull
  public final MaterialTextView tvscan;

  /**
   * Private; bind is the only caller, and only after every lookup succeeded, so the references are
   * stored without checks.
   */
  private ActivityTextRecognitionBinding(@NonNull RelativeLayout rootView,
      @NonNull View barcodeLine, @NonNull PreviewView camPreview, @NonNull ImageView cancel,
      @NonNull ImageView flashon, @NonNull FrameLayout frScanAnimate,
      @NonNull LinearLayout layScannerbox, @NonNull BeizthOverlay overlay,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout scanBox,
      @NonNull TextBoxOverlay textBoxOverlay, @NonNull MaterialTextView tvscan) {
    this.rootView = rootView;
    this.barcodeLine = barcodeLine;
    this.camPreview = camPreview;
    this.cancel = cancel;
    this.flashon = flashon;
    this.frScanAnimate = frScanAnimate;
    this.layScannerbox = layScannerbox;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.scanBox = scanBox;
    this.textBoxOverlay = textBoxOverlay;
    this.tvscan = tvscan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_text_recognition, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextRecognitionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first failure, so one call reports at most one missing id even when
    // several are absent.
    missingId: {
      id = R.id.barcode_line;
      View barcodeLine = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLine == null) {
        break missingId;
      }

      id = R.id.camPreview;
      PreviewView camPreview = ViewBindings.findChildViewById(rootView, id);
      if (camPreview == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.flashon;
      ImageView flashon = ViewBindings.findChildViewById(rootView, id);
      if (flashon == null) {
        break missingId;
      }

      id = R.id.fr_scan_animate;
      FrameLayout frScanAnimate = ViewBindings.findChildViewById(rootView, id);
      if (frScanAnimate == null) {
        break missingId;
      }

      id = R.id.lay_scannerbox;
      LinearLayout layScannerbox = ViewBindings.findChildViewById(rootView, id);
      if (layScannerbox == null) {
        break missingId;
      }

      id = R.id.overlay;
      // A view with this id but not of the imported class makes the typed assignment throw
      // ClassCastException instead of the missing-view exception.
      BeizthOverlay overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The home binding uses the same R.id.progressBar constant; the search never leaves
      // rootView's tree, so reusing an id across layouts causes no clash.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scanBox;
      FrameLayout scanBox = ViewBindings.findChildViewById(rootView, id);
      if (scanBox == null) {
        break missingId;
      }

      id = R.id.textBoxOverlay;
      TextBoxOverlay textBoxOverlay = ViewBindings.findChildViewById(rootView, id);
      if (textBoxOverlay == null) {
        break missingId;
      }

      id = R.id.tvscan;
      MaterialTextView tvscan = ViewBindings.findChildViewById(rootView, id);
      if (tvscan == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a RelativeLayout
      // passes every check and then fails with ClassCastException.
      return new ActivityTextRecognitionBinding((RelativeLayout) rootView, barcodeLine, camPreview,
          cancel, flashon, frScanAnimate, layScannerbox, overlay, progressBar, scanBox,
          textBoxOverlay, tvscan);
    }
    // Turns the numeric id into a readable resource name; a tree lacking camPreview, say, gives a
    // name ending in id/camPreview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
