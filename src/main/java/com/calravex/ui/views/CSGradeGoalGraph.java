/*
 * Compound view that shows a five-cell grade scale from F to A, marks the user's grade and the
 * next grade up as the goal, and can show an expandable explanation. The constructor inflates the
 * layout and caches the child views. setGradeState then fills the view in two passes: gradeType
 * chooses the description texts, their visibility and the explanation, and grade chooses which
 * cells are highlighted. Nothing is reset between calls, so state from an earlier call stays until
 * it is overwritten.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.calravex.R;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.tracking.AnalyticsManager;

public class CSGradeGoalGraph extends LinearLayout {

    /**
     * Child views cached once in initViews: the letter views form the scale and the Desc views
     * describe each grade.
     */
    private TextView gradeDDescTextView;
    private TextView gradeFTextView;
    private TextView gradeDTextView;
    private TextView gradeCTextView;
    private TextView gradeBTextView;
    private TextView gradeATextView;
    private TextView gradeFDescTextView;
    private TextView gradeCDescTextView;
    private TextView gradeBDescTextView;
    private TextView gradeADescTextView;
    private LinearLayout openExplanationLayout;
    private ImageView openExplanationIcon;
    private RelativeLayout explanationLayout;
    private TextView explanationTextView;
    private TextView explanationQuestionTextView;

    /**
     * The only constructor takes attributes, which suits inflation from XML, and all child views
     * are bound before it returns.
     */
    public CSGradeGoalGraph(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // Attaches the layout's children to this view, which the findViewById calls below depend
        // on.
        inflate(getContext(), R.layout.layout_gradegoal_graph, this);
        gradeFTextView = findViewById(R.id.gradeFTextView);
        gradeDTextView = findViewById(R.id.gradeDTextView);
        gradeCTextView = findViewById(R.id.gradeCTextView);
        gradeBTextView = findViewById(R.id.gradeBTextView);
        gradeATextView = findViewById(R.id.gradeATextView);
        gradeFDescTextView = findViewById(R.id.gradeFDescTextView);
        gradeDDescTextView = findViewById(R.id.gradeDDescTextView);
        gradeCDescTextView = findViewById(R.id.gradeCDescTextView);
        gradeBDescTextView = findViewById(R.id.gradeBDescTextView);
        gradeADescTextView = findViewById(R.id.gradeADescTextView);
        explanationLayout = findViewById(R.id.explanationLayout);
        openExplanationIcon = findViewById(R.id.openExplanation);
        openExplanationLayout = findViewById(R.id.openExplanationLayout);
        explanationQuestionTextView = findViewById(R.id.explanationQuestionTextView);
        explanationTextView = findViewById(R.id.explanationTextView);
    }

    /**
     * gradeType selects the category texts, and values outside 0 to 4 skip the first switch; grade
     * selects the highlighted cells. grade must not be null, because both equalsIgnoreCase on a
     * null receiver and a switch on a null String throw NullPointerException.
     */
    public void setGradeState(int gradeType, String grade) {
        switch(gradeType) {
            // credit usage
            case 0:
                // Type 0 sets all five descriptions, and the explanation appears only for grade Z.
                gradeFDescTextView.setText(getContext().getString(R.string.gradegoal_creditusage_f_desc));
                gradeDDescTextView.setText(getContext().getString(R.string.gradegoal_creditusage_d_desc));
                gradeCDescTextView.setText(getContext().getString(R.string.gradegoal_creditusage_c_desc));
                gradeBDescTextView.setText(getContext().getString(R.string.gradegoal_creditusage_b_desc));
                gradeADescTextView.setText(getContext().getString(R.string.gradegoal_creditusage_a_desc));

                // Matched case-insensitively here, but the highlight switch below is
                // case-sensitive, so "z" shows the explanation yet highlights no cell.
                if(grade.equalsIgnoreCase("Z")) {
                    explanationLayout.setVisibility(VISIBLE);
                    // The question and explanation come from the client configuration, with
                    // bundled strings passed as defaults.
                    explanationQuestionTextView.setText(ClientConfigurationManager.getInstance(getContext()).getCreditUsageZeroQuestion(getContext().getString(R.string.creditusage_zero_question)));
                    explanationTextView.setText(ClientConfigurationManager.getInstance(getContext()).getCreditUsageZeroExplanation(getContext().getString(R.string.creditusage_zero_explanation)));
                    // Each tap toggles the detail panel: if it is GONE it becomes visible and the
                    // icon rotates to 180 degrees, otherwise it is hidden and the icon returns to
                    // 0.
                    explanationLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(openExplanationLayout.getVisibility() == View.GONE) {
                                openExplanationLayout.setVisibility(VISIBLE);
                                openExplanationIcon.setRotation(180);
                            } else {
                                openExplanationLayout.setVisibility(GONE);
                                openExplanationIcon.setRotation(0);
                            }
                        }
                    });
                }

                break;

            case 1:
                // Hides all five descriptions and sets no explanation. A later call with type 0, 3
                // or 4 sets their text but never makes them visible again.
                gradeFDescTextView.setVisibility(GONE);
                gradeDDescTextView.setVisibility(GONE);
                gradeCDescTextView.setVisibility(GONE);
                gradeBDescTextView.setVisibility(GONE);
                gradeADescTextView.setVisibility(GONE);
                break;

            // payment history
            case 2:
                gradeFDescTextView.setVisibility(GONE);
                gradeDDescTextView.setVisibility(GONE);
                gradeCDescTextView.setVisibility(GONE);
                gradeBDescTextView.setVisibility(GONE);
                gradeADescTextView.setVisibility(GONE);

                // Unlike type 0, this type shows the explanation for every grade.
                explanationLayout.setVisibility(VISIBLE);
                explanationQuestionTextView.setText(ClientConfigurationManager.getInstance(getContext()).getPaymentHistoryExplanationQuestion(getContext().getString(R.string.how_is_my_grade_determined)));
                explanationTextView.setText(ClientConfigurationManager.getInstance(getContext()).getPaymentHistoryExplanation(getContext().getString(R.string.payment_history_explanation)));
                explanationLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(openExplanationLayout.getVisibility() == View.GONE) {
                            // Each toggle sends an analytics click event under the payment history
                            // module: Show Details when opening and Hide Details when closing.
                            AnalyticsManager.trackClickTypeWithModule(getContext().getString(R.string.payment_history), "Show Details", "Payment History Grade Explained");
                            openExplanationLayout.setVisibility(VISIBLE);
                            openExplanationIcon.setRotation(180);
                        } else {
                            AnalyticsManager.trackClickTypeWithModule(getContext().getString(R.string.payment_history), "Hide Details", "Payment History Grade Explained");
                            openExplanationLayout.setVisibility(GONE);
                            openExplanationIcon.setRotation(0);
                        }
                    }
                });
                break;

            // credit age
            case 3:
                // Types 3 and 4 only replace the description texts and leave the explanation as it
                // was.
                gradeFDescTextView.setText(getContext().getString(R.string.gradegoal_creditage_f_desc));
                gradeDDescTextView.setText(getContext().getString(R.string.gradegoal_creditage_d_desc));
                gradeCDescTextView.setText(getContext().getString(R.string.gradegoal_creditage_c_desc));
                gradeBDescTextView.setText(getContext().getString(R.string.gradegoal_creditage_b_desc));
                gradeADescTextView.setText(getContext().getString(R.string.gradegoal_creditage_a_desc));

                break;

            // credit inquiries
            case 4:
                gradeFDescTextView.setText(getContext().getString(R.string.gradegoal_creditinquiries_f_desc));
                gradeDDescTextView.setText(getContext().getString(R.string.gradegoal_creditinquiries_d_desc));
                gradeCDescTextView.setText(getContext().getString(R.string.gradegoal_creditinquiries_c_desc));
                gradeBDescTextView.setText(getContext().getString(R.string.gradegoal_creditinquiries_b_desc));
                gradeADescTextView.setText(getContext().getString(R.string.gradegoal_creditinquiries_a_desc));
                break;
        }

        // Marks the user's cell with the "you" string and the next grade up with "goal". For
        // example, grade C gives C the C background as "you" and B the B background as "goal".
        // Grade A has no goal, and unmatched values such as "E" change nothing.
        switch(grade) {
            case "A":
                gradeATextView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gradegoal_a_bg));
                gradeATextView.setText(getContext().getString(R.string.gradegoal_you));
                break;

            case "B":
                gradeBTextView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gradegoal_b_bg));
                gradeBTextView.setText(getContext().getString(R.string.gradegoal_you));

                gradeATextView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gradegoal_a_bg));
                gradeATextView.setText(getContext().getString(R.string.gradegoal_goal));
                break;

            case "C":
                gradeCTextView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gradegoal_c_bg));
                gradeCTextView.setText(getContext().getString(R.string.gradegoal_you));

                gradeBTextView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gradegoal_b_bg));
                gradeBTextView.setText(getContext().getString(R.string.gradegoal_goal));
                break;

            case "D":
                // D and F share the same background colour.
                gradeDTextView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gradegoal_df_bg));
                gradeDTextView.setText(getContext().getString(R.string.gradegoal_you));

                gradeCTextView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gradegoal_c_bg));
                gradeCTextView.setText(getContext().getString(R.string.gradegoal_goal));
                break;

            case "F":
            // Z is treated like F: F becomes the user's cell and D the goal.
            case "Z":
                gradeFTextView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gradegoal_df_bg));
                gradeFTextView.setText(getContext().getString(R.string.gradegoal_you));

                gradeDTextView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gradegoal_df_bg));
                gradeDTextView.setText(getContext().getString(R.string.gradegoal_goal));
                break;
        }
    }
}
