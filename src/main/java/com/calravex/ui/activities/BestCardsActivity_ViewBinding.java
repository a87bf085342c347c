/*
 * Binds BestCardsActivity's eight view fields to views found by id under a root view, and clears
 * them in unbind().
 */
package com.calravex.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class BestCardsActivity_ViewBinding implements Unbinder {
    private BestCardsActivity target;

    @UiThread
    public BestCardsActivity_ViewBinding(BestCardsActivity target, View view) {
        this.target = target;

        // The lookup order differs from the activity's field order, which has no effect because
        // each lookup stands alone.
        target.bestCardsXRecyclerView = Utils.findRequiredViewAsType(view, R.id.bestCardsXRecyclerView, "field 'bestCardsXRecyclerView'", RecyclerView.class);
        target.searchAllCreditCardsButton = Utils.findRequiredViewAsType(view, R.id.searchAllCreditCardsButton, "field 'searchAllCreditCardsButton'", Button.class);
        target.errorLayout = Utils.findRequiredViewAsType(view, R.id.errorLayout, "field 'errorLayout'", LinearLayout.class);
        target.searchAllLayout = Utils.findRequiredViewAsType(view, R.id.searchAllLayout, "field 'searchAllLayout'", LinearLayout.class);
        target.cardsNotFoundTitle = Utils.findRequiredViewAsType(view, R.id.cardsNotFoundTitle, "field 'cardsNotFoundTitle'", TextView.class);
        target.cardsNotFoundContent = Utils.findRequiredViewAsType(view, R.id.cardsNotFoundContent, "field 'cardsNotFoundContent'", TextView.class);
        target.noItemsSearchAllCreditCardsButton = Utils.findRequiredViewAsType(view, R.id.noItemsSearchAllCreditCardsButton, "field 'noItemsSearchAllCreditCardsButton'", Button.class);
        target.bottomLayout = Utils.findRequiredViewAsType(view, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is cleared before the fields, so a second unbind hits the null check and
        // throws instead of nulling again.
        BestCardsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Must null the same eight fields the constructor set; a new binding needs a line in both
        // places.
        target.bestCardsXRecyclerView = null;
        target.searchAllCreditCardsButton = null;
        target.errorLayout = null;
        target.searchAllLayout = null;
        target.cardsNotFoundTitle = null;
        target.cardsNotFoundContent = null;
        target.noItemsSearchAllCreditCardsButton = null;
        target.bottomLayout = null;
    }
}
