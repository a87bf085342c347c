package com.torsano.domain.theme.builders

import android.content.Context
import com.torsano.uc.ConfigBlock
import kotlinx.serialization.Serializable

/**
 * Each light() or dark() call runs its block on the current builder instance, so repeated calls
 * build on earlier settings.
 */
@UiThemeDsl
@Serializable
class UiThemeBuilder {

    var name: String? = null

    val light: ThemeBuilder = ThemeBuilder()

    fun light(block: ConfigBlock<ThemeBuilder, Unit>) {
        block(light)
    }

    var dark: ThemeBuilder = ThemeBuilder()

    /**
     * Runs on whatever dark holds now, so assigning a new builder to dark later discards this
     * configuration.
     */
    fun dark(block: ConfigBlock<ThemeBuilder, Unit>) {
        block(dark)
    }

    /**
     * Builds a UiTheme from the light and dark themes resolved against [ctx], and the name.
     */
    fun build(ctx: Context): UiTheme = UiTheme(
        light = light.resolveTheme(ctx, false, "light"),
        dark = dark.resolveTheme(ctx, true, "dark"),
        name = name
    )
}
