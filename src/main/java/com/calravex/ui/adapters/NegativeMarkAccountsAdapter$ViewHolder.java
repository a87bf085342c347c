package com.calravex.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract. Only subclasses can be created, and they pass their item view to the base class.
 */
public abstract class NegativeMarkAccountsAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected NegativeMarkAccountsAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
