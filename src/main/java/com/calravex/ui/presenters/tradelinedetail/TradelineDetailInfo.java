/*
 * Declares a read-only pair of strings, a title and a subtitle.
 */
package com.calravex.ui.presenters.tradelinedetail;

public interface TradelineDetailInfo {

    String getTitle();

    String getSubtitle();

}
