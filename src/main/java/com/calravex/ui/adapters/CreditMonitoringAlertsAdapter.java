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
import com.calravex.sdk.model.CreditMonitoringAlert;
import com.calravex.util.ExtensionsKt;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import providers.StringProvider;

/**
 * Adapter for credit monitoring alerts. Each row shows an unread dot, the date, a title and an
 * optional bureau, and reports taps with the row's position.
 */
public class CreditMonitoringAlertsAdapter extends RecyclerView.Adapter<CreditMonitoringAlertsAdapter.ViewHolder> {
    private final List<CreditMonitoringAlert> alerts;
    private final Context context;
    private final OnCreditAlertClickListener listener;
    private final StringProvider titleResolver;

    public interface OnCreditAlertClickListener {
        void onAlertClick(CreditMonitoringAlert alert, int index);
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public CreditMonitoringAlertsAdapter(Context context, StringProvider titleResolver, List<CreditMonitoringAlert> alerts, final OnCreditAlertClickListener listener) {
        this.alerts = alerts;
        this.context = context;
        this.listener = listener;
        this.titleResolver = titleResolver;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any alerts are loaded.
        return this.alerts != null ? this.alerts.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        bindAlert(holder, position);
    }

    public void bindAlert(final CreditMonitoringAlertsAdapter.ViewHolder holder, final int position) {
        final CreditMonitoringAlert alert = alerts.get(position);

        // Viewed rows use INVISIBLE, not GONE, so the dot keeps its space and the text lines up
        // with unread rows.
        if (alert.getViewed()) {
            holder.newAlertDot.setVisibility(View.INVISIBLE);
        } else {
            holder.newAlertDot.setVisibility(View.VISIBLE);
        }

        // Locale.US keeps month abbreviations in English whatever the device language is.
        SimpleDateFormat df = new SimpleDateFormat("MMM d, yyyy", Locale.US);
        String dateString = df.format(alert.getCreateDate());
        holder.alertDateTextView.setText(dateString);

        holder.alertTextTextView.setText(ExtensionsKt.getScreenTitle(alert, titleResolver,false));
        // A null bureau collapses the issuer line with GONE. Both branches set visibility because
        // recycled holders keep the previous row's state.
        if (alert.getFormattedBureau() == null) {
            holder.alertIssuerTextView.setVisibility(View.GONE);
        } else {
            holder.alertIssuerTextView.setVisibility(View.VISIBLE);
            holder.alertIssuerTextView.setText(alert.getFormattedBureau());
        }


        // The listener is checked for null on each click. The position is the one captured at bind
        // time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAlertClick(alert, position);
                }
            }
        });

        // This must run after the three texts and the dot visibility are set, because the spoken
        // description is read back from the views themselves.
        if (holder.newAlertDot.getVisibility() == View.VISIBLE) {
            holder.itemView.setContentDescription(context.getString(R.string.desc_alert_fromlist_unread, holder.alertDateTextView.getText(), holder.alertTextTextView.getText(), holder.alertIssuerTextView.getText()));
        } else {
            holder.itemView.setContentDescription(context.getString(R.string.desc_alert_fromlist, holder.alertDateTextView.getText(), holder.alertTextTextView.getText(), holder.alertIssuerTextView.getText()));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.list_item_alert, parent, false);

        return new CreditMonitoringAlertsAdapter.ViewHolder(view);
    }
}
