/*
 * Offers only a static helper that passes a ThemeUtilsImpl to DependencyModule.provideThemeUtils
 * and returns the non-null result as ThemeUtils.
 */
package com.calravex.di.dagger.module;

import com.calravex.util.ThemeUtils;
import com.calravex.util.ThemeUtilsImpl;

public abstract class ThemeUtilsFactory implements dagger.internal.Factory {
  public static ThemeUtils provideThemeUtils(DependencyModule module, ThemeUtilsImpl impl) {
    return (ThemeUtils) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideThemeUtils(impl));
  }
}
