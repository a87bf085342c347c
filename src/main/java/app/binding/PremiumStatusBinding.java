/*
 * Binds the profile toolbar layout to its variables. Each setter stores a value, marks a bit in
 * dirtyFlags and requests a rebind; executeBindings later takes and clears the bits and updates
 * only the views whose inputs changed. Most of that pass derives visibility flags, tint colors,
 * the close icon drawable and the toolbar background from the premium status, the mode, the user
 * name and three Boolean values. Nine ClickListener objects are attached on full passes and route
 * taps by number through _internalCallbackOnClick to the current mState. The constructor ends with
 * invalidateAll, so the first pass is a full one.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calravex.R;
import com.calravex.ui.profile.UserPremiumStatus;
import com.calravex.util.DataBindingUtilsKt;

/**
 * The view fields and variable fields used below are inherited from ProfileStatusBinding. This
 * class is also the ClickHandler for its own listeners.
 */
public class PremiumStatusBinding extends ProfileStatusBinding implements ClickListener.ClickHandler {
    /**
     * Maps two view IDs to slots 15 and 16 of the bindings array, for views located by ID rather
     * than by binding tag.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.alertRedDotImage, 15);
        viewsWithIds.put(R.id.chatBotImageView, 16);
    }
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * One bit per input: 0x1 loading, 0x2 the value from setEnabled, 0x4 mode, 0x8 state, 0x10
     * userStatus, 0x20 the value from setPremium, 0x80 userName, and 0x100 a full rebind. Bits
     * above 0x100 are set only on the local copy inside executeBindings, to steer its later
     * branches.
     */
    private long dirtyFlags = -1;
    /**
     * Each listener carries the number that _internalCallbackOnClick switches on; the fields are
     * final, so they are built once per binding.
     */
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener8;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener9;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener2;

    // The display options variable is accepted but not used by this layout. Its type exists nowhere
    // in the app, so it is taken as a plain Object.
    public void setDisplayOptions(Object displayOptions) {

    }

    public PremiumStatusBinding(DataBindingComponent bindingComponent, View root) {
        // There are seventeen view slots. The private constructor reads indices 0 to 16 in the order
        // the superclass expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds));
    }

    /**
     * Slots 0 to 14 come from the layout's tagged views and 15 and 16 from viewsWithIds. Each cast
     * must match the view type at its slot, or construction fails with ClassCastException.
     */
    private PremiumStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[14], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[13], (androidx.appcompat.widget.AppCompatImageView) bindings[11], (androidx.appcompat.widget.AppCompatImageView) bindings[12], (androidx.appcompat.widget.AppCompatImageView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (android.widget.ImageView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[16]);
        // Clears the tags that mapBindings used to locate these views.
        this.backIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.editIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.infoIcon.setTag(null);
        this.helpIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.bodyText.setTag(null);
        this.logoImage.setTag(null);
        this.statusText.setTag(null);
        this.toolbar.setTag(null);
        this.footerText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
// listeners
        this.clickListener7 = new ClickListener(this, 7);
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener8 = new ClickListener(this, 8);
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener9 = new ClickListener(this, 9);
        this.clickListener5 = new ClickListener(this, 5);
        this.clickListener4 = new ClickListener(this, 4);
        this.clickListener6 = new ClickListener(this, 6);
        this.clickListener2 = new ClickListener(this, 2);
        // Replaces the initial -1 with 0x100, a bit that every view-updating branch in
        // executeBindings tests, so the first pass touches every bound view.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                toolbar.FragmentListener state = mState;
                if (state != null) {
                    state.onEditIconClicked();
                }
                break;
            }
            case 2: {
                toolbar.FragmentListener state = mState;
                if (state != null) {
                    state.onLogoImageClicked();
                }
                break;
            }
            case 3: {
                toolbar.FragmentListener state = mState;
                if (state != null) {
                    state.onFooterTextClicked();
                }
                break;
            }
            case 4: {
                toolbar.FragmentListener state = mState;
                if (state != null) {
                    state.onBodyTextClicked();
                }
                break;
            }
            case 5: {
                toolbar.FragmentListener state = mState;
                if (state != null) {
                    state.onActionTextClicked();
                }
                break;
            }
            case 6: {
                toolbar.FragmentListener state = mState;
                if (state != null) {
                    state.onSubtitleTextClicked();
                }
                break;
            }
            case 7: {
                toolbar.FragmentListener state = mState;
                if (state != null) {
                    state.onMoreIconClicked();
                }
                break;
            }
            case 8: {
                toolbar.FragmentListener state = mState;
                if (state != null) {
                    state.onInfoIconClicked();
                }
                break;
            }
            case 9: {
                toolbar.FragmentListener state = mState;
                if (state != null) {
                    state.onShareIconClicked();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping pending per-variable bits, because the 0x100 bit alone
        // makes every view branch run.
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
            setLoading((Boolean) variable);
        } else if (47 == variableId) {
            setEnabled((Boolean) variable);
        } else if (69 == variableId) {
            setMode((toolbar.ProfileMode) variable);
        } else if (57 == variableId) {
            setState((toolbar.FragmentListener) variable);
        } else if (77 == variableId) {
            setUserStatus((UserPremiumStatus) variable);
        } else if (34 == variableId) {
            setPremium((Boolean) variable);
        } else if (9 == variableId) {
            setDisplayOptions(variable);
        } else if (74 == variableId) {
            setUserName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setEnabled(Boolean Enabled) {
        // Stored into mPremium, which executeBindings reads for backIcon under bit 0x2.
        this.mPremium = Enabled;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setMode(toolbar.ProfileMode Mode) {
        this.mMode = Mode;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setState(toolbar.FragmentListener State) {
        // No branch of executeBindings tests bit 0x8; the listener takes effect only through
        // _internalCallbackOnClick reading mState.
        this.mState = State;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setUserStatus(UserPremiumStatus UserStatus) {
        this.mUserStatus = UserStatus;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setPremium(Boolean Premium) {
        // Stored into mEnabled, which executeBindings reads for moreIcon and infoIcon under bit
        // 0x20.
        this.mEnabled = Premium;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setUserName(String UserName) {
        this.mUserName = UserName;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the field under the lock, so a setter running during this pass sets a
        // fresh bit for the next pass instead of being lost. The rest of the method works only on
        // this local copy.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Boolean loading = mLoading;
        final Boolean booleanPremium = mPremium;
        final toolbar.ProfileMode mode = mMode;
        final UserPremiumStatus userStatus = mUserStatus;
        final Boolean enabled = mEnabled;
        final String userName = mUserName;
        boolean premiumNatural = false;
        boolean trialNatural = false;
        boolean infoTitle = false;
        boolean freeUser = false;
        boolean isPlus = false;
        boolean premiumNoTrial = false;
        int colorFromResourceShareIconTint = 0;
        int colorFromResourceInfoIconTint = 0;
        int colorReplace = 0;
        int colorFromResourceTitleTextText = 0;
        int colorFromResourceMoreIconTint = 0;
        int colorFromResourceLogoImageBackArc = 0;
        int colorFromResourceStatusTextText = 0;
        Drawable androidxAppcompatContentResGet = null;

        // Mode (0x4) and status (0x10) both feed the action text, so this block runs when either
        // changed or a full rebind is pending.
        if ((dirtyFlags & 0x114L) != 0) {
            // Status-derived values are computed only when status changed; otherwise they keep
            // their defaults, and the views they feed are skipped below.
            if ((dirtyFlags & 0x110L) != 0) {

                // read userStatus against the individual premium states
                premiumNatural = (UserPremiumStatus.PREMIUM == userStatus);
                freeUser = (UserPremiumStatus.FREE_USER == userStatus);
                trialNatural = (UserPremiumStatus.REACTIVATE == userStatus);
                infoTitle = (UserPremiumStatus.SKIP_TRIAL == userStatus);
                // Bit 0x4000 marks a PREMIUM status, so the premiumNotPlus step further down runs.
                if (premiumNatural) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
                if ((dirtyFlags & 0x200000110L) != 0) {
                    dirtyFlags |= premiumNatural ? 0x100000L : 0x80000L;
                }

                // read userStatus != null ? userStatus.isPlus() : false
                if (userStatus != null) {
                    // A null status counts as not plus.
                    isPlus = userStatus.isPlus();
                }
                dirtyFlags |= isPlus ? 0x115400000L : 0x8aa00000L;

                // isPlus picks each color, resolved through each target view. For a plus status,
                // shareIcon, logoImage, moreIcon, infoIcon and statusText get white, the toolbar
                // gets secondary_dark and closeIcon the premium dark logo. Otherwise the icons get
                // n400_white, logoImage n424a56_n000, statusText new_n350_n000, the toolbar
                // new_n000_n500 and closeIcon ic_app_logo.
                colorFromResourceShareIconTint = ViewDataBinding.getColorFromResource(shareIcon, !isPlus ? R.color.n400_white
                    : R.color.white);
                colorFromResourceLogoImageBackArc = ViewDataBinding.getColorFromResource(logoImage, isPlus ? R.color.white
                    : R.color.n424a56_n000);
                colorFromResourceMoreIconTint = ViewDataBinding.getColorFromResource(moreIcon, isPlus ? R.color.white
                    : R.color.n400_white);
                colorFromResourceInfoIconTint = ViewDataBinding.getColorFromResource(infoIcon, isPlus ? R.color.white
                    : R.color.n400_white);
                androidxAppcompatContentResGet = AppCompatResources.getDrawable(closeIcon.getContext(), isPlus ? R.drawable.ic_logo_brand_premium_dark
                    : R.drawable.ic_app_logo);
                colorReplace = ViewDataBinding.getColorFromResource(toolbar, isPlus ? R.color.secondary_dark
                    : R.color.new_n000_n500);
                colorFromResourceStatusTextText = ViewDataBinding.getColorFromResource(statusText, isPlus ? R.color.white
                    : R.color.new_n350_n000);
                dirtyFlags |= 0x20000000L;
                colorFromResourceTitleTextText = ViewDataBinding.getColorFromResource(titleText, R.color.text_secondary);
            }

            // read userStatus == UserPremiumStatus.PLUS_1B_NOTRIAL
            premiumNoTrial = (UserPremiumStatus.PLUS_1B_NOTRIAL == userStatus);
            // Bit 0x40000 lets the mode be read below only for a PLUS_1B_NOTRIAL status.
            if (premiumNoTrial) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
        }

        boolean notEnabled;
        // safeUnbox turns a null Boolean into false, so a null from setPremium also counts as not
        // enabled.
        if ((dirtyFlags & 0x120L) != 0 && !ViewDataBinding.safeUnbox(enabled)) {
            notEnabled = true;
        }
        else {
            notEnabled = false;
        }

        boolean hasUserName;
        boolean noUserName;
        // When the name is bound, exactly one of the two is true: a null name flags closeIcon, any
        // other value flags statusText.
        if ((dirtyFlags & 0x180L) != 0) {
            hasUserName = userName != null;
            noUserName = userName == null;
        }
        else {
            hasUserName = false;
            noUserName = false;
        }

        boolean premiumNotPlus;
        // For a PREMIUM status, premiumNotPlus becomes the inverse of isPlus. For example, PREMIUM
        // with isPlus false gives true, which helpIcon and titleText receive below.
        if ((dirtyFlags & 0x4000L) != 0) {
            premiumNotPlus = !isPlus;
        }
        else {
            premiumNotPlus = false;
        }

        boolean actionNotSuppressed;
        if ((dirtyFlags & 0x40000L) != 0) {
            // A null mode counts as not suppressing the action.
            actionNotSuppressed = !(mode != null ? mode.component1() : false);
        }
        else {
            actionNotSuppressed = false;
        }

        // premium users that are not plus
        if ((dirtyFlags & 0x110L) != 0) {
            // Any status other than PREMIUM forces premiumNotPlus to false.
            if (!premiumNatural) {
                premiumNotPlus = false;
            }
            dirtyFlags |= premiumNotPlus ? 0x400000000L : 0x200000000L;
        }
        else {
            premiumNotPlus = false;
        }

        // plus without trial, with the action not suppressed by the mode
        if ((dirtyFlags & 0x114L) != 0) {
            // The action shows only for PLUS_1B_NOTRIAL, with a mode that does not suppress it and
            // whose change-plan flag (component2) is true. A pending plus upgrade (component1)
            // suppresses it.
            if (!premiumNoTrial) {
                // Every other status is routed to 0x200 here, so the component2 read below is
                // skipped.
                actionNotSuppressed = false;
            }
            if (actionNotSuppressed) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        else {
            actionNotSuppressed = false;
        }

        boolean actionVisible;
        // Example: PLUS_1B_NOTRIAL with a null mode passes the suppression check and sets 0x400,
        // yet the null test here still leaves actionVisible false.
        if ((dirtyFlags & 0x400L) != 0 && mode != null) {
            actionVisible = mode.component2();
        }
        else {
            actionVisible = false;
        }

        long userStatusDirty = dirtyFlags & 0x110L;
        if (userStatusDirty == 0) {
            premiumNotPlus = false;
        }
        long actionDirty = dirtyFlags & 0x114L;
        if (actionDirty == 0 || !actionNotSuppressed) {
            actionVisible = false;
        }

        if ((dirtyFlags & 0x102L) != 0) {
            DataBindingUtilsKt.bindVisible(backIcon, booleanPremium);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            DataBindingUtilsKt.bindVisible(closeIcon, noUserName);
            DataBindingUtilsKt.bindVisible(statusText, hasUserName);
            TextViewBindingAdapter.setText(statusText, userName);
        }
        // All status-driven views are refreshed together here, from values computed in the 0x110
        // block: subtitleText follows REACTIVATE, bodyText SKIP_TRIAL and footerText FREE_USER.
        if (userStatusDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(closeIcon, androidxAppcompatContentResGet);
            DataBindingUtilsKt.bindVisible(helpIcon, premiumNotPlus);
            DataBindingUtilsKt.bindVisible(titleText, premiumNotPlus);
            titleText.setTextColor(colorFromResourceTitleTextText);
            DataBindingUtilsKt.bindVisible(subtitleText, trialNatural);
            DataBindingUtilsKt.bindVisible(bodyText, infoTitle);
            DataBindingUtilsKt.setTintToImageView(logoImage, colorFromResourceLogoImageBackArc);
            statusText.setTextColor(colorFromResourceStatusTextText);
            ViewBindingAdapter.setBackground(toolbar, Converters.convertColorToDrawable(colorReplace));
            DataBindingUtilsKt.bindVisible(footerText, freeUser);
            // setImageTintList exists from API 21, so on older builds the three icon tints are not
            // applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                shareIcon.setImageTintList(Converters.convertColorToColorStateList(colorFromResourceShareIconTint));
                moreIcon.setImageTintList(Converters.convertColorToColorStateList(colorFromResourceMoreIconTint));
                infoIcon.setImageTintList(Converters.convertColorToColorStateList(colorFromResourceInfoIconTint));
            }
        }
        // Only a full rebind attaches the listeners and sets the footer text from a string
        // resource, since neither depends on any variable.
        if ((dirtyFlags & 0x100L) != 0) {
            editIcon.setOnClickListener(clickListener1);
            shareIcon.setOnClickListener(clickListener9);
            moreIcon.setOnClickListener(clickListener7);
            infoIcon.setOnClickListener(clickListener8);
            subtitleText.setOnClickListener(clickListener6);
            bodyText.setOnClickListener(clickListener4);
            logoImage.setOnClickListener(clickListener2);
            footerText.setOnClickListener(clickListener3);
            TextViewBindingAdapter.setText(footerText, footerText.getResources().getString(R.string.toolbar_free_pill_text));
            actionText.setOnClickListener(clickListener5);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            DataBindingUtilsKt.bindVisible(shareIcon, loading);
        }
        // moreIcon and infoIcon share the notEnabled flag, so they always receive the same value.
        if ((dirtyFlags & 0x120L) != 0) {
            DataBindingUtilsKt.bindVisible(moreIcon, notEnabled);
            DataBindingUtilsKt.bindVisible(infoIcon, notEnabled);
        }
        // Runs whenever mode or status changes, so a mode change alone can flip the action's flag.
        if (actionDirty != 0) {
            DataBindingUtilsKt.bindVisible(actionText, actionVisible);
        }
    }
}
