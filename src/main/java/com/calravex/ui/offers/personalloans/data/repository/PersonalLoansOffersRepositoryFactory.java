/*
 * Supplies PersonalLoansOffersRepository instances to Dagger. create stores two providers, and
 * each get() takes one data source from each and passes them through newInstance, so the graph and
 * a direct caller use the same constructor path. The first provider fills the primary slot and the
 * second the fallback slot; swapping them in create quietly swaps the roles, since both carry the
 * same type.
 */
package com.calravex.ui.offers.personalloans.data.repository;

import dagger.internal.Factory;

import com.calravex.ui.offers.personalloans.data.datasource.PersonalLoansOffersDataSource;

import dagger.internal.Provider;

public final class PersonalLoansOffersRepositoryFactory implements Factory {
  private final Provider primaryDataSourceProvider;

  private final Provider fallbackDataSourceProvider;

  private PersonalLoansOffersRepositoryFactory(Provider primaryDataSourceProvider, Provider fallbackDataSourceProvider) {
    this.primaryDataSourceProvider = primaryDataSourceProvider;
    this.fallbackDataSourceProvider = fallbackDataSourceProvider;
  }

  public static PersonalLoansOffersRepositoryFactory create(Provider primaryDataSourceProvider,
      Provider fallbackDataSourceProvider) {
    return new PersonalLoansOffersRepositoryFactory(primaryDataSourceProvider, fallbackDataSourceProvider);
  }

  public static PersonalLoansOffersRepository newInstance(PersonalLoansOffersDataSource primaryDataSource,
      PersonalLoansOffersDataSource fallbackDataSource) {
    return new PersonalLoansOffersRepository(primaryDataSource, fallbackDataSource);
  }

  @Override
  public PersonalLoansOffersRepository get() {
    // Both providers are asked again on every call, and a new repository is built each time; a
    // provider yielding anything other than a PersonalLoansOffersDataSource fails here with
    // ClassCastException.
    return newInstance((PersonalLoansOffersDataSource) primaryDataSourceProvider.get(), (PersonalLoansOffersDataSource) fallbackDataSourceProvider.get());
  }
}
