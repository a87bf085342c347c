/*
 * Connects a BestCardsAdapter.HeaderViewHolder to its layout: the constructor finds five views
 * under the given root by id and writes them into the holder's package-visible fields, and unbind
 * nulls the same fields so the holder no longer references the views. Construction must come
 * before unbind, and unbind works only once.
 */
package com.calravex.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.AdvertiserDisclosureView;

public class BestCardsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private BestCardsAdapter.HeaderViewHolder target;

  @UiThread
  public BestCardsAdapter$HeaderViewHolder_ViewBinding(BestCardsAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Required lookups: the header layout must hold each of these ids with a view of the stated
    // class, because each found view is cast to that class.
    target.advertiserDisclosureView = Utils.findRequiredViewAsType(source, R.id.advertiserDisclosureView, "field 'advertiserDisclosureView'", AdvertiserDisclosureView.class);
    target.bestcardsHeaderTextView = Utils.findRequiredViewAsType(source, R.id.bestcardsHeaderTextView, "field 'bestcardsHeaderTextView'", TextView.class);
    target.bestCardsMerchandisingLinearLayout = Utils.findRequiredViewAsType(source, R.id.bestCardsMerchandisingLinearLayout, "field 'bestCardsMerchandisingLinearLayout'", LinearLayout.class);
    target.suggestedCardsLayout = Utils.findRequiredViewAsType(source, R.id.suggestedCardsLayout, "field 'suggestedCardsLayout'", LinearLayout.class);
    target.suggestedCardsText = Utils.findRequiredViewAsType(source, R.id.suggestedCardsText, "field 'suggestedCardsText'", TextView.class);
  }

  @Override
  public void unbind() {
    BestCardsAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means a later unbind call sees null and
    // throws.
    this.target = null;

    target.advertiserDisclosureView = null;
    target.bestcardsHeaderTextView = null;
    target.bestCardsMerchandisingLinearLayout = null;
    target.suggestedCardsLayout = null;
    target.suggestedCardsText = null;
  }
}
