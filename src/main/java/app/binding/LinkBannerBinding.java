/*
 * Declares the data-binding base for a banner layout with one link text view and one nullable
 * content value. Callers get an instance from the static inflate or bind methods, which pass the
 * layout id to the data-binding library and cast what it returns. The overloads that take no
 * component fall back to DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

/**
 * Abstract base for the layout_link_banner layout. RoleLinkBinding fills the views and implements the setters.
 */
public abstract class LinkBannerBinding extends ViewDataBinding {
  /**
   * Stays null until something stores a value. The getter returns it unchanged.
   */
  @Nullable
  protected com.calravex.ui.profile.BannerContent mProfileLinkItem;

  @NonNull
  public final com.calravex.ui.views.RoleLinkTextView linkText;

  /**
   * The local field count goes to ViewDataBinding unchanged. linkText is the view taken from the
   * inflated layout.
   */
  protected LinkBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.calravex.ui.views.RoleLinkTextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkText = linkText;
  }

  public abstract void setProfileLinkItem(@Nullable com.calravex.ui.profile.BannerContent profileLinkItem);

  @Nullable
  public com.calravex.ui.profile.BannerContent getProfileLinkItem() {
    return mProfileLinkItem;
  }

  @NonNull
  public static LinkBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates layout_link_banner through DataBindingUtil, which hands back the binding made for that layout. */
  @NonNull
  public static LinkBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LinkBannerBinding>inflateInternal(inflater, R.layout.layout_link_banner, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static LinkBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinkBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LinkBannerBinding>inflateInternal(inflater, R.layout.layout_link_banner, null, false, component);
  }

  public static LinkBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by layout id for a view that is already inflated, rather than inflating a
   * new one.
   */
  public static LinkBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LinkBannerBinding)bind(component, view, R.layout.layout_link_banner);
  }
}
