package com.calravex.ui.presenters.insurance;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DefaultHomeInsuranceCategories implements HomeInsuranceCategoryProvider {
    @Override
    public List<HomeInsuranceCategory> getCategories() {
        // Returns HomeOwners then Renters, in that order, on every call.
        return CollectionsKt.u(HomeInsuranceCategory.HomeOwners, HomeInsuranceCategory.Renters);
    }
}
