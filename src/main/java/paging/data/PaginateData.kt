package paging.data

/**
 * What a page load gets besides its page number, from the presenter's page source; the default
 * one carries nothing.
 */
class PaginateData
