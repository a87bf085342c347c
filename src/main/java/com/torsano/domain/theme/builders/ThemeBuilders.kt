package com.torsano.domain.theme.builders

import android.content.Context
import android.graphics.Color
import com.torsano.uc.ConfigBlock
import kotlin.math.roundToInt

/**
 * Builds a UiTheme: the block configures a fresh UiThemeBuilder, which is then resolved against
 * [ctx].
 */
fun buildTheme(ctx: Context, block: ConfigBlock<UiThemeBuilder, Unit>): UiTheme =
    UiThemeBuilder().apply(block).build(ctx)

/** The color that a "#RRGGBB" or "#AARRGGBB" string names. */
internal fun String.ofHexCode(): Int = Color.parseColor(this)

/** This color with its alpha set to [alpha] (0.0 transparent .. 1.0 opaque). */
internal fun Int.withAlpha(alpha: Double): Int =
    Color.argb((alpha * 255).roundToInt(), Color.red(this), Color.green(this), Color.blue(this))
