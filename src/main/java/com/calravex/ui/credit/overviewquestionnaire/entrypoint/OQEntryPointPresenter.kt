/*
 * Presenter for the intro screen. On each attach it fetches the questionnaire on the IO
 * dispatcher. It asks the view to show the intro only when newQuestionnaireSegment is true.
 */
package com.calravex.ui.credit.overviewquestionnaire.entrypoint

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.questionnaire.getQuestionnaire.QuestionnaireFetcher
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class OQEntryPointPresenter @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val getQuestionnaire: QuestionnaireFetcher,
) : BasePresenter<OQEntryPointView>() {

    override fun onAttach(
        view: OQEntryPointView,
        restored: Boolean,
        changingConfiguration: Boolean,
    ) {
        super.onAttach(view, restored, changingConfiguration)

        coroutineScope.launch(dispatchersProvider.io()) {
            // A failed fetch becomes null, so no intro is shown.
            val questionnaire = getQuestionnaire.fetchQuestionnaire().getOrNull()
            if (questionnaire?.newQuestionnaireSegment == true) {
                // The call goes through the base presenter's executeWhen rather than the view
                // passed to onAttach.
                executeWhen { view -> with(view) { showIntro() } }
            }
        }
    }
}
