/*
 * An abstract RecyclerView view holder that serves as the target type of its ViewBinding class.
 */
package com.calravex.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PurchasedCreditReportAdapter$ViewHolder extends RecyclerView.ViewHolder {
        protected PurchasedCreditReportAdapter$ViewHolder() {
            super(null);
        }
    }
