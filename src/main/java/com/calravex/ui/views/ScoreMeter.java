package com.calravex.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.calravex.R;
import com.calravex.util.CreditScore;
import com.calravex.util.UtilsKt;

/**
 * Custom component for displaying a user's credit score along a visually formatted ruler.
 */
public class ScoreMeter extends RelativeLayout {
    /**
     * These statics are reassigned in setup() from the device density, so every instance sees the
     * values chosen by the most recent one. meterMargin is also read on each draw.
     */
    private static float scoreTextSize = 44f;
    private static float labelTextSize = 20f;
    public static int meterMargin = 110;

    private int currentScore;
    private Context context;
    private int centerX, centerY;
    private int radius;
    private int indicatorRadius;
    private int indicatorScore;
    private int lastHeight;
    private float smallDensityThreshold = 1.5f;
    private float mediumDensityThreshold = 2.0f;
    private float largeDensityThreshold = 3.0f;
    private float smallTextSize = 32f;
    private float mediumTextSize = 40f;
    private float largeTextSize = 42f;
    private float smallLabelSize = 14f;
    private float largeLabelSize = 17f;
    public int defaultMargin = 90;
    public int mediumMargin = 70;
    public int smallMargin = 40;

    private TextView scoreText, labelText, subLabelText;
    private ImageView indicatorImage;
    private RectF meterRect;
    private LinearLayout scoreContainer;
    private float density;

    private Paint paint = new Paint();

    /**
     * Constructor
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public ScoreMeter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        lastHeight = -1;
        setup(context);
    }

    /**
     * Converts a credit score to its angle in degrees along the meter.
     *
     * @param score int
     */
    private static float scoreToDegrees(int score) {
        return (float) Math.toDegrees(scoreToRadians(score));
    }

    /**
     * Maps scores 300..850 onto PI..2PI radians, the upper half circle in canvas coordinates where
     * y grows downward. Out-of-range scores are clamped. Example: 575 gives 275/550*PI + PI =
     * 1.5PI, straight up.
     */
    private static float scoreToRadians(int score) {
        int start = 300;
        int end = 850;
        double shift = Math.PI;
        score = score - 300;
        if (score < 0) {
            score = 0;
        }
        if (score > end - start) {
            score = end - start;
        }
        return (float) ((float) score * Math.PI / (float) (end - start) + shift);
    }

    /**
     * Uses the same 300..850 bounds as scoreToRadians, so the indicator's position and rotation
     * agree at the ends.
     */
    private int clampScore(int score) {
        int minScore = 300;
        int maxScore = 850;

        if (score >= minScore && score <= maxScore) {
            return score;
        }

        if (score < minScore) {
            return minScore;
        } else {
            return maxScore;
        }
    }

    /**
     * Draw the credit score label at a specified location and angle.
     *
     * @param canvas Canvas
     * @param paint Paint
     * @param score int
     */
    private void drawScoreLabel(Canvas canvas, Paint paint, int score) {
        Rect textBounds = getTextBounds();

        float radians = scoreToRadians(score);
        float x = (float) (centerX + radius * Math.cos(radians));
        float y = (float) (centerY + radius * Math.sin(radians));
        // The label is placed on the label radius at the score's angle, and y is the text
        // baseline. Shifting x left by a third of the width of "300" roughly centres the label on
        // its angle.
        canvas.drawText(score + "", x - textBounds.width() / 3, y, paint);
    }

    /**
     * Draw a specific range of values along the meter with its corresponding color.
     *
     * @param canvas Canvas
     * @param rect RectF
     * @param fromScore int
     * @param toScore int
     */
    private void drawArcSegment(Canvas canvas, RectF rect, int fromScore, int toScore) {
        // The color comes from toScore, so each segment takes the color of its upper bound.
        Paint paint = new Paint();

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ContextCompat.getColor(context, CreditScore.getCreditScoreColor(toScore)));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(12 * density);
        paint.setStrokeCap(Paint.Cap.SQUARE);

        // Both angles are rounded to whole degrees. Example for 300..549: the start is 180, the
        // end is round(180 + 249*180/550) = 261, so the sweep is 81 before the adjustment below.
        int fromAngle = Math.round(scoreToDegrees(fromScore));
        int angleDiff = Math.round(scoreToDegrees(toScore)) - fromAngle;

        // Per-segment adjustments of the start angle and sweep
        if (fromScore == 300) {
            paint.setStrokeWidth(12 * density);
            angleDiff = angleDiff - 1;
        } else if (fromScore == 550) {
            fromAngle = fromAngle + 3;
        } else if (fromScore == 640) {
            fromAngle = fromAngle + 6;
            angleDiff = angleDiff - 4;
        } else if (fromScore == 720) {
            fromAngle = fromAngle + 6;
        }

        canvas.drawArc(rect, fromAngle, angleDiff, false, paint);
    }

    /**
     * Maps 300..850 linearly to -90..about 93 degrees. Example: 575 gives 275/3 - 90, about 1.7.
     * The cast makes this a float division.
     */
    private float getIndicatorRotation() {
        /*
         * Rotates the indicator graphic to point to the current score.
         */
        return (float) (clampScore(currentScore) - 300) / 3 - 90;
    }

    /**
     * The score is stored so every redraw can reposition the indicator. The position uses the
     * centre and radius from the last draw, which are 0 before the first draw.
     */
    private void setIndicatorPositionByScore(int score) {
        indicatorScore = score;

        double radius = (double) scoreToRadians(clampScore(score));

        double cosRadius = Math.cos(radius);
        double sinRadius = Math.sin(radius);

        float x = (float) ((centerX - indicatorImage.getWidth() / 2) + indicatorRadius * cosRadius);
        float y = (float) (centerY + indicatorRadius * sinRadius);
        indicatorImage.setX(x - Math.round(indicatorImage.getWidth() * (1 - (cosRadius < 0 ? Math.abs(cosRadius) : Math.abs(sinRadius)))));
        // Ensure that the indicator is always within the bounds of the meter
        if (meterRect != null && y + indicatorImage.getHeight() > meterRect.centerY()) {
            y = meterRect.centerY() - indicatorImage.getHeight();
        }

        indicatorImage.setX(x);
        indicatorImage.setY(y);

        indicatorImage.setRotation(getIndicatorRotation());
    }

    /**
     * Shows the user's score in the middle of the meter and points the indicator at it.
     *
     * @param score int
     */
    public void setScore(int score) {
        currentScore = score;
        scoreText.setText(currentScore + "");
        setIndicatorPositionByScore(score);
    }

    /**
     * Draw a text to note the changing colors along the meter underneath.
     *
     * @param canvas Canvas
     */
    private void setIndicatorTexts(Canvas canvas) {
        Paint paint = new Paint();
        paint.setTextSize(15.f * getResources().getDisplayMetrics().density);
        paint.setColor(ContextCompat.getColor(context, R.color.scoremeter_text));
        paint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_regular));

        drawScoreLabel(canvas, paint, 550);
        drawScoreLabel(canvas, paint, 640);
        drawScoreLabel(canvas, paint, 720);
    }

    /**
     * Setup the initial state of ScoreMeter
     *
     * @param context Context
     */
    private void setup(Context context) {
        // Only densities at or below 1.5, exactly 2.0, or exactly 3.0 change sizes here. Any other
        // density, such as 2.625 or 3.5, keeps the current static values.
        density = context.getResources().getDisplayMetrics().density;

        // Adjust score meter size based on the Android device density.
        if (density <= smallDensityThreshold) {
            meterMargin = smallMargin;
            scoreTextSize = smallTextSize;
            labelTextSize = smallLabelSize;
        } else if (density == mediumDensityThreshold) {
            meterMargin = mediumMargin;
            scoreTextSize = mediumTextSize;
            labelTextSize = largeLabelSize;
        } else if (density == largeDensityThreshold) {
            meterMargin = defaultMargin;
            scoreTextSize = largeTextSize;
            labelTextSize = largeLabelSize;
        }

        // Initialize global variables
        this.context = context;
        scoreText = new TextView(context);
        labelText = new TextView(context);
        subLabelText = new TextView(context);
        indicatorImage = new ImageView(context);
        currentScore = 0;

        // Paint used to measure the label text
        paint.setTextSize(15.f * getResources().getDisplayMetrics().density);
        paint.setColor(ContextCompat.getColor(this.context, R.color.scoremeter_text));
        paint.setTypeface(ResourcesCompat.getFont(this.context, R.font.lato_regular));

        // Setup textview container to hold score
        LayoutParams carefullyCalculatedLayoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // This reads meterMargin after the density branch above, so that branch must run first.
        carefullyCalculatedLayoutParams.setMargins(meterMargin, 0, meterMargin, 0);
        carefullyCalculatedLayoutParams.addRule(CENTER_HORIZONTAL, TRUE);

        scoreContainer = new LinearLayout(context);
        scoreContainer.setLayoutParams(carefullyCalculatedLayoutParams);
        scoreContainer.setGravity(Gravity.TOP);
        scoreContainer.setOrientation(LinearLayout.VERTICAL);
        addView(scoreContainer);

        // Setup textview container to hold credit score label
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        labelText.setLayoutParams(layoutParams);
        labelText.setMaxLines(2);
        labelText.setEllipsize(TextUtils.TruncateAt.END);
        labelText.setTextSize(labelTextSize);
        labelText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        labelText.setTextColor(Color.WHITE);
        int horizontalMargin = UtilsKt.dpToPx(getContext(), 8);
        labelText.setPadding(horizontalMargin, 0, horizontalMargin, 0);
        labelText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_semibold));
        scoreContainer.addView(labelText);

        // Setup textview container to hold score
        scoreText.setLayoutParams(layoutParams);
        scoreText.setTextSize(scoreTextSize);
        scoreText.setTextColor(ContextCompat.getColor(context, R.color.scoremeter_text));
        scoreText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_bold));
        scoreText.setText(currentScore + "");
        scoreText.setGravity(Gravity.CENTER);

        // The extra 4dp of bottom padding under the score applies only at densities up to 2.0.
        if (density <= mediumDensityThreshold) {
            scoreText.setPadding(0, 0, 0,
                    UtilsKt.dpToPx(getContext(), 4));
        }

        scoreContainer.addView(scoreText);

        // Setup textview container to hold sub label
        subLabelText.setLayoutParams(layoutParams);
        subLabelText.setTextSize(14f);
        subLabelText.setGravity(Gravity.CENTER);
        scoreContainer.addView(subLabelText);

        // Add the indicator image
        indicatorImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_indicator));
        addView(indicatorImage);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Rect textBounds = getTextBounds();
        // meterRect is a square inset by meterMargin, so its centerY is always half the width.
        // Example: width 1080 gives a view height of 540, which shows only the upper half of the
        // circle.
        meterRect = new RectF(meterMargin, meterMargin, getWidth() - meterMargin, getWidth() - meterMargin);
        int rectHeight = Math.round(meterRect.centerY());

        // Layout params are reset only when the height changes, so each frame does not request a
        // new layout. The initial lastHeight of -1 forces the first pass.
        if (lastHeight != rectHeight) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = rectHeight;
            setLayoutParams(layoutParams);
            lastHeight = rectHeight;
            labelText.setWidth((int) Math.round(getWidth() * 0.6));
        }

        // Draw the colored segments of the meter
        drawArcSegment(canvas, meterRect, 300, 549);
        drawArcSegment(canvas, meterRect, 550, 639);
        drawArcSegment(canvas, meterRect, 640, 719);
        drawArcSegment(canvas, meterRect, 720, 850);

        super.dispatchDraw(canvas);

        // Align the bottom of the score container with the meter's center line
        scoreContainer.setY(meterRect.centerY() - scoreContainer.getHeight());

        // Radii for the score labels and the indicator
        centerX = Math.round(meterRect.centerX());
        centerY = Math.round(meterRect.centerY());

        // Densities up to 1.5 use a fixed 12px text height, giving a half of 6. Other densities
        // use half the measured height of "300".
        int halfTextSize = (density <= smallDensityThreshold ? Math.round(12f) : textBounds.height()) / 2;
        // The label radius lies outside the arc by half the margin, less half the text height.
        // Densities of 3.5 and up add 12px, and every density adds 5.
        radius = Math.round(meterRect.width() / 2.f + meterMargin / 2 - halfTextSize + (density >= 3.5 ? 12f : 0f)) + 5;
        indicatorRadius = Math.round(meterRect.width() / 2.f) - meterMargin / 2 + halfTextSize;

        // Labels and the indicator are placed after the centre and radii above are computed in
        // this same pass.
        setIndicatorTexts(canvas);
        setIndicatorPositionByScore(indicatorScore);
    }

    /**
     * Return the bounds of the label text "300" measured with the label paint.
     *
     * @return Rect
     */
    public Rect getTextBounds() {
        Rect textBounds = new Rect();
        // Measured with the paint from setup(), whose size is 15 times the density in pixels.
        paint.getTextBounds("300", 0, 3, textBounds);
        return textBounds;
    }
}
