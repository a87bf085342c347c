/*
 * Empty marker item, because the disclosure card needs no data to bind.
 */
package com.calravex.ui.items.userreviewdisclosure

class UserReviewDisclosureItem
