/*
 * Models a UI theme as an immutable tree of data classes: a UiTheme holds a light and a dark
 * Theme, and each Theme splits its settings into nested value groups. activeTheme is the one piece
 * of logic here. It picks which side to render from the requested list style and, for AUTO, from
 * the device's current night mode. Every constructor is internal, so only this module can build
 * instances, and other code only reads them. Colors are packed ARGB ints and sizes are plain ints
 * tagged as dp or sp.
 */
package com.torsano.domain.theme.builders

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.IntRange
import com.torsano.domain.StorytellerListViewStyle

/**
 * Defines a theme for the Storyteller SDK UI.
 *
 * A theme includes a name and two versions of Themes for the SDK UI - light and dark.
 */
data class UiTheme internal constructor(
    val light: Theme,
    val dark: Theme,
    val name: String?,
) {

    /**
     * Returns one of the two stored themes as they are, without copying or merging them. The
     * choice goes by slot only and never checks Theme.isDark, so a swapped light and dark pair
     * would pass through unnoticed.
     */
    internal fun activeTheme(ctx: Context, uiStyle: StorytellerListViewStyle): Theme {
        return when(uiStyle) {
            StorytellerListViewStyle.LIGHT -> light
            StorytellerListViewStyle.DARK -> dark
            StorytellerListViewStyle.AUTO -> {
                // The infix `and` binds tighter than `==`, so only the night bits are compared.
                // For example, uiMode 0x21 (normal type with night yes) gives 0x21 and 0x30 =
                // 0x20, which selects dark. An undefined night mode (0) falls back to light.
                if (ctx.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                    dark
                } else {
                    light
                }
            }
        }
    }

    /**
     * One full set of styling values. Its name is non-null, unlike the nullable name on UiTheme.
     */
    data class Theme internal constructor(
        val colors: Colors,
        val font: Typeface,
        val primitives: Primitives,
        val lists: Lists,
        val storyTiles: StoryTiles,
        val player: Player,
        val buttons: Buttons,
        val instructions: Instructions,
        val engagementUnits: EngagementUnits,
        val isDark: Boolean,
        val name: String,
    ) {
        /**
         * The primary, success and alert colors are single values. White and black each carry
         * three text shades.
         */
        data class Colors internal constructor(
            @ColorInt val primary: Int,
            @ColorInt val success: Int,
            @ColorInt val alert: Int,
            val white: TextColorsSet,
            val black: TextColorsSet,
        ) {
            data class TextColorsSet internal constructor(
                @ColorInt val primary: Int,
                @ColorInt val secondary: Int,
                @ColorInt val tertiary: Int,
            )
        }

        /**
         * Base values shared by the styles, currently the corner radius.
         */
        data class Primitives internal constructor(
            @Dimension(unit = Dimension.DP) val cornerRadius: Int
        )

        data class Lists internal constructor(
            val row: Row,
            val grid: Grid,
            val home: Home
        ) {
            /**
             * The columns value is only annotated as 0 or more. That is a lint hint and is not
             * checked at runtime, so a zero column count can still reach this object.
             */
            data class Grid internal constructor(
                @Dimension(unit = Dimension.DP) val tileSpacing: Int,
                @IntRange(from = 0) val columns: Int,
                @Dimension(unit = Dimension.DP) val topInset: Int,
                @Dimension(unit = Dimension.DP) val bottomInset: Int,
            )

            data class Row internal constructor(
                @Dimension(unit = Dimension.DP) val tileSpacing: Int,
                @Dimension(unit = Dimension.DP) val startInset: Int,
                @Dimension(unit = Dimension.DP) val endInset: Int,
            )

            data class Home internal constructor(
                @Dimension(unit = Dimension.DP) val startInset: Int,
                @Dimension(unit = Dimension.DP) val endInset: Int,
            )
        }

        data class StoryTiles internal constructor(
            val title: Title,
            val circularTile: CircularTile,
            val rectangularTile: RectangularTile,
        ) {
            /**
             * Shared tile title metrics. The alignment is a raw int whose meaning is left to the
             * code that reads it.
             */
            data class Title internal constructor(
                @Dimension(unit = Dimension.DP) val titleSize: Int,
                @Dimension(unit = Dimension.DP) val lineHeight: Int,
                val alignment: Int,
            )

            /**
             * Inside this class, `Title` resolves to the nested RectangularTile.Title (text color
             * only), not to the StoryTiles.Title declared above.
             */
            data class RectangularTile internal constructor(
                val title: Title,
                val unreadIndicator: UnreadIndicator,
                @Dimension(unit = Dimension.DP) val padding: Int,
            ) {
                data class Title internal constructor(
                    @ColorInt val textColor: Int
                )

                /**
                 * A null image is allowed here, so readers must handle its absence.
                 */
                data class UnreadIndicator internal constructor(
                    val image: Drawable?,
                    val alignment: Int,
                    @ColorInt val backgroundColor: Int,
                    @ColorInt val textColor: Int,
                    @Dimension(unit = Dimension.SP) val textSize: Int,
                )
            }

            /**
             * Like RectangularTile, this class shadows `Title` and `UnreadIndicator` with its own
             * nested types, each adding a color for the read state.
             */
            data class CircularTile internal constructor(
                val title: Title,
                val unreadIndicator: UnreadIndicator,
            ) {
                data class Title internal constructor(
                    @ColorInt val textColor: Int,
                    @ColorInt val readTextColor: Int,
                )

                data class UnreadIndicator internal constructor(
                    @ColorInt val color: Int,
                    @ColorInt val readColor: Int,
                )
            }
        }

        /**
         * Equality for classes that hold Drawables compares those drawables by reference, because
         * Drawable does not override equals.
         */
        data class Player internal constructor(
            val showStoryIcon: Boolean,
            val showTimestamp: Boolean,
            val showShareButton: Boolean,
            val icons: Icons,
        ) {
            data class Icons internal constructor(
                val share: Drawable,
                val refresh: Drawable,
                val close: Drawable,
            )
        }

        /**
         * This corner radius is separate from Primitives.cornerRadius, so the two values can
         * differ.
         */
        data class Buttons internal constructor(
            @ColorInt val backgroundColor: Int,
            @ColorInt val textColor: Int,
            val textCase: TextCase,
            @Dimension(unit = Dimension.DP) val cornerRadius: Int,
        )

        /**
         * The show flag sits beside the styling values, and the colors are stored even when show
         * is false.
         */
        data class Instructions internal constructor(
            val show: Boolean,
            @ColorInt val headingColor: Int,
            @ColorInt val subheadingColor: Int,
            @ColorInt val backgroundColor: Int,
            val icons: Icons,
            val button: Button,
        ) {
            data class Icons internal constructor(
                val forwardIcon: Drawable,
                val pauseIcon: Drawable,
                val backIcon: Drawable,
                val moveIcon: Drawable,
            )

            data class Button internal constructor(
                @ColorInt val backgroundColor: Int,
                @ColorInt val textColor: Int,
            )
        }

        data class EngagementUnits internal constructor(
            val poll: Poll,
            val triviaQuiz: TriviaQuiz,
        ) {
            /**
             * The border image is nullable, while the border color always has a value.
             */
            data class Poll internal constructor(
                @ColorInt val answerTextColor: Int,
                @ColorInt val percentBarColor: Int,
                @ColorInt val selectedAnswerBorderColor: Int,
                @ColorInt val answeredMessageTextColor: Int,
                val selectedAnswerBorderImage: Drawable?,
                val showVoteCount: Boolean,
                val showPercentBarBackground: Boolean,
            )
            data class TriviaQuiz internal constructor(
                @ColorInt val correctColor: Int,
                @ColorInt val incorrectColor: Int,
            )
        }
    }
}
