/*
 * Passes reads and writes of the ID protection setup model straight to the data source, adding no
 * state or logic of its own.
 */
package com.calravex.creditbase.domain.idprotection

import com.calravex.sdk.model.IdProtectionSetupModel
import javax.inject.Inject

class IdProtectionSetupDelegate @Inject constructor(
    private val dataSource: IDProtectionSetupDataSource,
) {

    internal suspend fun getIdProtectionSetupModel() = dataSource.getIdProtectionSetupModel()

    internal suspend fun updateIdProtectionSetupModel(model: IdProtectionSetupModel) =
        dataSource.updateIdProtectionSetupModel(model)
}
