/*
 * Builds a complete, non-null theme from a ThemeBuilder whose settings may be left unset: each
 * value the builder supplies is kept, and each missing one is filled with a fixed default or with
 * a value derived from earlier resolved parts. Colors and primitives are resolved first, because
 * later sections (story tiles, buttons, instructions, engagement units) use them as fallbacks. The
 * isDark flag picks light or dark variants for text colors and instruction icons. All sections are
 * then packed into one UiTheme.Theme along with the name.
 */
package com.torsano.domain.theme.builders

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.graphics.TypefaceCompat
import com.torsano.R

/**
 * Extension on ThemeBuilder, so bare names such as colors or lists read the builder's own values
 * until a local of the same name is declared. The context is used only to load the default font
 * and drawables.
 */
fun ThemeBuilder.resolveTheme(
    ctx: Context,
    isDark: Boolean,
    name: String
): UiTheme.Theme {
    // Once declared, this local shadows the builder's colors, so every later colors reference gets
    // resolved, non-null values. Secondary and tertiary text colors that are left unset are built
    // from the resolved primary at 0.85 and 0.7 alpha. For example, with no white settings at all,
    // secondary is "#ffffff" at 0.85 alpha.
    val colors = UiTheme.Theme.Colors(
        primary = colors.primary ?: "#1C62EB".ofHexCode(),
        success = colors.success ?: "#3BB327".ofHexCode(),
        alert = colors.alert ?: "#E21219".ofHexCode(),
        white = UiTheme.Theme.Colors.TextColorsSet(
            primary = colors.white.primary ?: "#ffffff".ofHexCode(),
            secondary = colors.white.secondary ?: (colors.white.primary ?: "#ffffff".ofHexCode())
                .withAlpha(0.85),
            tertiary = colors.white.tertiary ?: (colors.white.primary ?: "#ffffff".ofHexCode())
                .withAlpha(0.7)
        ),
        black = UiTheme.Theme.Colors.TextColorsSet(
            primary = colors.black.primary ?: "#1A1A1A".ofHexCode(),
            secondary = colors.black.secondary ?: (colors.black.primary ?: "#1A1A1A".ofHexCode())
                .withAlpha(0.85),
            tertiary = colors.black.tertiary ?: (colors.black.primary ?: "#1A1A1A".ofHexCode())
                .withAlpha(0.7)
        )
    )

    // Without a builder font, a default typeface in normal style is created for this context.
    val font: Typeface = this.font ?: TypefaceCompat.create(ctx, null, Typeface.NORMAL)

    // Like colors, this local shadows the builder's primitives; buttons later falls back to this
    // resolved radius, which is 4 when unset.
    val primitives = UiTheme.Theme.Primitives(
        cornerRadius = primitives.cornerRadius ?: 4
    )

    // Plain integer fallbacks for row, grid and home layouts; the grid has 2 columns unless the
    // builder sets another count.
    val lists = UiTheme.Theme.Lists(
        row = UiTheme.Theme.Lists.Row(
            tileSpacing = lists.row.tileSpacing ?: 8,
            startInset = lists.row.startInset ?: 12,
            endInset = lists.row.endInset ?: 12
        ),
        grid = UiTheme.Theme.Lists.Grid(
            tileSpacing = lists.grid.tileSpacing ?: 8,
            columns = lists.grid.columns ?: 2,
            topInset = lists.grid.topInset ?: 12,
            bottomInset = lists.grid.bottomInset ?: 12
        ),
        home = UiTheme.Theme.Lists.Home(
            startInset = lists.home.startInset ?: 16,
            endInset = lists.home.endInset ?: 16
        )
    )

    // The builder's textSize becomes titleSize. Circular tile title colors follow isDark: white
    // primary and tertiary on dark, black on light. The rectangular unread indicator image has no
    // fallback, so it can stay unset.
    val storyTiles = UiTheme.Theme.StoryTiles(
        title = UiTheme.Theme.StoryTiles.Title(
            titleSize = storyTiles.title.textSize ?: 11,
            lineHeight = storyTiles.title.lineHeight ?: 13,
            alignment = storyTiles.title.alignment ?: Gravity.CENTER
        ),

        circularTile = UiTheme.Theme.StoryTiles.CircularTile(
            title = UiTheme.Theme.StoryTiles.CircularTile.Title(
                textColor = storyTiles.circularTile.title.textColor
                    ?: if (isDark) colors.white.primary else colors.black.primary,
                readTextColor = storyTiles.circularTile.title.readTextColor
                    ?: if (isDark) colors.white.tertiary else colors.black.tertiary
            ),
            unreadIndicator = UiTheme.Theme.StoryTiles.CircularTile.UnreadIndicator(
                color = storyTiles.circularTile.unreadIndicator.color ?: colors.primary,
                readColor = storyTiles.circularTile.unreadIndicator.readColor
                    ?: "#C1C1C1".ofHexCode()
            )
        ),
        rectangularTile = UiTheme.Theme.StoryTiles.RectangularTile(
            title = UiTheme.Theme.StoryTiles.RectangularTile.Title(
                textColor = storyTiles.rectangularTile.title.textColor ?: colors.white.primary
            ),
            unreadIndicator = UiTheme.Theme.StoryTiles.RectangularTile.UnreadIndicator(
                image = storyTiles.rectangularTile.unreadIndicator.image,
                alignment = storyTiles.rectangularTile.unreadIndicator.alignment
                    ?: Gravity.END,
                backgroundColor = storyTiles.rectangularTile.unreadIndicator.backgroundColor
                    ?: colors.primary,
                textColor = storyTiles.rectangularTile.unreadIndicator.textColor
                    ?: colors.white.primary,
                textSize = storyTiles.rectangularTile.unreadIndicator.textSize ?: 11
            ),
            padding = storyTiles.rectangularTile.padding ?: 8
        )
    )

    // Visibility flags default to no story icon, with timestamp and share button shown. Each
    // default drawable is loaded from resources only when the builder supplies no icon.
    val player = UiTheme.Theme.Player(
        showStoryIcon = player.showStoryIcon ?: false,
        showTimestamp = player.showTimestamp ?: true,
        showShareButton = player.showShareButton ?: true,
        icons = UiTheme.Theme.Player.Icons(
            share = player.icons.share ?: ContextCompat.getDrawable(
                ctx,
                R.drawable.storyteller_ic_share_2
            )!!,
            refresh = player.icons.refresh ?: ContextCompat.getDrawable(
                ctx,
                R.drawable.storyteller_refresh_white
            )!!,
            close = player.icons.close ?: ContextCompat.getDrawable(
                ctx,
                R.drawable.storyteller_ic_close_white
            )!!
        )
    )

    // Button defaults are white background and black text from the resolved colors. Corner radius
    // falls back to the resolved primitive radius, not the builder's raw value.
    val buttons = UiTheme.Theme.Buttons(
        backgroundColor = buttons.backgroundColor ?: colors.white.primary,
        textColor = buttons.textColor ?: colors.black.primary,
        textCase = buttons.textCase ?: TextCase.DEFAULT,
        cornerRadius = buttons.cornerRadius ?: primitives.cornerRadius
    )

    // Dark mode swaps the light and dark roles: heading and subheading use white, the background
    // uses black primary, and the icons use the dark resource variants. The button background
    // takes the heading's tone and its text takes the background's tone, so the two always
    // contrast.
    val instructions = UiTheme.Theme.Instructions(
        show = instructions.show ?: true,
        headingColor = instructions.headingColor ?: if (isDark) colors.white.primary
        else colors.black.primary,
        subheadingColor = instructions.subheadingColor ?: if (isDark) colors.white.secondary
        else colors.black.secondary,
        backgroundColor = instructions.backgroundColor ?: if (isDark) colors.black.primary
        else colors.white.primary,
        icons = UiTheme.Theme.Instructions.Icons(
            forwardIcon = instructions.icons.forward ?: ContextCompat.getDrawable(
                ctx,
                if (isDark) R.drawable.storyteller_ic_forward_dark
                else R.drawable.storyteller_ic_forward_light
            )!!,
            pauseIcon = instructions.icons.pause ?: ContextCompat.getDrawable(
                ctx,
                if (isDark) R.drawable.storyteller_ic_pause_dark
                else R.drawable.storyteller_ic_pause_light
            )!!,
            backIcon = instructions.icons.back ?: ContextCompat.getDrawable(
                ctx,
                if (isDark) R.drawable.storyteller_ic_back_dark
                else R.drawable.storyteller_ic_back_light
            )!!,
            moveIcon = instructions.icons.move ?: ContextCompat.getDrawable(
                ctx,
                if (isDark) R.drawable.storyteller_ic_move_dark
                else R.drawable.storyteller_ic_move_light
            )!!
        ),
        button = UiTheme.Theme.Instructions.Button(
            backgroundColor = instructions.button.backgroundColor
                ?: if (isDark) colors.white.primary else colors.black.primary,
            textColor = instructions.button.textColor
                ?: if (isDark) colors.black.primary else colors.white.primary
        )
    )

    // Poll border and answered-message colors default to white tertiary whatever isDark is. Quiz
    // correct and incorrect colors reuse the resolved success and alert colors.
    val engagementUnits = UiTheme.Theme.EngagementUnits(
        poll = UiTheme.Theme.EngagementUnits.Poll(
            answerTextColor = engagementUnits.poll.answerTextColor ?: colors.black.primary,
            percentBarColor = engagementUnits.poll.percentBarColor ?: "#CDD0DC".ofHexCode(),
            selectedAnswerBorderColor = engagementUnits.poll.selectedAnswerBorderColor
                ?: colors.white.tertiary,
            answeredMessageTextColor = engagementUnits.poll.answeredMessageTextColor
                ?: colors.white.tertiary,
            selectedAnswerBorderImage = engagementUnits.poll.selectedAnswerBorderImage,
            showVoteCount = engagementUnits.poll.showVoteCount ?: true,
            showPercentBarBackground = engagementUnits.poll.showPercentBarBackground ?: false
        ),
        triviaQuiz = UiTheme.Theme.EngagementUnits.TriviaQuiz(
            correctColor = engagementUnits.triviaQuiz.correctColor ?: colors.success,
            incorrectColor = engagementUnits.triviaQuiz.incorrectColor ?: colors.alert
        )
    )

    // isDark and name are stored unchanged next to the resolved sections.
    return UiTheme.Theme(
        colors = colors,
        font = font,
        primitives = primitives,
        lists = lists,
        storyTiles = storyTiles,
        player = player,
        buttons = buttons,
        instructions = instructions,
        engagementUnits = engagementUnits,
        isDark = isDark,
        name = name
    )
}
