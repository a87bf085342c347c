/*
 * Copies every setting of one theme builder tree onto another, in place. ThemeBuilder.from is the
 * entry point: it assigns plain fields such as font directly and, for each nested section, calls
 * that section's own from, which recurses down to leaf fields. The receiver keeps its own nested
 * builder objects and only their values are overwritten, so references already held to those
 * builders stay valid. A field added to any builder needs a matching line here, or it is not
 * carried over.
 */
package com.torsano.domain.theme.builders

import com.torsano.domain.theme.builders.ThemeBuilder.ButtonsBuilder
import com.torsano.domain.theme.builders.ThemeBuilder.ColorsBuilder
import com.torsano.domain.theme.builders.ThemeBuilder.EngagementUnitsBuilder
import com.torsano.domain.theme.builders.ThemeBuilder.InstructionsBuilder
import com.torsano.domain.theme.builders.ThemeBuilder.ListsBuilder
import com.torsano.domain.theme.builders.ThemeBuilder.PlayerBuilder
import com.torsano.domain.theme.builders.ThemeBuilder.PrimitivesBuilder
import com.torsano.domain.theme.builders.ThemeBuilder.StoryTilesBuilder

/**
 * The only public overload, so code outside the module can copy a theme only as a whole, never one
 * section at a time.
 */
fun ThemeBuilder.from(other: ThemeBuilder) {
    colors.from(other.colors)
    font = other.font
    primitives.from(other.primitives)
    lists.from(other.lists)
    storyTiles.from(other.storyTiles)
    player.from(other.player)
    buttons.from(other.buttons)
    instructions.from(other.instructions)
    engagementUnits.from(other.engagementUnits)
}

/**
 * Plain fields are assigned, and icons and button are filled through their own overloads rather
 * than replaced.
 */
internal fun InstructionsBuilder.from(other: InstructionsBuilder) {
    show = other.show
    headingColor = other.headingColor
    subheadingColor = other.subheadingColor
    backgroundColor = other.backgroundColor
    icons.from(other.icons)
    button.from(other.button)
}

internal fun InstructionsBuilder.ButtonBuilder.from(other: InstructionsBuilder.ButtonBuilder) {
    backgroundColor = other.backgroundColor
    textColor = other.textColor
}

internal fun InstructionsBuilder.IconsBuilder.from(other: InstructionsBuilder.IconsBuilder) {
    forward = other.forward
    pause = other.pause
    back = other.back
    move = other.move
}

/**
 * Private, so player settings are copied only as part of a whole ThemeBuilder copy.
 */
private fun PlayerBuilder.from(other: PlayerBuilder) {
    showStoryIcon = other.showStoryIcon
    showTimestamp = other.showTimestamp
    showShareButton = other.showShareButton
    icons.from(other.icons)
}

private fun PlayerBuilder.IconsBuilder.from(other: PlayerBuilder.IconsBuilder) {
    share = other.share
    refresh = other.refresh
    close = other.close
}

/**
 * Each tile shape has its own title and unread indicator builders, so both shapes go through
 * separate overloads.
 */
private fun StoryTilesBuilder.from(
        other: StoryTilesBuilder
) {
    title.from(other.title)
    circularTile.from(other.circularTile)
    rectangularTile.from(other.rectangularTile)
}

private fun StoryTilesBuilder.TitleBuilder.from(other: StoryTilesBuilder.TitleBuilder) {
    textSize = other.textSize
    lineHeight = other.lineHeight
    alignment = other.alignment
}

private fun StoryTilesBuilder.CircularTileBuilder.from(other: StoryTilesBuilder.CircularTileBuilder) {
    title.from(other.title)
    unreadIndicator.from(other.unreadIndicator)
}

/**
 * readTextColor is copied along with textColor, so the look of read tiles follows the source too.
 */
private fun StoryTilesBuilder.CircularTileBuilder.TitleBuilder.from(other: StoryTilesBuilder.CircularTileBuilder.TitleBuilder) {
    textColor = other.textColor
    readTextColor = other.readTextColor
}

private fun StoryTilesBuilder.CircularTileBuilder.UnreadIndicatorBuilder.from(other: StoryTilesBuilder.CircularTileBuilder.UnreadIndicatorBuilder) {
    color = other.color
    readColor = other.readColor
}

private fun StoryTilesBuilder.RectangularTileBuilder.from(other: StoryTilesBuilder.RectangularTileBuilder) {
    title.from(other.title)
    unreadIndicator.from(other.unreadIndicator)
}

/**
 * The rectangular title has only textColor to copy, unlike the circular title, which also has
 * readTextColor.
 */
private fun StoryTilesBuilder.RectangularTileBuilder.TitleBuilder.from(other: StoryTilesBuilder.RectangularTileBuilder.TitleBuilder) {
    textColor = other.textColor
}

/**
 * All six indicator fields are assigned as they stand, image included.
 */
private fun StoryTilesBuilder.RectangularTileBuilder.UnreadIndicatorBuilder.from(other: StoryTilesBuilder.RectangularTileBuilder.UnreadIndicatorBuilder) {
    color = other.color
    alignment = other.alignment
    backgroundColor = other.backgroundColor
    textColor = other.textColor
    textSize = other.textSize
    image = other.image
}

/**
 * Grid, home and row spacing are copied independently, each through its own overload.
 */
internal fun ListsBuilder.from(other: ListsBuilder) {
    grid.from(other.grid)
    home.from(other.home)
    row.from(other.row)
}

private fun ListsBuilder.HomeBuilder.from(other: ListsBuilder.HomeBuilder) {
    startInset = other.startInset
    endInset = other.endInset
}

private fun ListsBuilder.GridBuilder.from(other: ListsBuilder.GridBuilder) {
    tileSpacing = other.tileSpacing
    topInset = other.topInset
    bottomInset = other.bottomInset
}

private fun ListsBuilder.RowBuilder.from(other: ListsBuilder.RowBuilder) {
    tileSpacing = other.tileSpacing
    startInset = other.startInset
    endInset = other.endInset
}

/**
 * cornerRadius is the only primitive setting, so it is the whole copy.
 */
internal fun PrimitivesBuilder.from(other: PrimitivesBuilder) {
    cornerRadius = other.cornerRadius
}

/**
 * Private, so button styling is copied only through ThemeBuilder.from.
 */
private fun ButtonsBuilder.from(other: ButtonsBuilder) {
    backgroundColor = other.backgroundColor
    cornerRadius = other.cornerRadius
    textColor = other.textColor
    textCase = other.textCase
}

/**
 * primary, success and alert are assigned, while white and black are nested builders whose fields
 * are copied one by one.
 */
internal fun ColorsBuilder.from(other: ColorsBuilder) {
    primary = other.primary
    success = other.success
    alert = other.alert
    white.from(other.white)
    black.from(other.black)
}

internal fun ColorsBuilder.TextColorsBuilder.from(other: ColorsBuilder.TextColorsBuilder) {
    primary = other.primary
    secondary = other.secondary
    tertiary = other.tertiary
}

/**
 * Poll and trivia quiz are the two engagement units copied.
 */
internal fun EngagementUnitsBuilder.from(
        other: EngagementUnitsBuilder
) {
    poll.from(other.poll)
    triviaQuiz.from(other.triviaQuiz)
}

/**
 * The two show flags are copied with the colors, so toggles such as the vote count also follow the
 * source.
 */
internal fun EngagementUnitsBuilder.PollBuilder.from(other: EngagementUnitsBuilder.PollBuilder) {
    answerTextColor = other.answerTextColor
    percentBarColor = other.percentBarColor
    selectedAnswerBorderColor = other.selectedAnswerBorderColor
    answeredMessageTextColor = other.answeredMessageTextColor
    selectedAnswerBorderImage = other.selectedAnswerBorderImage
    showVoteCount = other.showVoteCount
    showPercentBarBackground = other.showPercentBarBackground
}

internal fun EngagementUnitsBuilder.TriviaQuizBuilder.from(other: EngagementUnitsBuilder.TriviaQuizBuilder) {
    correctColor = other.correctColor
    incorrectColor = other.incorrectColor
}
