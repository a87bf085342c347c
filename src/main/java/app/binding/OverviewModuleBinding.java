package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calravex.ui.profile.OverviewRedesignViewModel;
import com.calravex.ui.profile.UserPremiumStatus;

import toolbar.ProfileMode;

/**
 * The overview's toolbar (layout overview_module, included as includedToolbar in
 * fragment_overview_redesign): the views and variables its fragment sets.
 */
public abstract class OverviewModuleBinding extends ViewDataBinding {
  @Bindable
  protected UserPremiumStatus mUserStatus;

  @Bindable
  protected OverviewRedesignViewModel mState;

  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected ProfileMode mMode;

  @Bindable
  protected Boolean mLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView chatBotImageView;

  protected OverviewModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ImageView chatBotImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.chatBotImageView = chatBotImageView;
  }

  public abstract void setUserStatus(@Nullable UserPremiumStatus userStatus);

  @Nullable
  public UserPremiumStatus getUserStatus() {
    return mUserStatus;
  }

  public abstract void setState(@Nullable OverviewRedesignViewModel state);

  @Nullable
  public OverviewRedesignViewModel getState() {
    return mState;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setMode(@Nullable ProfileMode mode);

  @Nullable
  public ProfileMode getMode() {
    return mMode;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }
}
