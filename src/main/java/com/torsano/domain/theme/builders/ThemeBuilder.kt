package com.torsano.domain.theme.builders

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The settings of one theme (light or dark), each null until set. resolveTheme fills every unset
 * value with its default. Colors are serialized as "#AARRGGBB" strings and alignments as
 * "start", "center" or "end"; fonts and drawables are not serialized.
 */
@UiThemeDsl
@Serializable
class ThemeBuilder {
    val colors: ColorsBuilder = ColorsBuilder()

    @Transient
    var font: Typeface? = null

    val primitives: PrimitivesBuilder = PrimitivesBuilder()
    val lists: ListsBuilder = ListsBuilder()
    val storyTiles: StoryTilesBuilder = StoryTilesBuilder()
    val player: PlayerBuilder = PlayerBuilder()
    val buttons: ButtonsBuilder = ButtonsBuilder()
    val instructions: InstructionsBuilder = InstructionsBuilder()
    val engagementUnits: EngagementUnitsBuilder = EngagementUnitsBuilder()

    @UiThemeDsl
    @Serializable
    class ColorsBuilder {
        @Serializable(with = IntAsColorStringSerializer::class) var primary: Int? = null
        @Serializable(with = IntAsColorStringSerializer::class) var success: Int? = null
        @Serializable(with = IntAsColorStringSerializer::class) var alert: Int? = null
        val white: TextColorsBuilder = TextColorsBuilder()
        val black: TextColorsBuilder = TextColorsBuilder()

        @UiThemeDsl
        @Serializable
        class TextColorsBuilder {
            @Serializable(with = IntAsColorStringSerializer::class) var primary: Int? = null
            @Serializable(with = IntAsColorStringSerializer::class) var secondary: Int? = null
            @Serializable(with = IntAsColorStringSerializer::class) var tertiary: Int? = null
        }
    }

    @UiThemeDsl
    @Serializable
    class PrimitivesBuilder {
        var cornerRadius: Int? = null
    }

    @UiThemeDsl
    @Serializable
    class ListsBuilder {
        val row: RowBuilder = RowBuilder()
        val grid: GridBuilder = GridBuilder()
        val home: HomeBuilder = HomeBuilder()

        @UiThemeDsl
        @Serializable
        class RowBuilder {
            var tileSpacing: Int? = null
            var startInset: Int? = null
            var endInset: Int? = null
        }

        @UiThemeDsl
        @Serializable
        class GridBuilder {
            var tileSpacing: Int? = null
            var columns: Int? = null
            var topInset: Int? = null
            var bottomInset: Int? = null
        }

        @UiThemeDsl
        @Serializable
        class HomeBuilder {
            var startInset: Int? = null
            var endInset: Int? = null
        }
    }

    @UiThemeDsl
    @Serializable
    class StoryTilesBuilder {
        val title: TitleBuilder = TitleBuilder()
        val circularTile: CircularTileBuilder = CircularTileBuilder()
        val rectangularTile: RectangularTileBuilder = RectangularTileBuilder()

        @UiThemeDsl
        @Serializable
        class TitleBuilder {
            var textSize: Int? = null
            var lineHeight: Int? = null
            @Serializable(with = AlignmentAsStringSerializer::class) var alignment: Int? = null
        }

        @UiThemeDsl
        @Serializable
        class CircularTileBuilder {
            val title: TitleBuilder = TitleBuilder()
            val unreadIndicator: UnreadIndicatorBuilder = UnreadIndicatorBuilder()

            @UiThemeDsl
            @Serializable
            class TitleBuilder {
                @Serializable(with = IntAsColorStringSerializer::class) var textColor: Int? = null
                @Serializable(with = IntAsColorStringSerializer::class) var readTextColor: Int? = null
            }

            @UiThemeDsl
            @Serializable
            class UnreadIndicatorBuilder {
                @Serializable(with = IntAsColorStringSerializer::class) var color: Int? = null
                @Serializable(with = IntAsColorStringSerializer::class) var readColor: Int? = null
            }
        }

        @UiThemeDsl
        @Serializable
        class RectangularTileBuilder {
            val title: TitleBuilder = TitleBuilder()
            val unreadIndicator: UnreadIndicatorBuilder = UnreadIndicatorBuilder()
            var padding: Int? = null

            @UiThemeDsl
            @Serializable
            class TitleBuilder {
                @Serializable(with = IntAsColorStringSerializer::class) var textColor: Int? = null
            }

            @UiThemeDsl
            @Serializable
            class UnreadIndicatorBuilder {
                @Serializable(with = IntAsColorStringSerializer::class) var color: Int? = null
                @Serializable(with = AlignmentAsStringSerializer::class) var alignment: Int? = null
                @Serializable(with = IntAsColorStringSerializer::class) var backgroundColor: Int? = null
                @Serializable(with = IntAsColorStringSerializer::class) var textColor: Int? = null
                var textSize: Int? = null

                @Transient
                var image: Drawable? = null
            }
        }
    }

    @UiThemeDsl
    @Serializable
    class PlayerBuilder {
        var showStoryIcon: Boolean? = null
        var showTimestamp: Boolean? = null
        var showShareButton: Boolean? = null
        val icons: IconsBuilder = IconsBuilder()

        @UiThemeDsl
        @Serializable
        class IconsBuilder {
            @Transient var share: Drawable? = null
            @Transient var refresh: Drawable? = null
            @Transient var close: Drawable? = null
        }
    }

    @UiThemeDsl
    @Serializable
    class ButtonsBuilder {
        @Serializable(with = IntAsColorStringSerializer::class) var backgroundColor: Int? = null
        @Serializable(with = IntAsColorStringSerializer::class) var textColor: Int? = null
        var textCase: TextCase? = null
        var cornerRadius: Int? = null
    }

    @UiThemeDsl
    @Serializable
    class InstructionsBuilder {
        var show: Boolean? = null
        @Serializable(with = IntAsColorStringSerializer::class) var headingColor: Int? = null
        @Serializable(with = IntAsColorStringSerializer::class) var subheadingColor: Int? = null
        @Serializable(with = IntAsColorStringSerializer::class) var backgroundColor: Int? = null
        val icons: IconsBuilder = IconsBuilder()
        val button: ButtonBuilder = ButtonBuilder()

        @UiThemeDsl
        @Serializable
        class IconsBuilder {
            @Transient var forward: Drawable? = null
            @Transient var pause: Drawable? = null
            @Transient var back: Drawable? = null
            @Transient var move: Drawable? = null
        }

        @UiThemeDsl
        @Serializable
        class ButtonBuilder {
            @Serializable(with = IntAsColorStringSerializer::class) var backgroundColor: Int? = null
            @Serializable(with = IntAsColorStringSerializer::class) var textColor: Int? = null
        }
    }

    @UiThemeDsl
    @Serializable
    class EngagementUnitsBuilder {
        val poll: PollBuilder = PollBuilder()
        val triviaQuiz: TriviaQuizBuilder = TriviaQuizBuilder()

        @UiThemeDsl
        @Serializable
        class PollBuilder {
            @Serializable(with = IntAsColorStringSerializer::class) var answerTextColor: Int? = null
            @Serializable(with = IntAsColorStringSerializer::class) var percentBarColor: Int? = null
            @Serializable(with = IntAsColorStringSerializer::class) var selectedAnswerBorderColor: Int? = null
            @Serializable(with = IntAsColorStringSerializer::class) var answeredMessageTextColor: Int? = null
            @Transient var selectedAnswerBorderImage: Drawable? = null
            var showVoteCount: Boolean? = null
            var showPercentBarBackground: Boolean? = null
        }

        @UiThemeDsl
        @Serializable
        class TriviaQuizBuilder {
            @Serializable(with = IntAsColorStringSerializer::class) var correctColor: Int? = null
            @Serializable(with = IntAsColorStringSerializer::class) var incorrectColor: Int? = null
        }
    }
}
