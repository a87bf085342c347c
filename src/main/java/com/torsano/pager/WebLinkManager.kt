package com.torsano.pager

/**
 * Opens the web links of the story player's pages.
 */
interface WebLinkManager
