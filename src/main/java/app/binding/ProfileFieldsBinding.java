/*
 * Abstract data binding base that holds three bindable variables, a ProfileItemListener, a Boolean
 * and a BannerContent, plus one TextView passed in by the subclass constructor. Setters are left
 * abstract for the concrete binding to store the value and schedule a rebind; the getters just
 * return the last stored value, which is null until set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import listener.ProfileItemListener;

import com.calravex.ui.profile.BannerContent;

public abstract class ProfileFieldsBinding extends ViewDataBinding {
  @Bindable
  protected ProfileItemListener mInfoModel;

  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected BannerContent mProfileModel;

  @NonNull
  public final TextView textView;

  protected ProfileFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setInfoModel(@Nullable ProfileItemListener infoModel);

  @Nullable
  public ProfileItemListener getInfoModel() {
    return mInfoModel;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setProfileModel(@Nullable BannerContent profileModel);

  @Nullable
  public BannerContent getProfileModel() {
    return mProfileModel;
  }
}
