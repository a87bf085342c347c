/*
 * Shows one credit-factor tip, chosen by grade from the client configuration, or hides itself when
 * no tip applies. Each public show method reads the tips from ClientConfigurationManager, picks
 * that factor's list and asks ConfigurationTips for the tip matching the grade. It passes that tip
 * to showTip, which fills the headline, subheadline and HTML body and wires the see-more link to
 * the listener. The layout is inflated and its text views bound in the constructor, so the show
 * methods can be called right after construction.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.ConfigurationTips;
import com.calravex.sdk.model.CreditFactorTip;
import com.calravex.sdk.util.ClientConfigurationManager;

public class FactorTipView extends LinearLayout {
    /**
     * Callbacks to a listener
     */
    public interface FactorTipListener {
        /**
         * Receives taps on the see-more link; if the listener passed to a show method is null,
         * taps do nothing.
         */
        void onSeeMoreClicked();
    }

    /**
     * Views
     */
    @BindView(R.id.seeMoreTipsTextView) TextView seeMoreTipsTextView;

    @BindView(R.id.tipBodyTextView) TextView tipBodyTextView;

    @BindView(R.id.tipHeadlineTextView) TextView tipHeadlineTextView;

    @BindView(R.id.tipSubheadlineTextView) TextView tipSubheadlineTextView;

    private final String defaultGrade = "XX";

    public FactorTipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflates view_factortip with this view as parent, so its children are attached here and
        // the bind call below can find the annotated ids.
        inflate(getContext(), R.layout.view_factortip, this);
        ButterKnife.bind(this, this);
    }

    /**
     * A null tip sets the view to GONE and leaves the text and click listener from any earlier tip
     * in place.
     */
    private void showTip(CreditFactorTip tip, final FactorTipListener listener) {
        if (tip == null) {
            setVisibility(GONE);
            return;
        }

        final ClientConfigurationManager clientConfiguration = ClientConfigurationManager.getInstance(getContext());
        tipSubheadlineTextView.setText(tip.getTip().getSubheadline());
        tipHeadlineTextView.setText(tip.getTip().getHeadline());
        // The body goes through localizedTip before Html.fromHtml renders its markup into the text
        // view.
        String body = clientConfiguration.localizedTip(tip.getTip().getBody(), null);
        tipBodyTextView.setText(Html.fromHtml(body));
        // The lambda captures this call's listener, replacing any listener set by an earlier show
        // call.
        seeMoreTipsTextView.setOnClickListener(v -> notifyListener(listener, v));
    }

    private static void notifyListener(FactorTipListener listener, View v) {
        if (listener != null) {
            listener.onSeeMoreClicked();
        }
    }


    /**
     * All five show methods share this shape and differ only in which factor list they pass. A
     * null tips section hides the view; otherwise the grade picks the tip, and if that lookup
     * returns null the view is hidden too.
     */
    public void showAccountMixTip(String grade, final FactorTipListener listener) {
        final ClientConfigurationManager clientConfiguration = ClientConfigurationManager.getInstance(getContext());
        if (clientConfiguration.getConfiguration().getTips() == null) {
            showTip(null, listener);
        } else {
            CreditFactorTip tip = ConfigurationTips.getFactorTipFromGradeAndList(grade, clientConfiguration.getConfiguration().getTips().getFactors().getAccountMix());
            showTip(tip, listener);
        }
    }

    public void showCreditAgeTip(String grade, final FactorTipListener listener) {
        final ClientConfigurationManager clientConfiguration = ClientConfigurationManager.getInstance(getContext());
        if (clientConfiguration.getConfiguration().getTips() == null) {
            showTip(null, listener);
        } else {
            CreditFactorTip tip = ConfigurationTips.getFactorTipFromGradeAndList(grade, clientConfiguration.getConfiguration().getTips().getFactors().getCreditAge());
            showTip(tip, listener);
        }
    }

    public void showCreditInquiriesTip(String grade, final FactorTipListener listener) {
        final ClientConfigurationManager clientConfiguration = ClientConfigurationManager.getInstance(getContext());
        if (clientConfiguration.getConfiguration().getTips() == null) {
            showTip(null, listener);
        } else {
            CreditFactorTip tip = ConfigurationTips.getFactorTipFromGradeAndList(grade, clientConfiguration.getConfiguration().getTips().getFactors().getCreditInquiries());
            showTip(tip, listener);
        }
    }

    public void showCreditUsageTip(String grade, final FactorTipListener listener) {
        final ClientConfigurationManager clientConfiguration = ClientConfigurationManager.getInstance(getContext());
        if (clientConfiguration.getConfiguration().getTips() == null) {
            showTip(null, listener);
        } else {
            CreditFactorTip tip = ConfigurationTips.getFactorTipFromGradeAndList(grade, clientConfiguration.getConfiguration().getTips().getFactors().getCreditUsage());
            showTip(tip, listener);
        }
    }

    public void showPaymentHistoryTip(String grade, final FactorTipListener listener) {
        final ClientConfigurationManager clientConfiguration = ClientConfigurationManager.getInstance(getContext());
        if (clientConfiguration.getConfiguration().getTips() == null) {
            showTip(null, listener);
        } else {
            CreditFactorTip tip = ConfigurationTips.getFactorTipFromGradeAndList(grade, clientConfiguration.getConfiguration().getTips().getFactors().getPaymentHistory());
            showTip(tip, listener);
        }
    }

}
