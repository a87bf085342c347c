package com.torsano.model

/**
 * What a content view model shows for its current page (a poll's state, a quiz's question, ...).
 */
interface PageContentItem
