/*
 * Binds the views of a marketplace activity's layout to the activity's fields and clears them
 * again. The constructor looks up each view under the source view by its id and casts it to the
 * field's type. Every lookup is optional, so a view missing from the layout leaves its field null
 * instead of failing. unbind has to come after the constructor and may run only once.
 */
package com.calravex.ui.credit.marketplace;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public final class MarketplaceActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; once it is null, the bindings count as cleared.
     */
    private MarketplaceActivity target;

    @UiThread
    public MarketplaceActivity_ViewBinding(MarketplaceActivity target, View source) {
        this.target = target;

        target.marketplaceRecyclerView = Utils.findOptionalViewAsType(source, R.id.marketplaceRecyclerView, "field 'marketplaceRecyclerView'", RecyclerView.class);
        target.filtersFragmentLayout = Utils.findOptionalViewAsType(source, R.id.filtersFragment, "field 'filtersFragmentLayout'", FrameLayout.class);
        target.marketplaceNoItemsTitle = Utils.findOptionalViewAsType(source,
                R.id.marketplaceNoItemsTitle, "field 'marketplaceNoItemsTitle'", TextView.class);
        target.marketplaceNoItemsTextView = Utils.findOptionalViewAsType(source,
                R.id.marketplaceNoItemsTextView, "field 'marketplaceNoItemsTextView'", TextView.class);
        target.noItemsLayout = Utils.findOptionalViewAsType(source, R.id.noItemsLayout, "field 'noItemsLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MarketplaceActivity target = this.target;
        // A second call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.marketplaceRecyclerView = null;
        target.filtersFragmentLayout = null;
        target.marketplaceNoItemsTitle = null;
        target.marketplaceNoItemsTextView = null;
        target.noItemsLayout = null;
    }
}
