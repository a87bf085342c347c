package com.calravex.ui.items.userreviewsdisclosure

/**
 * List item showing the user reviews disclosure.
 */
class UserReviewDisclosureItem
