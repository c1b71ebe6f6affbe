/*
 * Binds a CardView row holding two TextViews and four MaterialTextViews. bind takes the card
 * itself as cvData, then resolves six children in a fixed order and leaves the id of the first
 * missing one in id for the error message. Callers get either a fully filled holder or an
 * exception, never a partly filled one.
 */
package com.cydezo.eservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cydezo.eservices.R;

public final class ParentGstnReturnBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same card as rootView; bind sets it from the cast root rather than by an id lookup.
   */
  @NonNull
  public final CardView cvData;

  @NonNull
  public final TextView parentItem;

  @NonNull
  public final TextView parentItemMonth;

  @NonNull
  public final MaterialTextView tvDateOfFillingGstn3b;

  @NonNull
  public final MaterialTextView tvDateOfFillingGstr1;

  @NonNull
  public final MaterialTextView tvGstr1;

  @NonNull
  public final MaterialTextView tvGstr3b;

  private ParentGstnReturnBinding(@NonNull CardView rootView, @NonNull CardView cvData,
      @NonNull TextView parentItem, @NonNull TextView parentItemMonth,
      @NonNull MaterialTextView tvDateOfFillingGstn3b,
      @NonNull MaterialTextView tvDateOfFillingGstr1, @NonNull MaterialTextView tvGstr1,
      @NonNull MaterialTextView tvGstr3b) {
    this.rootView = rootView;
    this.cvData = cvData;
    this.parentItem = parentItem;
    this.parentItemMonth = parentItemMonth;
    this.tvDateOfFillingGstn3b = tvDateOfFillingGstn3b;
    this.tvDateOfFillingGstr1 = tvDateOfFillingGstr1;
    this.tvGstr1 = tvGstr1;
    this.tvGstr3b = tvGstr3b;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentGstnReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentGstnReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params while attachToRoot stays false; the optional addView then
    // attaches the card, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.parent_gstn_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentGstnReturnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that isn't a CardView throws ClassCastException
      // and never reaches the missing-id message.
      CardView cvData = (CardView) rootView;

      id = R.id.parent_item;
      TextView parentItem = ViewBindings.findChildViewById(rootView, id);
      if (parentItem == null) {
        break missingId;
      }

      id = R.id.parent_item_month;
      TextView parentItemMonth = ViewBindings.findChildViewById(rootView, id);
      if (parentItemMonth == null) {
        break missingId;
      }

      // Example: if this lookup returns null, id holds R.id.tv_date_of_filling_gstn3b, so the
      // thrown message ends with id/tv_date_of_filling_gstn3b, even though both earlier TextViews
      // were found.
      id = R.id.tv_date_of_filling_gstn3b;
      MaterialTextView tvDateOfFillingGstn3b = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfFillingGstn3b == null) {
        break missingId;
      }

      id = R.id.tv_date_of_filling_gstr1;
      MaterialTextView tvDateOfFillingGstr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfFillingGstr1 == null) {
        break missingId;
      }

      id = R.id.tv_gstr1;
      MaterialTextView tvGstr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGstr1 == null) {
        break missingId;
      }

      id = R.id.tv_gstr3b;
      MaterialTextView tvGstr3b = ViewBindings.findChildViewById(rootView, id);
      if (tvGstr3b == null) {
        break missingId;
      }

      return new ParentGstnReturnBinding((CardView) rootView, cvData, parentItem, parentItemMonth,
          tvDateOfFillingGstn3b, tvDateOfFillingGstr1, tvGstr1, tvGstr3b);
    }
    // Runs only after a break. Resolving the name needs the view's Resources, so it reads them
    // from rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
