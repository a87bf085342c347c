package com.torsano.pager

/**
 * The story player's side of a content view model.
 */
interface ContentDelegate
