/*
 * Tablet pager activity variant that adds no behaviour of its own.
 */
package com.torsano.ui.pager

internal class StoryPagerActivityTabletUserLandscape : StoryPagerActivityTablet()
