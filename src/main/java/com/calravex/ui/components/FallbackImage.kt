package com.calravex.ui.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import coil3.compose.rememberConstraintsSizeResolver
import coil3.request.ImageRequest
import coil3.request.crossfade

/**
 * Shows the local image resource if given; otherwise loads the URL, or shows the placeholder
 * resource when the URL is missing or blank. Without a placeholder id, nothing is drawn at all.
 */
@Composable
fun FallbackImage(
    modifier: Modifier = Modifier,
    imageRes: Int? = null,
    imageUrl: String? = null,
    placeholderRes: Int? = null,
    errorRes: Int? = null,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center
) {
    // A local resource wins, and imageUrl and errorRes are not used on this path.
    if (imageRes != null) {
        Image(painterResource(imageRes), contentDescription, modifier, alignment, contentScale)
        return
    }
    val url = imageUrl?.takeIf { it.isNotBlank() }
    if (url == null) {
        if (placeholderRes != null) {
            Image(painterResource(placeholderRes), contentDescription, modifier, alignment, contentScale)
        }
        return
    }
    val context = LocalContext.current
    val sizeResolver = rememberConstraintsSizeResolver()
    // The request is rebuilt only on first composition or when the context or URL changes.
    val request = remember(context, url) {
        ImageRequest.Builder(context).data(url).size(sizeResolver).crossfade(true).build()
    }
    AsyncImage(
        model = request,
        contentDescription = contentDescription,
        modifier = modifier.then(sizeResolver),
        placeholder = placeholderRes?.let { painterResource(it) },
        error = errorRes?.let { painterResource(it) },
        alignment = alignment,
        contentScale = contentScale
    )
}
