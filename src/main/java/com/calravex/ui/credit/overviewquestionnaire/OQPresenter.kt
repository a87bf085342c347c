/*
 * Presenter for OQActivity. In onAttachFirst it launches a questionnaire fetch on the IO
 * dispatcher within the injected coroutine scope. The launch is not awaited, so the method returns
 * before the fetch completes.
 */
package com.calravex.ui.credit.overviewquestionnaire

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.questionnaire.getQuestionnaire.QuestionnaireFetcher
import com.calravex.creditbase.domain.questionnaire.updateQuestionnaire.QuestionnaireUpdater
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class OQPresenter @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val dispatcher: DispatchersProvider,
    private val getQuestionnaire: QuestionnaireFetcher,
    private val updateQuestionnaire: QuestionnaireUpdater,
) : BasePresenter<OQView>() {

    override fun onAttachFirst(view: OQView) {
        super.onAttachFirst(view)
        // The fetched questionnaire is not used here.
        coroutineScope.launch(dispatcher.io()) { getQuestionnaire.fetchQuestionnaire() }
    }
}
