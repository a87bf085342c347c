/*
 * Gathers the page commands into one sealed hierarchy so a when over them can be exhaustive;
 * commands with no data are objects, and the rest carry a flag, group or page index.
 */
package com.torsano.pager

import com.torsano.content.ContentGroup

/**
 * What a story's view model asks its page to do.
 */
sealed class StoryCommand {
    data class LongPress(val isUserTriggered: Boolean) : StoryCommand()
    data class LongUp(val isAdPlaying: Boolean) : StoryCommand()
    object OpenLink : StoryCommand()
    data class Share(val isLink: Boolean) : StoryCommand()
    data class NavigateToNextStory(val isUserTriggered: Boolean) : StoryCommand()
    data class NavigateToNextGroup(val contentGroup: ContentGroup) : StoryCommand()
    data class NavigateToNextPage(val pageIndex: Int) : StoryCommand()
    data class NavigateToNextPageExpired(val pageIndex: Int) : StoryCommand()
}
