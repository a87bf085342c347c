/*
 * Supplies the mortgage "about" copy by handing each requested copy type straight to the client
 * configuration manager. The presenter reaches this copy only through the loader interface.
 */
package com.calravex.ui.presenters.mortgageabout

import com.calravex.sdk.model.AboutMortgageCopy
import com.calravex.sdk.model.MortgagePurchaseCopyType
import com.calravex.sdk.util.ClientConfigurationManager
import javax.inject.Inject

class ConfigMortgageAboutInteractor @Inject constructor(private val clientConfigurationManager: ClientConfigurationManager): MortgageAboutCopyLoader {

    override suspend fun loadCopy(type: MortgagePurchaseCopyType): AboutMortgageCopy {
       return clientConfigurationManager.getAboutMortgageCopy(type)
    }

}
