package com.calravex.ui.items.creditreport.crfooter

/**
 * The support line at the end of the credit report list.
 */
class CRFooterItem
