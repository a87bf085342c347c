/*
 * Declares typed fields for the credit manager layout: a tooltip, a tab strip, a view pager and an
 * included status header that has its own binding. Both entry points reach
 * ViewDataBinding.inflateInternal with fragment_credit_manager. The shorter entry point supplies
 * DataBindingUtil's default component. The concrete subclass that fills these fields is whichever
 * binding the data binding library maps to that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calravex.R;
import com.calravex.ui.views.DancingTooltip;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCreditManagerBinding extends ViewDataBinding {
  public final DancingTooltip tooltip;

  public final TabLayout tabLayout;

  /**
   * This slot holds a nested ProfileStatusBinding rather than a single view, so the header's own
   * views are reached through it.
   */
  public final ProfileStatusBinding toolbar;

  public final ViewPager2 viewPager;

  protected FragmentCreditManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DancingTooltip tooltip, TabLayout tabLayout, ProfileStatusBinding toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tooltip = tooltip;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public static FragmentCreditManagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set as the default, which may be null;
    // passing a component to inflateWithComponent overrides it.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object instead of DataBindingComponent.
   */
  public static FragmentCreditManagerBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only while R.layout.fragment_credit_manager inflates to a
    // FragmentCreditManagerBinding subclass.
    return (FragmentCreditManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_credit_manager, root, attachToRoot, component);
  }
}
