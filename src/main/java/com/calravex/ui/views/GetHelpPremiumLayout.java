/*
 * Shows a list of help options, sets which ones are visible for a given option code, and reports
 * taps to a listener together with a context id. configure must run before any tap is reported,
 * since it stores the listener and context id and attaches the shared click listener to all five
 * rows. The click listener then maps the tapped row's id to a fixed code.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;

public class GetHelpPremiumLayout extends LinearLayout {
    /* Callbacks to the listeners */
    public interface HelpOptionListener {
        /**
         * Receives the code of the tapped row (0 help center, 1 identity theft, 2 ID restoration,
         * 3 lost or stolen wallet, 4 credit dispute), along with the contextId given to configure.
         */
        void onHelpOptionSelected(int helpOption, String contextId);
    }

    /**
     * Views
     */
    @BindView(R.id.creditDisputeLayout) LinearLayout creditDisputeLayout;

    @BindView(R.id.helpCenterLayout) LinearLayout helpCenterLayout;

    @BindView(R.id.idRestorationLayout) LinearLayout idRestorationLayout;

    @BindView(R.id.identityTheftLayout) LinearLayout identityTheftLayout;

    @BindView(R.id.stolenLostWalletLayout) LinearLayout stolenLostWalletLayout;

    /**
     * Both this field and contextId are read at tap time, so a later configure call changes what
     * later taps report.
     */
    private HelpOptionListener listener;

    private String contextId;

    public GetHelpPremiumLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_gethelp_premium, this);
        ButterKnife.bind(this, this);
    }

    /**
     * helpOption 2 or 8 shows all five options. 0 or 1 shows only help center. Any other value
     * shows help center and credit dispute. Dispute, wallet, identity theft and ID restoration are
     * set to VISIBLE first so a reused layout gets them back.
     */
    public void configure(int helpOption, String contextId, HelpOptionListener listener) {
    	creditDisputeLayout.setVisibility(View.VISIBLE);
    	stolenLostWalletLayout.setVisibility(View.VISIBLE);
    	identityTheftLayout.setVisibility(View.VISIBLE);
    	idRestorationLayout.setVisibility(View.VISIBLE);
    	
        this.contextId = contextId;
        this.listener = listener;

        // The help center row is never hidden by configure, so once configured it is always shown
        // and clickable.
        helpCenterLayout.setOnClickListener(clickListener);
        identityTheftLayout.setOnClickListener(clickListener);
        idRestorationLayout.setOnClickListener(clickListener);
        stolenLostWalletLayout.setOnClickListener(clickListener);
        creditDisputeLayout.setOnClickListener(clickListener);

        // Hide options if needed
        if (helpOption != 2 && helpOption != 8) {
            identityTheftLayout.setVisibility(GONE);
            idRestorationLayout.setVisibility(GONE);
            stolenLostWalletLayout.setVisibility(GONE);

            if (helpOption == 0 || helpOption == 1) {
            	creditDisputeLayout.setVisibility(GONE);
            }
        }
    }
    
    // Click listener for the options
    OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener == null) {
                return;
            }

            // The codes sent here are separate from configure's helpOption input; for example,
            // helpOption 8 shows all rows, yet no row sends 8. Taps on any other id are ignored.
            switch (v.getId()) {
                case R.id.idRestorationLayout:
                    listener.onHelpOptionSelected(2, contextId);
                    break;
                case R.id.helpCenterLayout:
                    listener.onHelpOptionSelected(0, contextId);
                    break;
                case R.id.identityTheftLayout:
                    listener.onHelpOptionSelected(1, contextId);
                    break;
                case R.id.stolenLostWalletLayout:
                    listener.onHelpOptionSelected(3, contextId);
                    break;
                case R.id.creditDisputeLayout:
                    listener.onHelpOptionSelected(4, contextId);
                    break;
            }
        }
    };
}
