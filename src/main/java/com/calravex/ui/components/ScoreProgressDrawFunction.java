/*
 * Captures arc colours, stroke widths and an Animatable, and when invoked with a DrawScope hands
 * them to ScoreProgressComposeKt.drawProgressArcs and returns its result. The colours are carried
 * as long values and the widths as floats. The Animatable is held by reference, so each call
 * passes the same instance in whatever state it has at that moment.
 */
package com.calravex.ui.components;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class ScoreProgressDrawFunction implements Function1 {
    public final long $color;
    public final long $startColor;
    public final float $strokeWidth;
    public final long $trackColor;
    public final float $trackStrokeWidth;
    public final Animatable $progressAnimatable;

    public ScoreProgressDrawFunction(long color, float strokeWidth, long trackColor, float trackStrokeWidth, long startColor, Animatable progressAnimatable) {
        this.$color = color;
        this.$strokeWidth = strokeWidth;
        this.$trackColor = trackColor;
        this.$trackStrokeWidth = trackStrokeWidth;
        this.$startColor = startColor;
        this.$progressAnimatable = progressAnimatable;
    }

    /**
     * An argument that is not a DrawScope fails the cast with a ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object drawScope) {
        return ScoreProgressComposeKt.drawProgressArcs(this.$color, this.$strokeWidth, this.$trackColor, this.$trackStrokeWidth, this.$startColor, this.$progressAnimatable, (DrawScope) drawScope);
    }
}
