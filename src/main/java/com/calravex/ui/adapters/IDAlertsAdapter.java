/*
 * Shows identity alerts as RecyclerView rows, each with a new-alert dot, a date, a category text
 * and a report count. onCreateViewHolder inflates list_item_alert, and ViewHolder gets its views
 * through Butter Knife. onBindViewHolder hands every position to the public bindAlert, which fills
 * the row from the IDAlert at that index. The row's click is then forwarded to the optional
 * listener. The context is used for inflation, plural strings and accessibility text, so it must
 * stay valid while the adapter is attached.
 */
package com.calravex.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.IDAlert;

import java.util.ArrayList;
import java.util.List;

public class IDAlertsAdapter extends RecyclerView.Adapter<IDAlertsAdapter.ViewHolder> {
    private List<IDAlert> alerts;
    private Context context;

    private OnIDAlertClickListener listener;

    /**
     * Receives the clicked alert together with the adapter position that was captured when the row
     * was bound.
     */
    public interface OnIDAlertClickListener {
        void onAlertClick(IDAlert alert, int index);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.newAlertDot)
        View newAlertDot;
        @BindView(R.id.alertInfoLayout)
        LinearLayout alertInfoLayout;
        @BindView(R.id.alertDateTextView)
        TextView alertDateTextView;
        @BindView(R.id.alertTextTextView)
        TextView alertTextTextView;
        @BindView(R.id.alertIssuerTextView)
        TextView alertIssuerTextView;

        @BindView(R.id.alertReportNumberTextView)
        TextView alertReportNumberTextView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public IDAlertsAdapter(Context context, List<IDAlert> alerts, final OnIDAlertClickListener listener) {
        this.alerts = alerts;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Wraps a single alert in a new one-element list, so the adapter shows exactly one row and
     * never shares the caller's list.
     */
    public IDAlertsAdapter(Context context, IDAlert alert, final OnIDAlertClickListener listener) {
        this.alerts = new ArrayList<>();
        this.alerts.add(alert);
        this.context = context;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // The list constructor may store null; this then reports zero rows, so bindAlert is never
        // called.
        return this.alerts != null ? this.alerts.size() : 0;
    }

    @Override
    public void onBindViewHolder(final IDAlertsAdapter.ViewHolder holder, final int position) {
        bindAlert(holder, position);
    }

    public void bindAlert(final IDAlertsAdapter.ViewHolder holder, final int position) {
        final IDAlert alert = alerts.get(position);

        // A missing viewed date marks the alert as unread. INVISIBLE, unlike GONE, keeps the dot's
        // space so the texts line up whether or not the dot shows.
        if (alert.getViewedDate() != null) {
            holder.newAlertDot.setVisibility(View.INVISIBLE);
        } else {
            holder.newAlertDot.setVisibility(View.VISIBLE);
        }

        holder.alertDateTextView.setText(alert.getDateString());

        holder.alertTextTextView.setText(alert.getFormattedCategory());

        // The row layout has both an issuer line and a report-number line; identity alerts drop
        // the issuer from layout and always show the count.
        holder.alertIssuerTextView.setVisibility(View.GONE);
        holder.alertReportNumberTextView.setVisibility(View.VISIBLE);

        // The first count picks the plural form and the second fills the placeholder; with a count
        // of 1 the "one" form is used, with 3 the "other" form.
        holder.alertReportNumberTextView.setText(context.getResources().getQuantityString(R.plurals.reports_amount, alert.getReportCount(), alert.getReportCount()));

        // A fresh listener is set on every bind, replacing the one from the row's previous use.
        // When no listener was supplied, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAlertClick(alert, position);
                }
            }
        });

        // Must run after the setText and visibility calls above, because it reads the dot's
        // visibility and the texts back from the views to build the spoken description.
        if (holder.newAlertDot.getVisibility() == View.VISIBLE) {
            holder.itemView.setContentDescription(context.getString(R.string.desc_alert_fromlist_unread, holder.alertDateTextView.getText(), holder.alertTextTextView.getText(), holder.alertReportNumberTextView.getText()));
        } else {
            holder.itemView.setContentDescription(context.getString(R.string.desc_alert_fromlist, holder.alertDateTextView.getText(), holder.alertTextTextView.getText(), holder.alertReportNumberTextView.getText()));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row correct layout params.
        View view = LayoutInflater.from(this.context).inflate(R.layout.list_item_alert, parent, false);

        return new IDAlertsAdapter.ViewHolder(view);
    }
}
