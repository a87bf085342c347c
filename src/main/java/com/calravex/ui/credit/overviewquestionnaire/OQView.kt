package com.calravex.ui.credit.overviewquestionnaire

import app.mvp.view.PresenterHolder

/**
 * The questionnaire screen that OQPresenter is attached to; the presenter calls nothing on it.
 */
interface OQView : PresenterHolder
