/*
 * Holds typed references to the six views of the free-trial instruction layout, plus two @Bindable
 * values the layout's expressions can read: an enabled flag and a listeners object. The static
 * inflate methods inflate that layout through the data binding library and return the concrete
 * subclass it supplies, and that subclass implements the two abstract setters. Nothing in this
 * class writes mEnabled or mListeners, so the getters return false and null until a subclass
 * assigns them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.items.profileinstructions.FreeTrialInstructionDialogListeners;
import com.calravex.ui.views.BureauScoreView;

public abstract class FreeTrialInstructionBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;
    @NonNull
    public final Button skipEnhancementsNow;
    @NonNull
    public final BureauScoreView scoreView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    @Bindable
    protected boolean mEnabled;

    protected FreeTrialInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button backButton, ScrollView scrollView, BureauScoreView scoreView, Button skipEnhancementsNow, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.scrollView = scrollView;
        this.scoreView = scoreView;
        this.skipEnhancementsNow = skipEnhancementsNow;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static FreeTrialInstructionBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component from DataBindingUtil, which is null when
        // none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FreeTrialInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                           @Nullable Object component) {
        // inflateInternal inflates fragment_free_trial_instruction and returns its binding typed
        // as this class; as with LayoutInflater, attachToRoot true needs a non-null root.
        return ViewDataBinding.<FreeTrialInstructionBinding>inflateInternal(inflater, R.layout.fragment_free_trial_instruction, root, attachToRoot, component);
    }

    /**
     * Abstract, so the concrete binding decides how the value is stored and which bound views are
     * refreshed.
     */
    public abstract void setListeners(@Nullable FreeTrialInstructionDialogListeners listeners);

    public abstract void setEnabled(boolean e);

    @Nullable
    public FreeTrialInstructionDialogListeners getListeners() {
        // Returns null until a subclass assigns mListeners, since nothing in this class does.
        return mListeners;
    }

    public boolean getEnabled() {
        return mEnabled;
    }

    @Nullable
    protected FreeTrialInstructionDialogListeners mListeners;
}
