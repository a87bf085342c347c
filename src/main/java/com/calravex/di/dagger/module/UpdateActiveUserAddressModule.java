/*
 * Provides a static helper that hands a DefaultUpdateActiveUserAddress to
 * DependencyModule.provideUpdateActiveUserAddress and returns the result as an AddressUpdater.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.profile.AddressUpdater;
import com.calravex.creditbase.domain.profile.DefaultUpdateActiveUserAddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UpdateActiveUserAddressModule implements Factory<AddressUpdater> {
  public static AddressUpdater provideUpdateActiveUserAddress(DependencyModule instance,
      DefaultUpdateActiveUserAddress defaultUpdateActiveUserAddress) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateActiveUserAddress(defaultUpdateActiveUserAddress));
  }
}
