// Stand-in for the stories SDK's status stores (no registry serves the SDK): the ids of the read
// stories and pages and the recorded user activities, kept in memory and cleared together.
package com.torsano.usecases

class ClearStatusStoresUseCase {
    val storyStatusStore: MutableSet<String> = mutableSetOf()
    val pageStatusStore: MutableSet<String> = mutableSetOf()
    val userActivityStore: MutableSet<String> = mutableSetOf()
}
