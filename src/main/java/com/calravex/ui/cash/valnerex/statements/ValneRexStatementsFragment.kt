/*
 * Shows the statement rows in a recycler, using an adapter that picks a view holder from each
 * item's class. The presenter pushes rows through showStatements. When a statement row is tapped,
 * the presenter downloads the file and reports progress through a callback. The callback toggles
 * the loading indicator and, once the download completes, opens the PDF in an external viewer
 * through a FileProvider URI. Download and viewer failures both show the same alert message. A
 * close menu item navigates back.
 */
package com.calravex.ui.cash.valnerex.statements

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ValneRexStatementsBinding
import app.cashback.ResourceText
import app.dialog.ValneRexTooltip
import com.calravex.R
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.util.downloads.DownloadState
import com.calravex.util.downloads.DownloadStatus
import com.calravex.util.downloads.getFile
import messages.ui.MessageView
import app.ui.base.LoadingView

class ValneRexStatementsFragment :
    CashMvpFragment<ValneRexStatementsPresenter, ValneRexStatementsBinding>(
        ValneRexStatementsBinding::inflate
    ),
    StatementsView {

    /**
     * The adapter is created with the fragment. Its view holder mappings are registered only in
     * setupRecyclerView, which runs from onViewCreated.
     */
    private val adapter = TypedRecyclerAdapter()

    override fun getMessageLoadView(): MessageLoadView = binding.messageLoad

    override fun getLoadingView(): LoadingView = binding.messageLoad

    override fun createPresenter(): ValneRexStatementsPresenter {
        return activityComponent.provideStatementsComponent()
    }

    private fun setupRecyclerView() {
        adapter.registerViewHolder(ViewTypeMapping(StatementItem::class.java) { parent ->
            StatementViewHolder(
                parent,
                onClickViewStatement = { statement ->
                    presenter.downloadStatement(statement) { state ->
                        when (state.status) {
                            DownloadStatus.IN_PROGRESS -> {
                                getMessageLoadView().setLoadingVisible(true)
                            }

                            DownloadStatus.COMPLETED -> {
                                getMessageLoadView().setLoadingVisible(false)
                                openStatementPdf(state)
                            }

                            else -> {
                                getMessageLoadView().setLoadingVisible(false)
                                getAlertView().showMessage(ResourceText(R.string.credit_booster_statement_url_error_message))
                            }
                        }
                    }
                }
            )
        })

        // The empty-state row offers a reload, which asks the presenter to fetch the statements
        // again.
        adapter.registerViewHolder(ViewTypeMapping(StatementsEmptyState::class.java) { parent ->
            ReloadViewHolder(
                parent,
                onClickReload = {
                    presenter.refreshStatements()
                }
            )
        })

        adapter.registerViewHolder(ViewTypeMapping(StatementsErrorState::class.java) { parent ->
            ShimmerViewHolder(parent)
        })

        // A vertical list, not reversed, so rows run top to bottom in the order the loader
        // produced.
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.statementsRecycler.configureRecyclerView(layoutManager, adapter)
    }

    override fun showStatements(statementsItemList: List<StatementItemBase>) {
        // toMutableList hands the recycler a new copy, separate from the list the presenter passed
        // in.
        binding.statementsRecycler.updateRecyclerViewList(statementsItemList.toMutableList())
        binding.statementsRecycler.visibility = View.VISIBLE
    }

    private fun bindClickListeners() {
        binding.tooltipIcon.setOnClickListener {
            presenter.reload()
        }
    }

    override fun openStatementPdf(downloadState: DownloadState) {
        val intent = Intent(Intent.ACTION_VIEW)

        // The authority must match a FileProvider the app registers, and the file must lie inside
        // that provider's configured paths. Otherwise getUriForFile throws
        // IllegalArgumentException.
        val contentUri = FileProvider.getUriForFile(
            requireContext(),
            "com.calravex.provider",
            downloadState.getFile()
        )
        intent.setDataAndType(contentUri, "application/pdf")
        // Without this grant, the viewer app could not read the content URI, because the file sits
        // in this app's private storage.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // If no installed app handles application/pdf, startActivity throws. The user then sees
        // the same message as a failed download.
        try {
            requireContext().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            getAlertView().showMessage(ResourceText(R.string.credit_booster_statement_url_error_message))
        }
    }

    /**
     * Click listeners and view holder mappings are attached once the binding exists.
     * setHasOptionsMenu lets onCreateOptionsMenu add the close item.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        setupRecyclerView()
        setHasOptionsMenu(true)
    }

    fun getAlertView(): MessageView = binding.alert

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.close_menu, menu)
    }

    override fun getMenuItemAnalyticsName(itemId: Int): String {
        return when (itemId) {
            // Only the close item has an analytics name; any other item returns an empty string.
            R.id.ic_close -> getString(R.string.close_key)
            else -> ""
        }
    }

    override fun getMenuItemAnalyticsTitle(itemId: Int): String {
        return when (itemId) {
            R.id.ic_close -> getString(R.string.credit_builder_vertical)
            else -> ""
        }
    }

    override fun isTrackedMenuItem(itemId: Int): Boolean {
        return when (itemId) {
            // Tapping close leads straight to back navigation here, and the item is then reported
            // as tracked.
            R.id.ic_close -> {
                requireActivity().onBackPressed()
                true
            }

            else -> super.isTrackedMenuItem(itemId)
        }
    }

    override fun showStatementsLoading() {
        ValneRexTooltip(requireContext()).showValneRexTooltip()
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no bundle.
         */
        fun create(): ValneRexStatementsFragment {
            return ValneRexStatementsFragment()
        }
    }
}
