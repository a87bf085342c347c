/*
 * Shows a list of credit inquiries, one row per CreditInquiryInfo, with the company name, a
 * formatted report date and the details text. Rows are inflated from list_item_inquiry, and the
 * ViewHolder receives its views through ButterKnife. bindViewHolder fills those views and hides
 * the divider under the final row. Taps on any row reach the InquiryListener without saying which
 * inquiry was tapped.
 */
package com.calravex.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.CreditInquiryInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CreditInquiriesAdapter extends RecyclerView.Adapter {
    /**
     * The empty list is replaced by the constructor argument, which may be null. getItemCount
     * treats null as zero rows, so nothing is bound in that case.
     */
    List<CreditInquiryInfo> inquiries = new ArrayList<>();
    Context context;
    private InquiryListener listener;


    public CreditInquiriesAdapter(Context context, List<CreditInquiryInfo> inquiries, InquiryListener listener) {
        this.inquiries = inquiries;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return (inquiries != null) ? inquiries.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Every holder comes from onCreateViewHolder, which always builds ViewHolder, so this cast
        // holds.
        bindViewHolder((ViewHolder) viewHolder, i);
    }

    public void bindViewHolder(final ViewHolder holder, final int i) {
        CreditInquiryInfo info = inquiries.get(i);
        holder.inquiryCompanyTextView.setText(info.getCompanyName());

        // The pattern gives an abbreviated month, a two-digit day and a four-digit year. Locale.US
        // keeps the month name in English whatever the device locale is.
        DateFormat format = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        holder.inquiryReportedDateTextView.setText(format.format(info.getReportDate()));

        holder.inquiryDetailsTextView.setText(info.getDetails());

        // Only the final row hides its divider. The else branch restores it because a recycled
        // holder may previously have been the last row. With 3 inquiries, rows 0 and 1 show the
        // divider and row 2 does not.
        if (i == inquiries.size() - 1) {
            holder.bottomDivider.setVisibility(View.GONE);
        } else {
            holder.bottomDivider.setVisibility(View.VISIBLE);
        }

        // With a null listener, taps on the row do nothing.
        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {

                            listener.onInquiryTapped();
                        }
                    }
                });


        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onInquiryTapped();
                        }
                    }
                });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.list_item_inquiry, viewGroup, false);

        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.inquiryCompanyTextView)
        TextView inquiryCompanyTextView;
        @BindView(R.id.inquiryReportedDateTextView)
        TextView inquiryReportedDateTextView;
        @BindView(R.id.inquiryDetailsTextView)
        TextView inquiryDetailsTextView;
        @BindView(R.id.bottomDivider)
        View bottomDivider;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public interface InquiryListener {
        void onInquiryTapped();
    }

}
