/*
 * Binds a score dial rooted in a ConstraintLayout: a bureau score indicator image, a current score
 * text, a LottieAnimationView, an inner ConstraintLayout, a plus button image with its layout and
 * upgrade text, and a SesamePotentialRingView. inflate loads the layout and passes its root to
 * bind. bind looks up the eight children in field order, throws a NullPointerException naming the
 * first absent ID, and otherwise returns a binding holding the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calravex.R;
import com.calravex.ui.views.SesamePotentialRingView;

public final class ScoreDialBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bureauScoreIndicator;

    @NonNull
    public final TextView currentScore;

    /**
     * The Lottie view is located and stored here; this class starts no animation on it.
     */
    @NonNull
    public final LottieAnimationView dotsLottieView;

    /**
     * innerLayout is a second ConstraintLayout found by ID under the root, so it is a different
     * object from getRoot().
     */
    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final ImageView plusButton;

    @NonNull
    public final LinearLayout plusLayout;

    @NonNull
    public final TextView plusUpgradeText;

    @NonNull
    public final SesamePotentialRingView ringView;

    private ScoreDialBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bureauScoreIndicator, @NonNull TextView currentScore,
            @NonNull LottieAnimationView dotsLottieView, @NonNull ConstraintLayout innerLayout,
            @NonNull ImageView plusButton, @NonNull LinearLayout plusLayout,
            @NonNull TextView plusUpgradeText, @NonNull SesamePotentialRingView ringView) {
        this.rootView = rootView;
        this.bureauScoreIndicator = bureauScoreIndicator;
        this.currentScore = currentScore;
        this.dotsLottieView = dotsLottieView;
        this.innerLayout = innerLayout;
        this.plusButton = plusButton;
        this.plusLayout = plusLayout;
        this.plusUpgradeText = plusUpgradeText;
        this.ringView = ringView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated with attachToRoot false; a non-null parent still supplies its layout
     * params. attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ScoreDialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_score_dial, parent, false);
        if (attachToParent) {
            // Attaching after inflation returns the inflated root to bind rather than the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScoreDialBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.bureauScoreIndicator;
            ImageView bureauScoreIndicator = ViewBindings.findChildViewById(rootView, id);
            if (bureauScoreIndicator == null) {
                break missingId;
            }

            id = R.id.currentScore;
            TextView currentScore = ViewBindings.findChildViewById(rootView, id);
            if (currentScore == null) {
                break missingId;
            }

            id = R.id.dotsLottieView;
            // The generic lookup is cast to LottieAnimationView here, so a view of another type
            // with this ID throws ClassCastException instead of counting as missing.
            LottieAnimationView dotsLottieView = ViewBindings.findChildViewById(rootView, id);
            if (dotsLottieView == null) {
                break missingId;
            }

            id = R.id.innerLayout;
            ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
            if (innerLayout == null) {
                break missingId;
            }

            id = R.id.plusButton;
            ImageView plusButton = ViewBindings.findChildViewById(rootView, id);
            if (plusButton == null) {
                break missingId;
            }

            id = R.id.plusLayout;
            LinearLayout plusLayout = ViewBindings.findChildViewById(rootView, id);
            if (plusLayout == null) {
                break missingId;
            }

            id = R.id.plusUpgradeText;
            TextView plusUpgradeText = ViewBindings.findChildViewById(rootView, id);
            if (plusUpgradeText == null) {
                break missingId;
            }

            id = R.id.ringView;
            SesamePotentialRingView ringView = ViewBindings.findChildViewById(rootView, id);
            if (ringView == null) {
                break missingId;
            }

            // The root cast runs once all eight lookups succeed, so a wrong root type is reported
            // only for a layout that is otherwise complete.
            return new ScoreDialBinding((ConstraintLayout) rootView, bureauScoreIndicator,
                    currentScore, dotsLottieView, innerLayout, plusButton, plusLayout,
                    plusUpgradeText, ringView);
        }
        // For example, if ringView alone is absent, seven lookups pass, id holds R.id.ringView,
        // and its resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
