/*
 * Base class for the data binding of a profile toolbar layout: it stores the toolbar's image and
 * text views as final fields and keeps the bound variable values in protected fields. Subclasses
 * supply the view references through the constructor and implement the abstract setters, which
 * decide how each variable reaches the views. The getters here only read the protected fields.
 * setTitle goes through setUserName, so a title reaches the views by whatever path the subclass
 * gives the user name.
 */
package app.binding;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calravex.ui.profile.UserPremiumStatus;

import toolbar.ProfileMode;
import toolbar.FragmentListener;

/**
 * Abstract data binding base for a profile toolbar layout. It holds seventeen views and seven
 * bindable variables, and subclasses implement the setters.
 */
public abstract class ProfileStatusBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    public final androidx.appcompat.widget.AppCompatTextView bodyText;
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    public final androidx.appcompat.widget.AppCompatImageView editIcon;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    public final androidx.appcompat.widget.AppCompatImageView helpIcon;
    public final androidx.appcompat.widget.AppCompatImageView infoIcon;
    public final android.widget.ImageView logoImage;
    public final androidx.appcompat.widget.AppCompatImageView moreIcon;
    public final androidx.appcompat.widget.AppCompatImageView shareIcon;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final android.widget.ImageView alertRedDotImage;
    public final android.widget.ImageView chatBotImageView;
     /**
      * Nothing in this class assigns these fields, so each one stays null until subclass code
      * writes it; the getters below return that value unchanged.
      */
     protected Boolean mPremium;
     protected Boolean mLoading;
     protected ProfileMode mMode;
     protected String mUserName;
     protected FragmentListener mState;
     protected Boolean mEnabled;
     protected UserPremiumStatus mUserStatus;

    /**
     * localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observed fields. The view arguments come in a different order from the field declarations,
     * and many share a type, so callers must follow this parameter list exactly or views land in
     * the wrong fields without a compile error.
     */
    protected ProfileStatusBinding(Object bindingComponent, android.view.View view, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backIcon
        , androidx.appcompat.widget.AppCompatImageView closeIcon
        , androidx.appcompat.widget.AppCompatImageView editIcon
        , androidx.appcompat.widget.AppCompatImageView shareIcon
        , androidx.appcompat.widget.AppCompatImageView moreIcon
        , androidx.appcompat.widget.AppCompatImageView infoIcon
        , androidx.appcompat.widget.AppCompatImageView helpIcon
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView bodyText
        , android.widget.ImageView logoImage
        , androidx.appcompat.widget.AppCompatTextView statusText
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView footerText
        , androidx.appcompat.widget.AppCompatTextView actionText
        , android.widget.ImageView alertRedDotImage
        , android.widget.ImageView chatBotImageView
    ) {
        super(bindingComponent, view, localFieldCount);
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.editIcon = editIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.infoIcon = infoIcon;
        this.helpIcon = helpIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.logoImage = logoImage;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.footerText = footerText;
        this.actionText = actionText;
        this.alertRedDotImage = alertRedDotImage;
        this.chatBotImageView = chatBotImageView;
    }
    /**
     * All seven setters are abstract; whether a value is stored, marks bindings dirty or triggers
     * a rebind depends entirely on the subclass.
     */
    public abstract void setPremium(@Nullable Boolean Premium);
    public abstract void setLoading(@Nullable Boolean Loading);
    public abstract void setEnabled(@Nullable Boolean Enabled);
    public abstract void setMode(@Nullable ProfileMode Mode);
    public abstract void setState(@Nullable FragmentListener State);
    public abstract void setUserName(@Nullable String UserName);
    public abstract void setUserStatus(@Nullable UserPremiumStatus UserStatus);

    /**
     * Each getter returns its protected field directly, so it reports null both before any value
     * is set and after null is set explicitly.
     */
    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }

    @Nullable
    public ProfileMode getMode() {
        return mMode;
    }

    @Nullable
    public FragmentListener getState() {
        return mState;
    }

    @Nullable
    public UserPremiumStatus getUserStatus() {
        return mUserStatus;
    }

    /**
     * The toolbar title that a host layout passes in: the tab's name, shown as the other tabs'
     * toolbars show theirs (the user name variable, in place of the logo).
     */
    public void setTitle(@Nullable String title) {
        // setTitle and setUserName share one variable, and this class keeps no separate title
        // state.
        setUserName(title);
    }
}
