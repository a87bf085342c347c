package com.calravex.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class LoadingAnimationsKt {
    private static final LottieComposition getLottieDrawable(LottieCompositionResult compositionResult) {
        return compositionResult.getValue();
    }

    private static final float getProgress(LottieAnimationState animationState) {
        return animationState.getValue().floatValue();
    }

    /**
     * Default bits: 1 modifier, 4 iterations, 8 isPlaying, 16 speed; rawRes has no default and is
     * always required.
     */
    public static final void LoadingAnimations(Modifier modifier, int rawRes, int iterations, boolean isPlaying, float speed, Composer composer, int changed, int defaults) {
        // Compose change flags: each parameter owns a bit group telling whether it changed or uses its default.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1608376037);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier gets its whole group (6), marking it static so it is never
            // compared.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // rawRes has no default bit, so it is compared unless the caller already reported its
        // state.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(rawRes) ? 32 : 16;
        }
        int iterationsDefault = defaults & 4;
        if (iterationsDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(iterations) ? 256 : 128;
        }
        int isPlayingDefault = defaults & 8;
        if (isPlayingDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(isPlaying) ? 2048 : 1024;
        }
        int speedDefault = defaults & 16;
        if (speedDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(speed) ? 16384 : 8192;
        }
        // 9363 keeps the force bit plus each group's low bit; 9362 means all five unchanged. A
        // changed speed gives 16384 instead of 8192, so the sum differs and the body runs.
        if (restartComposer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (iterationsDefault != 0) {
                // Integer.MAX_VALUE iterations makes the default animation loop indefinitely.
                iterations = Integer.MAX_VALUE;
            }
            if (isPlayingDefault != 0) {
                isPlaying = true;
            }
            if (speedDefault != 0) {
                speed = 1.0f;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1608376037, dirty, -1, "com.calravex.ui.components.LoadingAnimations (LoadingAnimations.kt:30)");
            }
            LottieCompositionResult compositionResult = RememberLottieCompositionKt.rememberLottieComposition(
                    LottieCompositionSpec.RawRes.a(LottieCompositionSpec.RawRes.b(rawRes)),
                    null, null, null, null, null, restartComposer, 0, 62);
            // Re-packs change flags into the callee's slots: isPlaying 3→1 (>>6), speed 4→5 (<<3),
            // iterations 2→6 (<<12), matching argument positions.
            LottieAnimationState animationState = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(getLottieDrawable(compositionResult), isPlaying, false, false, null, speed, iterations, null, false, false, restartComposer, ((dirty >> 6) & 112) | ((dirty << 3) & 458752) | ((dirty << 12) & 3670016), 924);
            LottieComposition lottieDrawable = getLottieDrawable(compositionResult);
            boolean stateChanged = restartComposer.changed(animationState);
            Object progressProvider = restartComposer.rememberedValue();
            // The progress lambda is rebuilt only when the animation state changes, so
            // LottieAnimation receives a stable provider.
            if (stateChanged || progressProvider == Composer.Companion.getEmpty()) {
                progressProvider = (Function0<Float>) () -> getProgressValue(animationState);
                restartComposer.updateRememberedValue(progressProvider);
            }
            // (dirty << 6) & 896 moves the modifier's flags from slot 0 to slot 2, its argument
            // position.
            LottieAnimationKt.LottieAnimation(lottieDrawable, (Function0) progressProvider, currentModifier, false, false, false, false, null, false, null, null, null, false, false, null, null, false, restartComposer, (dirty << 6) & 896, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures resolved values but passes the original changed and defaults, so defaults
            // are re-applied on restart.
            Modifier finalModifier = currentModifier;
            int finalIterations = iterations;
            boolean finalIsPlaying = isPlaying;
            float finalSpeed = speed;
            scope.updateScope((nextComposer, force) -> updateLoadingAnimations(finalModifier, rawRes, finalIterations, finalIsPlaying, finalSpeed, changed, defaults, nextComposer, (int) force));
        }
    }

    private static final float getProgressValue(LottieAnimationState animationState) {
        return getProgress(animationState);
    }

    private static final Unit updateLoadingAnimations(Modifier modifier, int rawRes, int iterations, boolean isPlaying, float speed, int changed, int defaults, Composer composer, int force) {
        // changed | 1 sets the force bit so the restarted call runs its body.
        LoadingAnimations(modifier, rawRes, iterations, isPlaying, speed, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
