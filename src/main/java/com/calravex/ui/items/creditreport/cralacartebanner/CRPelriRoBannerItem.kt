package com.calravex.ui.items.creditreport.cralacartebanner

/**
 * The banner offering a one-time 3-bureau report purchase.
 */
class CRPelriRoBannerItem
