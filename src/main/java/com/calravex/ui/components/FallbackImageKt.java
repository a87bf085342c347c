package com.calravex.ui.components;

import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import coil3.compose.ConstraintsSizeResolver;
import coil3.compose.r_2;
import coil3.request.e;
import coil3.request.f;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Compose entry point for fallbackImage, plus three restart helpers, one for each way the function
 * can return.
 */
public abstract class FallbackImageKt {
    /**
     * The runtime calls this when the scope recomposes. forceChanged is ignored, and the original
     * changed and defaults masks are reused.
     */
    private static final Unit restartFallbackImage1(Modifier modifier, Integer imageRes, String imageUrl, Integer placeholderRes, Integer errorRes, String contentDescription, ContentScale contentScale, Alignment alignment, int changed, int defaults, Composer composer, int forceChanged) {
        // Setting bit 0 makes the restarted call run instead of skipping.
        fallbackImage(modifier, imageRes, imageUrl, placeholderRes, errorRes, contentDescription, contentScale, alignment, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Same as restartFallbackImage1, but registered by the return on the placeholder path.
     */
    private static final Unit restartFallbackImage2(Modifier modifier, Integer imageRes, String imageUrl, Integer placeholderRes, Integer errorRes, String contentDescription, ContentScale contentScale, Alignment alignment, int changed, int defaults, Composer composer, int forceChanged) {
        fallbackImage(modifier, imageRes, imageUrl, placeholderRes, errorRes, contentDescription, contentScale, alignment, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Same as restartFallbackImage1, but registered by the final return.
     */
    private static final Unit restartFallbackImage3(Modifier modifier, Integer imageRes, String imageUrl, Integer placeholderRes, Integer errorRes, String contentDescription, ContentScale contentScale, Alignment alignment, int changed, int defaults, Composer composer, int forceChanged) {
        fallbackImage(modifier, imageRes, imageUrl, placeholderRes, errorRes, contentDescription, contentScale, alignment, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Shows the local image resource if given; otherwise loads the URL, or shows the placeholder
     * resource when the URL is missing or blank.
     */
    public static final void fallbackImage(Modifier modifier, Integer imageRes, String imageUrl, Integer placeholderRes, Integer errorRes, String contentDescription, ContentScale contentScale, Alignment alignment, Composer composer, int changed, int defaults) {
        Composer currentComposer = composer.startRestartGroup(-247995194);
        // Bit n of defaults is set when argument n was omitted. Modifier is bit 0 and alignment is
        // bit 7 (mask 128).
        int modifierDefault = defaults & 1;
        // dirty gives each argument a 3-bit slot above bit 0, shifted by 3k for slot k. In a slot,
        // 2 means unchanged, 4 changed, and 6 static (the default was used).
        int dirty = changed;
        if (modifierDefault != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            // The composer is asked only when the caller left the slot unknown (0).
            dirty |= currentComposer.changed(modifier) ? 4 : 2;
        }
        int imageResDefault = defaults & 2;
        if (imageResDefault != 0) {
            // imageRes is slot 1, so 48 = 6 << 3, 32 = 4 << 3 and 16 = 2 << 3.
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= currentComposer.changed(imageRes) ? 32 : 16;
        }
        int imageUrlDefault = defaults & 4;
        if (imageUrlDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= currentComposer.changed(imageUrl) ? 256 : 128;
        }
        int placeholderDefault = defaults & 8;
        // These are copied before the branch because the execute path may null them out, and every
        // restart lambda captures the copy.
        Integer placeholder = placeholderRes;
        if (placeholderDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= currentComposer.changed(placeholderRes) ? 2048 : 1024;
        }
        int errorDefault = defaults & 16;
        Integer error = errorRes;
        if (errorDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= currentComposer.changed(errorRes) ? 16384 : 8192;
        }
        int descriptionDefault = defaults & 32;
        if (descriptionDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= currentComposer.changed(contentDescription) ? 131072 : 65536;
        }
        int scaleDefault = defaults & 64;
        if (scaleDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= currentComposer.changed(contentScale) ? 1048576 : 524288;
        }
        int alignmentDefault = defaults & 128;
        if (alignmentDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= currentComposer.changed(alignment) ? 8388608 : 4194304;
        }
        Modifier resolvedModifier;
        Integer resolvedImageRes;
        String resolvedImageUrl;
        String resolvedDescription;
        ContentScale resolvedScale;
        Alignment resolvedAlignment;
        // The mask keeps bit 0 and the 2-bit of every slot, and 4793490 means all eight slots
        // carry that bit with bit 0 clear. Static slots (6) also pass, so the body is skipped only
        // when no argument changed and nothing forces a run.
        if (currentComposer.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            // Defaults are an empty Modifier, null resource ids, URL and description,
            // ContentScale.Fit and Alignment.Center.
            resolvedModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            resolvedImageRes = imageResDefault != 0 ? null : imageRes;
            resolvedImageUrl = imageUrlDefault != 0 ? null : imageUrl;
            if (placeholderDefault != 0) {
                placeholder = null;
            }
            if (errorDefault != 0) {
                error = null;
            }
            resolvedDescription = descriptionDefault != 0 ? null : contentDescription;
            resolvedScale = scaleDefault != 0 ? ContentScale.Companion.getFit() : contentScale;
            resolvedAlignment = alignmentDefault != 0 ? Alignment.Companion.getCenter() : alignment;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-247995194, dirty, -1, "com.calravex.ui.components.FallbackImage (FallbackImage.kt:32)");
            }
            // A local resource wins, and imageUrl and errorRes are not used on this path.
            if (resolvedImageRes != null) {
                currentComposer.startReplaceGroup(-680687429);
                Painter painter = PainterResources_androidKt.painterResource(resolvedImageRes.intValue(), currentComposer, 0);
                // This remaps slots onto Image's parameters. Description (bits 16–18) >> 12 lands
                // in 0x70, modifier << 6 in 0x380, and alignment (bits 22–24) >> 12 in 0x1c00. The
                // default mask 112 leaves Image's last three parameters to its own defaults.
                int shifted = dirty >> 12;
                ImageKt.Image(painter, resolvedDescription, resolvedModifier, resolvedAlignment, null, 0.0f, null, currentComposer, shifted & 0x70 | dirty << 6 & 0x380 | shifted & 0x1c00, 112);
                currentComposer.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Every early return must close the restart group and register its own restart
                // lambda, or the composer's group stack is left unbalanced.
                ScopeUpdateScope scope = currentComposer.endRestartGroup();
                if (scope != null) {
                    final Modifier finalModifier = resolvedModifier;
                    final Integer finalImageRes = resolvedImageRes;
                    final String finalImageUrl = resolvedImageUrl;
                    final Integer finalPlaceholder = placeholder;
                    final Integer finalError = error;
                    final String finalDescription = resolvedDescription;
                    final ContentScale finalScale = resolvedScale;
                    final Alignment finalAlignment = resolvedAlignment;
                    scope.updateScope(new Function2() {
                        @Override
                        public final Object invoke(Object restartComposer, Object forceChanged) {
                            return FallbackImageKt.restartFallbackImage1(finalModifier, finalImageRes, finalImageUrl, finalPlaceholder, finalError, finalDescription, finalScale, finalAlignment, changed, defaults, (Composer) restartComposer, ((Integer) forceChanged).intValue());
                        }
                    });
                }
                return;
            }
            // Empty groups with distinct keys keep the slot table aligned when a later
            // recomposition switches branches.
            currentComposer.startReplaceGroup(-680687430);
            currentComposer.endReplaceGroup();
            String url;
            // A null URL, or one that StringsKt.s0 reports true for, is treated as absent.
            if (resolvedImageUrl != null && !StringsKt.s0(resolvedImageUrl)) {
                url = resolvedImageUrl;
            } else {
                url = null;
            }
            if (url == null) {
                currentComposer.startReplaceGroup(-680386915);
                // Without a placeholder id, nothing is drawn at all.
                if (placeholder == null) {
                    currentComposer.startReplaceGroup(-680360659);
                } else {
                    currentComposer.startReplaceGroup(-680360658);
                    Painter painter = PainterResources_androidKt.painterResource(placeholder.intValue(), currentComposer, 0);
                    int shifted = dirty >> 12;
                    ImageKt.Image(painter, resolvedDescription, resolvedModifier, resolvedAlignment, null, 0.0f, null, currentComposer, shifted & 0x70 | dirty << 6 & 0x380 | shifted & 0x1c00, 112);
                }
                currentComposer.endReplaceGroup();
                currentComposer.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scope = currentComposer.endRestartGroup();
                if (scope != null) {
                    final Modifier finalModifier = resolvedModifier;
                    final Integer finalImageRes = resolvedImageRes;
                    final String finalImageUrl = resolvedImageUrl;
                    final Integer finalPlaceholder = placeholder;
                    final Integer finalError = error;
                    final String finalDescription = resolvedDescription;
                    final ContentScale finalScale = resolvedScale;
                    final Alignment finalAlignment = resolvedAlignment;
                    scope.updateScope(new Function2() {
                        @Override
                        public final Object invoke(Object restartComposer, Object forceChanged) {
                            return FallbackImageKt.restartFallbackImage2(finalModifier, finalImageRes, finalImageUrl, finalPlaceholder, finalError, finalDescription, finalScale, finalAlignment, changed, defaults, (Composer) restartComposer, ((Integer) forceChanged).intValue());
                        }
                    });
                }
                return;
            }
            currentComposer.startReplaceGroup(-681855044);
            currentComposer.endReplaceGroup();
            Context context = currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ConstraintsSizeResolver sizeResolver = coil3.compose.g.a(currentComposer, 0);
            // The non-short-circuit | makes both checks run, so each key's slot is always
            // recorded. The request is rebuilt only on first composition or when the context or
            // URL changes.
            boolean invalid = currentComposer.changed(context) | currentComposer.changed(url);
            Object remembered = currentComposer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = f.a(new e.a_2(context).c(url).h(sizeResolver), true).a();
                currentComposer.updateRememberedValue(remembered);
            }
            e request = (e) remembered;
            Painter placeholderPainter;
            // Painters are built only for ids that are present. The paired empty groups keep the
            // group order stable either way.
            if (placeholder == null) {
                currentComposer.startReplaceGroup(-679660741);
                currentComposer.endReplaceGroup();
                placeholderPainter = null;
            } else {
                currentComposer.startReplaceGroup(-679660740);
                placeholderPainter = PainterResources_androidKt.painterResource(placeholder.intValue(), currentComposer, 0);
                currentComposer.endReplaceGroup();
            }
            Painter errorPainter;
            if (error == null) {
                currentComposer.startReplaceGroup(-679599237);
                currentComposer.endReplaceGroup();
                errorPainter = null;
            } else {
                currentComposer.startReplaceGroup(-679599236);
                errorPainter = PainterResources_androidKt.painterResource(error.intValue(), currentComposer, 0);
                currentComposer.endReplaceGroup();
            }
            // Flags for the call below move description >> 12 into bits 4–6, modifier << 6 into
            // bits 7–9, and alignment (bits 22–24) << 6 into bits 28–30. The second word takes
            // scale from bits 19–21 down to bits 1–3.
            int shiftedLeft = dirty << 6;
            r_2.a(request, resolvedDescription, resolvedModifier, placeholderPainter, errorPainter, null, null, null, null, resolvedAlignment, resolvedScale, 0.0f, null, 0, false, currentComposer, dirty >> 12 & 0x70 | shiftedLeft & 0x380 | shiftedLeft & 0x70000000, dirty >> 18 & 0xe, 31200);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, arguments are kept exactly as passed rather than resolved to defaults,
            // and they feed the restart lambda.
            currentComposer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedImageRes = imageRes;
            resolvedImageUrl = imageUrl;
            resolvedDescription = contentDescription;
            resolvedScale = contentScale;
            resolvedAlignment = alignment;
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            final Modifier finalModifier = resolvedModifier;
            final Integer finalImageRes = resolvedImageRes;
            final String finalImageUrl = resolvedImageUrl;
            final Integer finalPlaceholder = placeholder;
            final Integer finalError = error;
            final String finalDescription = resolvedDescription;
            final ContentScale finalScale = resolvedScale;
            final Alignment finalAlignment = resolvedAlignment;
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object restartComposer, Object forceChanged) {
                    return FallbackImageKt.restartFallbackImage3(finalModifier, finalImageRes, finalImageUrl, finalPlaceholder, finalError, finalDescription, finalScale, finalAlignment, changed, defaults, (Composer) restartComposer, ((Integer) forceChanged).intValue());
                }
            });
        }
    }
}
