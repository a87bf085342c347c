// Stand-in for the stories SDK's Picasso request transform for quiz backgrounds (no registry
// serves the SDK): the request is loaded as it is.
package com.torsano.image

import com.squareup.picasso.RequestCreator

object RequestTransformer : (RequestCreator) -> RequestCreator {
    override fun invoke(request: RequestCreator): RequestCreator = request
}
