// Stand-in for the stories SDK's use case that saves the user's activity status on its server
// (no registry serves the SDK). No server can be reached here, so nothing is saved.
package com.torsano.usecases

class SaveUserActivityStatusUseCase {
    fun execute(userId: String?) {
    }
}
