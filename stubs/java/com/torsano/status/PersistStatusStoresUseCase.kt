// Stand-in for the stories SDK's use case that saves the status stores (no registry serves the
// SDK); the story player takes it but calls none of its members.
package com.torsano.status

class PersistStatusStoresUseCase
