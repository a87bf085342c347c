/*
 * Custom view for the credit-inquiries factor: setInfo shows the last-12-months count and, when
 * there are inquiries, fills a collapsed list that its header can open. The header click listener
 * and the adapter's InquiryListener callback both lead to toggleDetails, which flips the list, the
 * arrow and the divider together. Opening the list is reported to AnalyticsManager; closing it is
 * not.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.CreditInquiriesDetails;
import com.calravex.sdk.model.CreditInquiryInfo;
import com.calravex.tracking.AnalyticsManager;
import com.calravex.ui.adapters.CreditInquiriesAdapter;

import java.util.List;

public class CreditInquiriesDetailView extends LinearLayout implements CreditInquiriesAdapter.InquiryListener{
    @BindView(R.id.inquiriesLayout)
    RelativeLayout inquiriesLayout;
    @BindView(R.id.inquiriesRecyclerView)
    RecyclerView inquiriesRecyclerView;
    @BindView(R.id.openInquiriesImageView)
    ImageView openInquiriesImageView;
    @BindView(R.id.inquiriesQuantityTextView)
    TextView inquiriesQuantityTextView;
    @BindView(R.id.recyclerDivider)
    View recyclerDivider;

    /**
     * A new adapter is created on each setInfo call that has inquiries; it stays null when the
     * list is empty.
     */
    private CreditInquiriesAdapter adapter;

    public CreditInquiriesDetailView(Context context) {
        super(context);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.layout_factordetail_creditinquiries, this);
        ButterKnife.bind(this, this);
    }

    View.OnClickListener inquiriesClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toggleDetails();
        }
    };

    /**
     * The recycler's visibility is the only open/closed state, with GONE meaning closed. The arrow
     * rotation and the divider are kept in step with it.
     */
    private void toggleDetails()
    {
        if(inquiriesRecyclerView.getVisibility() == GONE)
        {
            AnalyticsManager.trackClickTypeWithModule(getContext().getString(R.string.credit_inquiries), "Show Details", "Credit Inquiries Details");
            inquiriesRecyclerView.setVisibility(VISIBLE);
            openInquiriesImageView.setRotation(180);
            recyclerDivider.setVisibility(VISIBLE);
        }
        else
        {
            inquiriesRecyclerView.setVisibility(GONE);
            openInquiriesImageView.setRotation(0);
            recyclerDivider.setVisibility(GONE);
        }
    }

    @Override
    public void onInquiryTapped() {
        // A tap on any inquiry row toggles the same way as the header, so it collapses an open
        // list.
        toggleDetails();
    }

    public void setInfo(CreditInquiriesDetails details)
    {
        // A non-zero count selects the plural form and is also its format argument. Zero instead
        // shows the R.string.none text in the regular font and the default black color.
        if (details.getLast12Months() != 0)
        {
            inquiriesQuantityTextView.setText(getResources().getQuantityString(R.plurals.credit_inquiries_amount, details.getLast12Months(), details.getLast12Months()));
        }
        else
        {
            inquiriesQuantityTextView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_regular));
            inquiriesQuantityTextView.setTextColor(ContextCompat.getColor(getContext(),R.color.default_black_text));
            inquiriesQuantityTextView.setText(getResources().getString(R.string.none));
        }

        List<CreditInquiryInfo> creditInquiries = details.getLast12MonthsInquiries();

        // The header gets its click listener only in this branch. With no inquiries it stays inert
        // and the arrow is hidden; INVISIBLE keeps the arrow's space in the layout.
        if (creditInquiries.size() > 0) {
            inquiriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new CreditInquiriesAdapter(getContext(), creditInquiries, this);
            inquiriesRecyclerView.setAdapter(adapter);
            // Nested scrolling is turned off for the list, which sits inside this factor view.
            inquiriesRecyclerView.setNestedScrollingEnabled(false);
            inquiriesLayout.setOnClickListener(inquiriesClickListener);
        }
        else
        {
            openInquiriesImageView.setVisibility(INVISIBLE);
        }
    }
}
