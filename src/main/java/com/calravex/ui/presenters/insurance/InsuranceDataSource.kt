package com.calravex.ui.presenters.insurance

import com.calravex.sdk.model.AutoInsuranceInfo
import com.calravex.sdk.model.HomeInsuranceInfo
import com.calravex.sdk.model.LifeInsuranceInfo
import com.calravex.ui.items.autoinsurance.InsuranceItem

/**
 * The load and save calls are suspend functions: load gives the form's input for a vertical, save
 * sends it and gives the offers.
 */
interface InsuranceDataSource {
    suspend fun loadAutoInsurance(): AutoInsuranceInfo?

    suspend fun loadHomeInsurance(): HomeInsuranceInfo?

    suspend fun loadLifeInsurance(): LifeInsuranceInfo?

    /**
     * clearCache and isCarrierSelected are plain synchronous calls.
     */
    fun clearCache()

    fun isCarrierSelected(carrierId: Int): Boolean

    suspend fun saveAutoInsurance(autoInsuranceInfo: AutoInsuranceInfo): List<InsuranceItem>

    suspend fun saveHomeInsurance(homeInsuranceInfo: HomeInsuranceInfo): List<InsuranceItem>

    suspend fun saveInsuranceItem(insuranceItem: InsuranceItem, primaryText: String, secondaryText: String): String

    suspend fun saveLifeInsurance(lifeInsuranceInfo: LifeInsuranceInfo): List<InsuranceItem>

    fun updateInsuranceItem(insuranceItem: InsuranceItem, primaryText: String, secondaryText: String)
}
