/*
 * Holds the banner texts and the builder state from TipsV2Presenter for one banner item.
 */
package com.calravex.ui.items.tips.builder

import com.calravex.ui.presenters.tips.TipsV2Presenter

/**
 * viewModule defaults to an empty lambda, so calling it when no action was given does nothing.
 */
class BuilderBannerItem(val titleText: String,
                        val subTitleText: String,
                        val buttonText: String,
                        val state: TipsV2Presenter.BuilderState,
                        val viewModule: () -> Unit = {})
