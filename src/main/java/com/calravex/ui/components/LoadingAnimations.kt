/*
 * Wraps Lottie's Compose API in one composable: the raw resource is loaded into a remembered
 * composition, its progress is animated as state, and the drawing call reads that state through a
 * lambda.
 */
package com.calravex.ui.components

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Plays the Lottie animation in rawRes. Integer.MAX_VALUE iterations, the default, makes it loop
 * indefinitely.
 */
@Composable
fun LoadingAnimations(
    modifier: Modifier = Modifier,
    @RawRes rawRes: Int,
    iterations: Int = Int.MAX_VALUE,
    isPlaying: Boolean = true,
    speed: Float = 1f
) {
    // The composition loads asynchronously, so it stays null until the resource is parsed.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
    val animationState = animateLottieCompositionAsState(
        composition,
        isPlaying = isPlaying,
        speed = speed,
        iterations = iterations
    )
    // Handing over a lambda lets the progress be read at draw time rather than recomposing this
    // function each frame.
    val progressProvider = remember(animationState) { { animationState.value } }
    LottieAnimation(composition, progressProvider, modifier)
}
