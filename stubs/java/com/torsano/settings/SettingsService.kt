// Stand-in for the stories SDK's settings service (no registry serves the SDK). The SDK would
// fetch its settings from its server; none can be reached here, so a fetch reports a network
// error and no locally stored settings are found.
package com.torsano.settings

import com.torsano.services.Error

class SettingsService {
    fun fetchSettings(onSuccess: () -> Unit, onFailure: (Error) -> Unit) {
        onFailure(Error.NetworkError())
    }

    fun loadLocal(onSuccess: () -> Unit, onFailure: (Error) -> Unit) {
        onFailure(Error.LocalSettingsNotFoundError())
    }
}
