/*
 * Lets the user enter an annual income and, once it is saved to the server, swaps the entry form
 * for a DTI graph. A text watcher and a focus listener keep the int field annualIncome in step
 * with incomeEditText, and the calculate button sends that value through saveIncome. A successful
 * save sets the CSPreferences flag that onResume reads to pick which of the two layouts to show,
 * then calls drawDTIGraph. drawDTIGraph takes its figures from the HTTPRestClient's current user
 * and DorbeRa rather than from annualIncome. GraphUtils calls back into editIncomeTapped to open
 * profile editing.
 */
package com.calravex.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.API.ServerError;
import com.calravex.sdk.model.DorbeRa;
import com.calravex.sdk.model.DTIItem;
import com.calravex.sdk.model.User;
import com.calravex.sdk.util.CallBack;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.ui.activities.MainActivity;
import com.calravex.ui.credit.editprofile.legacy.EditProfileFragment;
import com.calravex.util.CSPreferences;
import com.calravex.util.CustomTabsManager;
import com.calravex.util.GraphUtils;
import com.calravex.util.UtilsKt;

public class DTIGraphFragment extends CreditCardsOffersFragment implements GraphUtils.DTIEditIncomeCallback {

    @BindView(R.id.dtiLayout)
    LinearLayout dtiLayout;

    @BindView(R.id.calculateDTIButton)
    Button calculateDTIButton;

    @BindView(R.id.defaultIncomeMessageTextView)
    TextView defaultIncomeMessageTextView;

    @BindView(R.id.incomeEditText)
    EditText incomeEditText;

    @BindView(R.id.defaultIncomeLayout)
    LinearLayout defaultIncomeLayout;

    @BindView(R.id.dtiExplanationTextView)
    TextView dtiExplanationTextView;

    @BindView(R.id.dtiGraphLayout)
    LinearLayout dtiGraphLayout;

    /**
     * Searched for in the rendered explanation text to place the link, so it must match the
     * wording of R.string.dti_explanation exactly.
     */
    public static String learnMoreText = "Learn more";

    /**
     * Last accepted income, typed by the user or loaded from the current user; 0 means none is
     * known, and the calculate button refuses any value of 0 or below.
     */
    int annualIncome;

    private TextWatcher incomeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Text that UtilsKt.tryParseInt rejects, or a parsed 0, leaves the income unchanged.
            // For example, with 45000 stored, editing to 450000 stores 450000, while editing to 0
            // keeps 450000. The setText calls in the focus listener that write back the same value
            // change nothing here.
            if(UtilsKt.tryParseInt(s.toString())) {
                if(annualIncome != (Integer.parseInt(s.toString())) && Integer.parseInt(s.toString()) != 0) {
                    annualIncome = Integer.parseInt(s.toString());
                }

            }

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_dti_graph, container, false);
        // Fills the @BindView fields; they stay null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rechecked on every resume, so the graph is redrawn each time the fragment returns while
        // the flag is set.
        if(CSPreferences.getHasUpdatedIncome()) {
            defaultIncomeLayout.setVisibility(View.GONE);
            dtiLayout.setVisibility(View.VISIBLE);
            drawDTIGraph();
        } else {
            defaultIncomeLayout.setVisibility(View.VISIBLE);
            dtiLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both setups use the bound views, so they must run after onCreateView has bound them.
        setupIncomeInput();
        setupExplanationLink();
    }

    private void setupIncomeInput() {
        User mUser = HTTPRestClient.getInstance(getCalraVexActivity()).getCurrentUser();
        // Reset before reading the user, so a missing user or income leaves 0: the field stays
        // empty and the button shows the minimum-income message.
        annualIncome = 0;

        if(mUser != null && mUser.getAnnualIncome() != null) {
            annualIncome = mUser.getAnnualIncome().intValue();
        }

        if(annualIncome != 0) {
            incomeEditText.setText(UtilsKt.toThousandSeparators(annualIncome));
        }

        // Raw digits while editing, formatted with thousand separators otherwise
        incomeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // The text is swapped only when an income is known. When focused, the field shows
                // the raw digits capped at 7 characters (up to 9999999). When focus leaves, it
                // shows the formatted string under a 10-character cap. The filter changes before
                // setText because TextView also applies filters to setText, so the longer
                // formatted text would otherwise be cut to 7 characters.
                if(annualIncome != 0) {
                    if (hasFocus) {
                        incomeEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
                        incomeEditText.setText(String.valueOf(annualIncome));
                    } else {
                        hideKeyboard(incomeEditText);
                        incomeEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                        incomeEditText.setText(UtilsKt.toThousandSeparators(annualIncome));
                    }
                } else {
                    if (!hasFocus) {
                        hideKeyboard(incomeEditText);
                    }
                }
            }
        });

        // Removing first keeps exactly one registration of the watcher if this setup runs again on
        // the same EditText.
        incomeEditText.removeTextChangedListener(incomeTextWatcher);
        incomeEditText.addTextChangedListener(incomeTextWatcher);

        calculateDTIButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the minimum-income message in red instead of saving until a positive
                // income has been entered.
                if(annualIncome <= 0) {
                    defaultIncomeMessageTextView.setText(getString(R.string.income_minium));
                    defaultIncomeMessageTextView.setAlpha(1f);
                    defaultIncomeMessageTextView.setTextColor(ContextCompat.getColor(getCalraVexActivity(), R.color.red_fd_grade));
                } else {
                    saveIncome();
                }
            }
        });
    }

    private void drawDTIGraph() {
        HTTPRestClient mClient = HTTPRestClient.getInstance(getCalraVexActivity().getApplicationContext());
        User mUser = mClient.getCurrentUser();
        DorbeRa mDorbeRa = mClient.getDorbeRa();
        Context mContext = getContext();

        // Nothing is drawn if the context, user, DorbeRa or its debt analysis is missing. A null
        // income reaches the graph as 0.
        if (mContext != null && mUser != null && mDorbeRa != null && mDorbeRa.getDebtAnalysis() != null) {
            int mAnnualIncome = (mUser.getAnnualIncome() == null) ? 0 : mUser.getAnnualIncome().intValue();
            GraphUtils.loadDTIGraph(mContext, dtiGraphLayout, DTIItem.getDTIItems(mDorbeRa.getDebtAnalysis(), mAnnualIncome), mAnnualIncome, this);
        }

    }

    /**
     * Makes the learnMoreText part of the explanation a link that opens R.string.dti_blog_url in a
     * custom tab, drawn in blue with no underline.
     */
    private void setupExplanationLink() {

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CustomTabsManager.openTab(getCalraVexActivity(), getString(R.string.dti_blog_url), null);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getCalraVexActivity(), R.color.default_blue_text));
                ds.setUnderlineText(false);
            }
        };

        // Html.fromHtml strips the markup, so the span offsets are found in the plain rendered
        // text.
        SpannableString ss = new SpannableString(Html.fromHtml(getString(R.string.dti_explanation)));

        // indexOf gives the start of learnMoreText and the span covers its length. For example, at
        // index 40 the span runs from 40 to 50. The rendered string must contain learnMoreText,
        // because indexOf returns -1 otherwise.
        int learnMoreTextPosition = ss.toString().indexOf(learnMoreText);
        ss.setSpan(clickableSpan, learnMoreTextPosition, learnMoreTextPosition + learnMoreText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        dtiExplanationTextView.setText(ss);
        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        dtiExplanationTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void saveIncome() {
        getCalraVexActivity().showLoading();

        HTTPRestClient.getInstance(getCalraVexActivity()).updateAnnualIncome(annualIncome, null, new CallBack.UserCallBack() {
            @Override
            public void onResponse(User user, ServerError error) {
                // Loading is hidden before either branch, so it is cleared on both error and
                // success.
                getCalraVexActivity().hideLoading();

                // On error the layouts and the flag stay unchanged, so the entry form remains
                // shown.
                if(error != null) {
                    getCalraVexActivity().handleClientError(error.getErrorMessage());
                } else {
                    defaultIncomeLayout.setVisibility(View.GONE);

                    dtiLayout.setVisibility(View.VISIBLE);

                    // With this flag set, later onResume calls go straight to the graph.
                    CSPreferences.setHasUpdatedIncome(true);

                    drawDTIGraph();
                }

            }
        });
    }

    @Override
    public void editIncomeTapped() {
        // Opens profile editing only when UtilsKt.canAddFragment allows it; the cast requires the
        // host activity to be a MainActivity.
        if (UtilsKt.canAddFragment(getCalraVexActivity(), getCalraVexActivity().getSupportFragmentManager())) {
                ((MainActivity) getCalraVexActivity()).showFragmentDelayed(EditProfileFragment.newInstance(3));
        }
    }

}
