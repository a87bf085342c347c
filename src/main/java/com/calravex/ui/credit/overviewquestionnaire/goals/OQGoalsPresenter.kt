/*
 * Presenter for a goal-ranking questionnaire screen. On first attach it fetches the questionnaire
 * in the background and turns the goals of its first Goals question into GoalItems with icon
 * drawables. It also reads the selection limit from that question. Toggling a goal keeps the
 * selected ranks consecutive from 1, and the next button copies those ranks back into the stored
 * questionnaire and saves it. The questionnaire, goalItems and minGoalCount are shared between
 * these steps, so saving depends on a fetch having succeeded first. Background work runs on the io
 * dispatcher, and view updates go through executeWhen.
 */
package com.calravex.ui.credit.overviewquestionnaire.goals

import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.questionnaire.Questionnaire
import com.calravex.creditbase.domain.questionnaire.getQuestionnaire.QuestionnaireFetcher
import com.calravex.creditbase.domain.questionnaire.updateQuestionnaire.QuestionnaireUpdater
import com.calravex.ui.items.questionnairegoal.GoalItem
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import providers.LocalUserProvider
import providers.StringProvider
import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenEvent
import app.analytics.events.ScreenViewEvent
import javax.inject.Inject

class OQGoalsPresenter(
    private val customizeMode: Boolean,
    private val stringProvider: StringProvider,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val getQuestionnaire: QuestionnaireFetcher,
    private val updateQuestionnaire: QuestionnaireUpdater,
    private val analytics: AnalyticsComposer
) : BasePresenter<OQGoalsView>() {
    /**
     * Null until a fetch succeeds; the save step writes ranks into this same object and sends it
     * to the updater.
     */
    private var questionnaire: Questionnaire? = null
    /**
     * The same GoalItem instances are handed to the view, and toggling changes their selectedRank
     * in place.
     */
    private var goalItems: List<GoalItem> = ArrayList()
    /**
     * Acts as the cap on how many goals can be selected and is replaced by the question's
     * choiceSelectLimit when one is present.
     */
    private var minGoalCount = 3

    class PresenterFactory @Inject constructor(
        private val stringProvider: StringProvider,
        private val coroutineScope: CoroutineScope,
        private val dispatchersProvider: DispatchersProvider,
        private val getQuestionnaire: QuestionnaireFetcher,
        private val updateQuestionnaire: QuestionnaireUpdater,
        private val analytics: AnalyticsComposer,
        private val localUserProvider: LocalUserProvider
    ) {
        /**
         * Only customizeMode varies per screen; every other dependency comes from injection.
         */
        fun create(customizeMode: Boolean): OQGoalsPresenter {
            return OQGoalsPresenter(
                customizeMode,
                stringProvider,
                coroutineScope,
                dispatchersProvider,
                getQuestionnaire,
                updateQuestionnaire,
                analytics
            )
        }
    }

    private fun showLoading(view: OQGoalsView) {
        view.loadingView?.setLoadingVisible(true)
    }

    /**
     * This is a when expression with no else branch, so each Icon constant needs its own drawable
     * mapping here.
     */
    private fun getIconDrawableRes(icon: Questionnaire.Question.Goals.Goal.Icon): Int {
        return when (icon) {
            Questionnaire.Question.Goals.Goal.Icon.CREDIT_CARD -> R.drawable.icon_credit_card_outline
            Questionnaire.Question.Goals.Goal.Icon.DOLLAR -> R.drawable.dollar
            Questionnaire.Question.Goals.Goal.Icon.CAR -> R.drawable.icon_car_selected
            Questionnaire.Question.Goals.Goal.Icon.GRADUATION_CAP -> R.drawable.student_loans
            Questionnaire.Question.Goals.Goal.Icon.STAR -> R.drawable.star_outline
            Questionnaire.Question.Goals.Goal.Icon.DOWNLOAD -> R.drawable.download
            Questionnaire.Question.Goals.Goal.Icon.HOME -> R.drawable.home_outline
            Questionnaire.Question.Goals.Goal.Icon.MONEY_SACK -> R.drawable.direct_deposit
            Questionnaire.Question.Goals.Goal.Icon.SHEET -> R.drawable.pay_a_bill
            Questionnaire.Question.Goals.Goal.Icon.SHIELD -> R.drawable.life_insurance
            Questionnaire.Question.Goals.Goal.Icon.SPACESHIP -> R.drawable.credit_builder
            Questionnaire.Question.Goals.Goal.Icon.FIRST_AID -> R.drawable.medical_id
            Questionnaire.Question.Goals.Goal.Icon.FINANCE_BUILDING -> R.drawable.banking_account
        }
    }

    private fun pushGoalsAfterDeselect(view: OQGoalsView) {
        view.onFinancialGoalsChanged(goalItems)
    }

    private fun pushGoalsAfterSelect(view: OQGoalsView) {
        view.onFinancialGoalsChanged(goalItems)
    }

    /**
     * In customize mode the view moves on to the next step; otherwise it shows its saving state.
     */
    private fun navigateAfterSave(view: OQGoalsView) {
        view.loadingView?.setLoadingVisible(false)
        when (customizeMode) {
            true -> view.onNextClicked()
            false -> view.showSaving()
        }
    }

    private fun showSaveError(view: OQGoalsView) {
        view.loadingView?.setLoadingVisible(false)
        // Both load and save failures are reported by replacing the title with a generic error
        // string.
        view.showTitle(stringProvider.getString(R.string.error_unknown_error))
    }

    private fun showLoadError(view: OQGoalsView) {
        view.showTitle(stringProvider.getString(R.string.error_unknown_error))
    }

    private fun showGoals(
        title: String?,
        subtitle: String?,
        list: List<GoalItem>,
        questionnaire: Questionnaire,
        view: OQGoalsView
    ) {
        // A missing title or subtitle is shown as an empty string.
        view.displayGoals(title ?: "", subtitle ?: "", list)
        // The goals form is shown only for questionnaires flagged as a new segment.
        if (questionnaire.newQuestionnaireSegment) {
            view.showGoalsForm()
        }
    }

    fun onNextButtonClicked() {
        executeWhen { v -> showLoading(v) }
        analytics.track(
            ClickEvent2(
                if (customizeMode) "Customize My Experience" else "Next",
                "Overview Questionnaire Goals",
                "Not Applicable"
            )
        )
        // For each item, the rank is written to the goal with the same id in the first Goals
        // question; a deselected item writes null, which clears any earlier rank.
        coroutineScope.launch(dispatchersProvider.io()) {
            // Copy the selected ranks back into the questionnaire before saving it
            goalItems.forEach { item ->
                questionnaire?.questions?.filterIsInstance<Questionnaire.Question.Goals>()
                    ?.firstOrNull()?.goals?.firstOrNull { it.id == item.id }?.rank =
                    item.selectedRank
            }
            // Nothing is sent to the updater when no questionnaire was fetched.
            val questionsUpdate = questionnaire ?: return@launch
            val result = updateQuestionnaire.updateQuestionnaire(questionsUpdate)
            // A Result is either success or failure, so exactly one of these two branches runs.
            if (result.isSuccess) {
                executeWhen { v -> navigateAfterSave(v) }
            }
            if (result.isFailure) {
                executeWhen { v -> showSaveError(v) }
            }
        }
    }

    fun trackEvent(eventName: String, pageName: String, properties: Map<String, Any>?) {
        // Null properties are sent as an empty map.
        analytics.track(ScreenEvent(pageName, eventName, properties ?: emptyMap<String, Any>()))
    }

    override fun onAttachFirst(view: OQGoalsView) {
        super.onAttachFirst(view)
        analytics.track(ScreenViewEvent("Overview Questionnaire Goals"))
        coroutineScope.launch(dispatchersProvider.io()) {
            val fetchResult = getQuestionnaire.fetchQuestionnaire()
            fetchResult.onSuccess { fetchedQuestionnaire ->
                questionnaire = fetchedQuestionnaire
                val goals =
                    fetchedQuestionnaire.questions.filterIsInstance<Questionnaire.Question.Goals>()
                        .firstOrNull()
                val title = goals?.title
                val subtitle = goals?.subtitle
                // When the limit is absent, the default of 3 is kept.
                goals?.choiceSelectLimit?.toInt()?.let {
                    minGoalCount = it
                }
                val goalsList = goals?.goals?.map { goal ->
                    GoalItem(
                        goal.id,
                        getIconDrawableRes(goal.choiceIcon),
                        goal.text,
                        goal.rank
                    )
                }
                // If the questionnaire has no Goals question, goalItems stays unchanged and the
                // view gets no goals.
                goalItems = goalsList ?: return@onSuccess
                executeWhen { v -> showGoals(title, subtitle, goalsList, fetchedQuestionnaire, v) }
            }.onFailure {
                executeWhen { v -> showLoadError(v) }
            }
        }
    }

    fun toggleGoalSelection(goal: GoalItem) {
        // On deselect, the item's rank is cleared and the remaining selected items are renumbered
        // 1..n in their old rank order. For example, ranks 1, 2 and 3 with 2 deselected become 1
        // and 2.
        if (goal.selectedRank != null) {
            goal.selectedRank = null
            goalItems
                .filter { it.selectedRank != null }
                .sortedWith(SelectedRankComparator())
                .forEachIndexed { index, goalItem ->
                    goalItem.selectedRank = index + 1
                }
            executeWhen { v -> pushGoalsAfterDeselect(v) }
        } else {
            // On select, the new item takes the next rank only while the count is under the limit.
            // With 2 selected and a limit of 3 it gets rank 3; with 3 already selected the tap is
            // ignored and the view is not updated.
            val selectedCount = goalItems
                .count { it.selectedRank != null }
            if (selectedCount < minGoalCount) {
                goal.selectedRank = selectedCount + 1
                executeWhen { v -> pushGoalsAfterSelect(v) }
            }
        }
    }

    /**
     * Orders by selectedRank. It is only applied after null ranks have been filtered out, so the
     * nulls-first ordering of compareValues never comes into play.
     */
    private class SelectedRankComparator : Comparator<GoalItem> {
        override fun compare(o1: GoalItem?, o2: GoalItem?): Int {
            return compareValues(o1?.selectedRank, o2?.selectedRank)
        }
    }
}
