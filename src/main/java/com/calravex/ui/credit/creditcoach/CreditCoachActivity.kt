/*
 * Shows the credit coach plan as a scrolling list of three kinds of rows: a top banner, step
 * headers and step situations. The activity only renders what the presenter pushes through
 * showItems, showMessage, showContent and the loading view. The binding is inflated in onCreate,
 * and the adapter is built lazily on the first showItems call, so the presenter must not push
 * items before onCreate has run. Toggling a situation row goes back through onUpdateSituation to
 * the presenter, which may refresh the plan and push a new list.
 */
package com.calravex.ui.credit.creditcoach

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import androidx.compose.runtime.internal.StabilityInferred
import app.binding.CreditCoachBinding
import app.ui.base.LoadingView
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.sdk.model.API.CreditAdviceSituation
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.creditcoach.ccstepheader.CreditCoachStepHeaderItem
import com.calravex.ui.items.creditcoach.ccstepheader.CreditCoachStepHeaderViewHolder
import com.calravex.ui.items.creditcoach.ccstepsituation.CreditCoachStepSituationItem
import com.calravex.ui.items.creditcoach.ccstepsituation.CreditCoachStepSituationViewHolder
import com.calravex.ui.items.creditcoach.cctopbanner.CreditCoachTopBannerItem
import com.calravex.ui.items.creditcoach.cctopbanner.CreditCoachTopBannerViewHolder
import javax.inject.Inject
import messages.ui.MessageView

@StabilityInferred(parameters = 0)
class CreditCoachActivity : CalraVexViewControllerActivity(), CreditCoachView {

    enum class LifecycleMethod {
        PAUSE, DESTROY, RESUME
    }

    @Inject
    lateinit var restClient: HTTPRestClient

    @Inject
    lateinit var presenter: CreditCoachPresenter

    private lateinit var binding: CreditCoachBinding
    /**
     * Built on first access, so it must not be touched before binding is assigned in onCreate;
     * createAdapter also attaches it to the recycler view.
     */
    private val adapter by lazy { createAdapter(this) }

    lateinit var items: List<Any>

    override fun createPresenter(): CreditCoachPresenter = presenter


    /**
     * Each item's class picks the holder factory registered for it, so only the three item types
     * listed here have a row layout.
     */
    private fun createAdapter(view: CreditCoachActivity): TypedRecyclerAdapter {
        return TypedRecyclerAdapter().apply {
            registerViewHolder(
                ViewTypeMapping(CreditCoachTopBannerItem::class.java)
                { createTopBannerViewHolder(it) })

            registerViewHolder(
                ViewTypeMapping(CreditCoachStepHeaderItem::class.java)
                { createStepHeaderViewHolder(it) })

            registerViewHolder(
                ViewTypeMapping(CreditCoachStepSituationItem::class.java)
                { createStepSituationViewHolder(view, it) })
            // Assigned inside apply so the adapter is attached to the recycler view exactly once,
            // when the lazy delegate first creates it.
            view.binding.recyclerView.adapter = this
        }
    }

    private fun createTopBannerViewHolder(parent: ViewGroup): CreditCoachTopBannerViewHolder {
        return CreditCoachTopBannerViewHolder(parent)
    }

    private fun createStepHeaderViewHolder(parent: ViewGroup): CreditCoachStepHeaderViewHolder {
        return CreditCoachStepHeaderViewHolder(parent)
    }

    private fun createStepSituationViewHolder(parent: CreditCoachActivity, it: ViewGroup): BaseItemViewHolder<*> {
        // The row gets a bound reference to onUpdateSituation, so a toggle inside the row reaches
        // the presenter without the holder knowing about it.
        return CreditCoachStepSituationViewHolder(it, parent::onUpdateSituation)
    }

    /**
     * Forwards unchanged; with completed true the presenter refreshes the plan, and with false it
     * only refetches the banner type.
     */
    private fun onUpdateSituation(situation: CreditAdviceSituation, completed: Boolean) {
        presenter.onUpdateSituation(situation, completed)
    }


    /**
     * Replaces every row at once rather than diffing; scrollToTop is true only for the refresh
     * that follows a completed situation.
     */
    override fun showItems(items: List<Any>, scrollToTop: Boolean) {
        binding.loading.hideLoading()
        this.items = items
        // toMutableList hands the adapter a separate copy, so later changes to the list passed in
        // don't reach it.
        adapter.replaceItems(items.toMutableList())
        if(scrollToTop){
            binding.parentView.scrollTo(0,0)
        }
    }

    override fun getMessageView(): MessageView {
        return binding.alert
    }

    override fun getLoadingView(): LoadingView {
       return binding.loading
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter is already assigned if
        // createPresenter is called during base-class setup; reading a lateinit earlier would
        // throw.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = CreditCoachBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        setUpToolbar()
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbar)
        title = getString(R.string.game_plan)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves exactly like the system back action.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Used by the presenter when loading fails with the CC_NOINFO message, in place of a list of
     * items.
     */
    override fun showContent() {
        binding.loading.hideLoading()
        binding.errorLayout.visibility = View.VISIBLE
    }

    /**
     * Hides the spinner first, so an error during loading does not leave it showing behind the
     * alert.
     */
    override fun showMessage(message: String) {
        binding.loading.hideLoading()
        binding.alert.showText(message)
    }
}
