package com.calravex.ui.profile

import android.content.Context
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.binding.OverviewRedesignBinding
import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.devtools.model.DevToolsEnvironment
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.Notifiable
import com.calravex.sdk.model.Notification
import com.calravex.ui.activities.CatchMeBeforeIFallActivity
import com.calravex.ui.creditDebt.CreditCardDebtPayOffData
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.items.textbutton.TextButtonViewHolder
import com.calravex.ui.presenters.MainScreenView
import com.calravex.ui.util.ViewModelFactory
import grade.GradeItem

class OverviewRedesignFragment : CreditCardsOffersFragment() {

    /**
     * These must be assigned before first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var devToolsEnvironment: DevToolsEnvironment
    lateinit var creditBaseDomain: ExperimentsManager

    private fun navigateToCreditCardDebtPayOff(
        notifiableId: String?,
        notifiableList: List<Notifiable?>?,
        totalData: CreditCardDebtPayOffData
    ) {
        // With a null list nothing is navigated, while a null id is still passed through. The list
        // is copied into a new ArrayList, so later changes to the caller's list don't reach the
        // navigation call.
        notifiableList?.let {
            calraVexActivity?.navigateCreditCardDebtPayOff(
                notifiableId,
                ArrayList(notifiableList),
                totalData
            )
        }
    }

    /**
     * This does nothing unless the host activity implements MainScreenView.
     */
    private fun refreshPresenter() {
        (calraVexActivity as? MainScreenView)?.showEmptyState()
    }

    private val premiumUpsellResultLauncher by subscriptionLauncherDelegate(this) {
        refreshWithDefaults()
    }

    private val plusUpgradeResultLauncher by launcherDelegate(this) {
        refreshOnCallback()
    }

    /**
     * Activity-result launchers are registered in property initializers because the framework
     * requires registration before the fragment reaches STARTED; registering later throws.
     */
    private val accountMixLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onActivityResultRefresh(result)
    }

    private val notificationDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onCreditFactorResult(result)
    }

    private var verifyEmailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onVerifyEmailPhoneResult(result)
    }

    private val viewModel by viewModels<OverviewRedesignViewModel> { provideViewModelFactory() }
    private var hasLoaded = false
    private var gradeItem: GradeItem? = null
    private var binding: OverviewRedesignBinding? = null
    private val items: MutableList<Any> = mutableListOf()

    /**
     * The adapter is built on first access, not when the fragment is constructed.
     */
    private val recyclerViewAdapter: Lazy<TypedRecyclerAdapter> = lazy {
        buildRecyclerAdapter()
    }

    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        onCheckoutResult(result)
    }

    private val authLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        handleResultUpdate(result)
    }

    // Builds the text button row of the overview list, wired to the view model.
    private fun createTextButtonViewHolder(parent: ViewGroup): BaseItemViewHolder =
        TextButtonViewHolder(parent, viewModel::onTextButtonClicked)

    /**
     * Notifiables that are neither alerts nor notifications are ignored.
     */
    private fun handleNotifiableClick(notifiable: Notifiable) {
        if (notifiable is CreditMonitoringAlert) {
            openNotificationDetail(notifiable)
        } else if (notifiable is Notification) {
            val context: Context = requireContext()
            startActivity(CatchMeBeforeIFallActivity.createIntent(context, notifiable))
        }
    }

}
