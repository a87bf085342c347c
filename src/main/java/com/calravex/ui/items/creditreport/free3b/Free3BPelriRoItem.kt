package com.calravex.ui.items.creditreport.free3b

/**
 * The offer row for a user without a 3-bureau report: a premium free trial or a one-time purchase.
 */
class Free3BPelriRoItem
