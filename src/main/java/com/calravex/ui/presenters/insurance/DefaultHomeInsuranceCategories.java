/*
 * Injectable implementation of the category provider that always supplies the same fixed set of
 * home insurance categories.
 */
package com.calravex.ui.presenters.insurance;

import java.util.List;

import kotlin.collections.CollectionsKt;
import javax.inject.Inject;

public final class DefaultHomeInsuranceCategories implements HomeInsuranceCategoryProvider {
    @Inject
    public DefaultHomeInsuranceCategories() {
    }

    @Override
    public List<HomeInsuranceCategory> getCategories() {
        // Returns HomeOwners and then Renters in that order, built with Kotlin's listOf as a new
        // list on each call.
        return CollectionsKt.listOf(HomeInsuranceCategory.HomeOwners, HomeInsuranceCategory.Renters);
    }
}
