package com.calravex.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract. Only subclasses can be created, and they pass no item view to the base class.
 */
public abstract class NegativeMarkAccountsAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected NegativeMarkAccountsAdapter$ViewHolder() {
        super(null);
    }
}
