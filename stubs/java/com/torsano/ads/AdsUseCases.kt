// Stand-ins for the stories SDK's ad use cases (no registry serves the SDK); the story player
// takes them but calls none of their members.
package com.torsano.ads

class CombineAdsUseCase

class ClearAdsUseCase

class PreloadInitialPagesUseCase
