/*
 * Pairs a page name with the ConfigurationTips shown by a monthly tip item.
 */
package com.calravex.ui.items.tips.monthlytip

import com.calravex.sdk.model.ConfigurationTips

class MonthlyTipItem(val pageName:String, val configurationTips: ConfigurationTips)
