package com.calravex.ui.items.tips.covidbanner

/** The COVID banner row; the banner view loads its own content, so the item carries no data. */
class CovidBannerModel
