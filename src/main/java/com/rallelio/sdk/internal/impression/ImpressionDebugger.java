/*
 * Checks an impression view's setup and logs warnings for suspect values. The public method reads
 * the view's offer details, then waits for the next global layout so the view's height and width
 * are known. The layout listener hands the ID, details and size to the static checker and then
 * removes itself. The checker logs the details, then tests the URL format, the offer ID prefix,
 * the visible rate for its type, and the view size against fixed minimums and the screen size.
 */
package com.rallelio.sdk.internal.impression;

import android.view.ViewTreeObserver;

import androidx.core.util.PatternsCompat;

import com.rallelio.sdk.impression.ImpressionView;
import com.rallelio.sdk.impression.OfferDetails;
import com.rallelio.sdk.impression.VisibleRateType;
import com.rallelio.sdk.internal.util.ButtonLog;
import com.rallelio.sdk.internal.util.ButtonUtil;

public class ImpressionDebugger {

    private static final String TAG = ImpressionDebugger.class.getSimpleName();


    /**
     * Minimum view size in pixels. A smaller view gets a too-short or too-narrow warning.
     */
    private static final int DIMENSION_HEIGHT_MINIMUM = 50;
    private static final int DIMENSION_WIDTH_MINIMUM = 50;

    /**
     * Upper bounds on the visible rate for each rate type. A rate above 30 with PERCENT, or above
     * 20 with FIXED, is flagged as too high.
     */
    private static final int THRESHOLD_FIXED_RATE = 20;
    private static final int THRESHOLD_MINIMUM_RATE = 0;
    private static final int THRESHOLD_PERCENT_RATE = 30;

    public void logInfoAndWarnings(final ImpressionView impressionView) {
        final String id = impressionView.getImpressionId();

        final OfferDetails details = impressionView.getOfferDetails();
        // Without details nothing can be checked, so it warns and adds no layout listener.
        if (details == null) {
            warn("Impression details were unavailable for an impression view!");
            return;
        }

        final ViewTreeObserver observer = impressionView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                logInfoAndWarnings(id, details, impressionView.getHeight(), impressionView.getWidth());
                // The listener is removed through both the current and the older removal method,
                // so the checks run after the first layout pass only.
                impressionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                impressionView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    private static void logInfoAndWarnings(String id, OfferDetails details, int height, int width) {
        final int screenHeight = ButtonUtil.getScreenHeight();
        final int screenWidth = ButtonUtil.getScreenWidth();

        ButtonLog.infoFormat(TAG,
                "A new impression view [%s] with dimensions [%dpx x %dpx] "
                        + "was configured with the following impression details: %s",
                id, height, width, details.toString()
        );

        if (details.getUrl() == null) {
            warn("The provided impression details is missing a URL");
        } else if (!PatternsCompat.WEB_URL.matcher(details.getUrl()).matches()) {
            warn("The URL provided in the impression details is likely invalid: %s", details.getUrl());
        }

        if (details.getOfferId() == null) {
            warn("The provided impression details is missing an Offer ID");
        } else if (!details.getOfferId().startsWith("offer-")) {
            warn("The Offer ID provided in the impression details is likely invalid: %s", details.getOfferId());
        }

        // A zero or negative rate is warned about for any rate type. For example, 25 with PERCENT
        // passes, 25 with FIXED is too high, and 0 with either type is invalid.
        if (details.getVisibleRate() <= 0) {
            warn("The visible rate provided in the impression details is likely invalid: %.2f %s",
                    details.getVisibleRate(), details.getVisibleRateType());
        }

        if (VisibleRateType.PERCENT.equals(details.getVisibleRateType()) && details.getVisibleRate() > THRESHOLD_PERCENT_RATE) {
            warn("The visible rate provided in the impression details is likely set too high: %.2f %s",
                    details.getVisibleRate(), details.getVisibleRateType());
        }

        if (VisibleRateType.FIXED.equals(details.getVisibleRateType()) && details.getVisibleRate() > THRESHOLD_FIXED_RATE) {
            warn("The visible rate provided in the impression details is likely set too high: %.2f %s",
                    details.getVisibleRate(), details.getVisibleRateType());
        }

        // Height and width are checked on their own. A value under 50 px gets only the too-small
        // warning, so the screen-size check applies only to values of 50 px or more.
        if (height < DIMENSION_HEIGHT_MINIMUM) {
            warn("An impression view’s height is too short: %d", height);
        } else if (height > screenHeight) {
            warn("An impression view's height exceeds the device height: %d vs %d",
                    height, screenHeight);
        }

        if (width < DIMENSION_WIDTH_MINIMUM) {
            warn("An impression view’s width is too narrow: %d", width);
        } else if (width > screenWidth) {
            warn("An impression view's width exceeds the device width: %d vs %d",
                    width, screenWidth);
        }
    }

    private static void warn(String format, Object... args) {
        ButtonLog.warnFormat(TAG, format, args);
    }
}
