/*
 * Loads a questionnaire on a background coroutine, turns its first multiple-choice question into
 * mutable choice items, and shows them in the attached view. Taps update the cached items in place
 * and reapply a rule that keeps "Employed" and "Unemployed" from both being selected. The next
 * button copies the selections back into the cached questionnaire and passes it to the updater.
 * The questionnaire and choiceItems fields are shared by loading, selection and submission, so
 * submission sends nothing until loading has succeeded. Analytics events use a screen name chosen
 * by the current user's premium flag.
 */
package com.calravex.ui.credit.overviewquestionnaire.situation

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.questionnaire.Questionnaire
import com.calravex.creditbase.domain.questionnaire.getQuestionnaire.QuestionnaireFetcher
import com.calravex.creditbase.domain.questionnaire.updateQuestionnaire.QuestionnaireUpdater
import com.calravex.ui.items.questionnairechoice.QuestionnaireChoiceItem
import dispatchers.DispatchersProvider
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenEvent
import app.analytics.events.ScreenViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.mvp.view.PresenterHolder
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

class OQCurrentSituationPresenter @Inject constructor(
    private val stringProvider: StringProvider,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val getQuestionnaireUseCase: QuestionnaireFetcher,
    private val updateQuestionnaireUseCase: QuestionnaireUpdater,
    private val analytics: AnalyticsComposer,
    private val localUserProvider: LocalUserProvider
) : BasePresenter<OQSituationView>() {

    companion object {
        private const val SCREEN_NAME = "Overview Questionnaire Situation"
        private const val SCREEN_NAME_PI = "Overview Questionnaire Premium Interest"
    }

    private var questionnaire: Questionnaire? = null
    private var choiceItems: MutableList<QuestionnaireChoiceItem> = mutableListOf()

    /**
     * Returns the premium-interest name only when a current user exists and premiumAccount is
     * true. A null user falls back to the standard name.
     */
    private fun getScreenName(): String {
        val user = localUserProvider.getCurrentUser()
        return if(user?.premiumAccount == true) SCREEN_NAME_PI else SCREEN_NAME
    }

    /**
     * Delegates to attachView so the superclass attach, screen-view tracking and loading all run
     * in one place.
     */
    override fun onAttachFirst(view: OQSituationView) {
        attachView(view)
    }

    fun attachView(view: OQSituationView) {
        super.onAttachFirst(view)
        analytics.track(ScreenViewEvent(getScreenName()))

        coroutineScope.launch(dispatchersProvider.background()) {
            getQuestionnaireUseCase.fetchQuestionnaire().onSuccess {
                questionnaire = it
                // Only the first multiple-choice question is used. If there is none, or its
                // choices are null, nothing is shown and no error is reported.
                val mcQuestion = it.questions.filterIsInstance<Questionnaire.Question.MultipleChoice>().firstOrNull()
                if(mcQuestion != null) {
                    val title = mcQuestion.title
                    val subtitle = mcQuestion.subtitle
                    val choices = mcQuestion.choices
                    if(choices != null) {
                        // Replaces the list with fresh items. Later selection and submission match
                        // these items back to choices by id.
                        choiceItems = choices.map { QuestionnaireChoiceItem(it.id, it.text, it.selected) }.toMutableList()

                        // Make sure employed and unemployed rules are in place
                        applyEmploymentRules(choiceItems)

                        executeWhen {
                            it.showSummary(title ?: "", subtitle ?: "", choiceItems)
                            // Receives true when at least one choice is selected. For example, one
                            // preselected choice out of four gives a count of 1, which is true.
                            it.setLoading(choiceItems.count { choice -> choice.isSelected == true } > 0)

                            if(questionnaire?.newQuestionnaireSegment == true) {
                                it.showSituationForm()
                            }
                        }
                    }
                }

            }.onFailure {
                executeWhen { it.showTitle(stringProvider.getString(R.string.error_unknown_error)) }
            }
        }
    }

    fun onNextButtonClicked() {
        analytics.track(ClickEvent2("Customize My Experience", getScreenName(),
            "Not Applicable"))

        coroutineScope.launch(dispatchersProvider.background()) {
            choiceItems.forEach { choiceItem ->
                questionnaire?.questions?.filterIsInstance<Questionnaire.Question.MultipleChoice>()?.firstOrNull()?.run {
                    // Copies each item's selection onto the choice with the same id. A null
                    // isSelected is written as false, and items with no matching id are ignored.
                    choices?.find { it.id == choiceItem.id }?.selected = choiceItem.isSelected ?: false
                }
            }

            // If loading never succeeded, questionnaire is null and nothing is sent or shown.
            questionnaire?.let {
                updateQuestionnaireUseCase.updateQuestionnaire(it).onSuccess {
                    executeWhen { view -> view.onNextClicked() }
                }.onFailure {
                    executeWhen { it.showTitle(stringProvider.getString(R.string.error_unknown_error)) }
                }
            }
        }
    }

    private fun updateViewState(view: OQSituationView) {
        with(view) {
            showSituationOptions(choiceItems)

            val count = choiceItems.count { choice -> choice.isSelected == true }
            setLoading(count > 0)
        }
    }

    fun onChoiceSelected(choiceItem: QuestionnaireChoiceItem) {
        // Mutates the stored item with the same id. An unknown id changes nothing, but the rules
        // and view refresh still run.
        choiceItems.find { it.id == choiceItem.id }?.isSelected = choiceItem.isSelected

        applyEmploymentRules(choiceItems)

        executeWhen { view -> updateViewState(view) }
    }

    fun trackEvent(eventName: String, analyticsParams: Map<String, Any>?) {
        // A null params map is sent as an empty map.
        val event = ScreenEvent(getScreenName(), eventName, analyticsParams.orEmpty())
        analytics.track(event)
    }

    /**
     * Both employed and unemployed should not be selectable together. Selecting one should disable the other.
     */
    private fun applyEmploymentRules(list: MutableList<QuestionnaireChoiceItem>): MutableList<QuestionnaireChoiceItem> {
        // Options are matched by exact display text, so choices with other labels are outside this
        // rule.
        val countEmployed = list.count { it.text == "Employed" && it.isSelected == true }
        if (countEmployed > 0) {
            val countUnemployed = list.count { it.text == "Unemployed" && it.isSelected == true }
            // When both are selected, both are cleared and re-enabled. For example, Employed and
            // Unemployed both selected gives neither selected and both enabled.
            if (countUnemployed > 0) {
                // Deselect and re-enable the employed and unemployed options if both are selected
                list.filter { it.text == "Employed" || it.text == "Unemployed" }.forEach {
                    it.isSelected = false
                    it.isEnabled = true
                }
            }
        }

        // Enable/Disable employed and unemployed options based on the other
        list.firstOrNull { it.isSelected != true && it.text == "Employed"}?.let {
            it.isEnabled = !list.any { it.text == "Unemployed" && it.isSelected == true }
        }
        list.firstOrNull { it.isSelected != true && it.text == "Unemployed"}?.let {
            it.isEnabled = !list.any { it.text == "Employed" && it.isSelected == true }
        }

        // Returns the same list, mutated in place. Callers ignore the return value.
        return list
    }
}
