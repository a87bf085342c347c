/*
 * Presents the premium Get Help screen. It shows the items for a tab, or falls back to a per-tab
 * state when there are none. It downloads files whose MIME type is supported and opens other URLs
 * through Google Drive. Download progress reaches the caller through a subscription to the
 * download manager's event stream, which is disposed on detach, when the manager's listeners are
 * also unregistered.
 */
package com.calravex.ui.presenters.premium

import android.content.Context
import android.os.Environment
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.isVariationAfterFeatureTest
import com.calravex.creditbase.model.Experiment
import com.calravex.util.downloads.DefaultAndroidDownloadManager
import com.calravex.util.downloads.DownloadState
import com.calravex.util.downloads.DownloadStatus
import com.calravex.util.isFileSupported
import com.calravex.util.openFileTroughGoogleDrive
import com.calravex.cashbase.util.disposeOnDetach
import gethelp.items.GetHelpItemsProvider
import providers.LocalUserProvider
import javax.inject.Inject

class PremiumGetHelpPresenter @Inject constructor(
    private val context: Context,
    private val downloadManager: DefaultAndroidDownloadManager,
    private val localUserProvider: LocalUserProvider,
    private val premiumGetHelpFeatureDelegate: GetHelpItemsProvider,
    private val experimentManager: ExperimentsManager
) : BasePresenter<PremiumView>() {

    private fun checkStolenWalletTuIdFlow() {
        execute { view, _ ->
            if (isVariationAfterFeatureTest(experimentManager, Experiment.TU_ID_LOST_WALLET)) {
                view.setLoading(
                    localUserProvider.getCurrentUser()?.premiumPlanInfo?.enrolledInSontiq == true
                )
            } else {
                view.showContent()
            }
        }
    }

    fun loadItemsFor(tabId: Int) {
        executeWhen {
            val list = premiumGetHelpFeatureDelegate.getItemsForTab(tabId)
            // An empty list runs the stolen-wallet check for tab 3 and shows an error for tab 4.
            // Any other tab with no items leaves the view unchanged.
            when {
                list.isNotEmpty() -> it.showPremiumFeatures(list)
                tabId == 3 -> checkStolenWalletTuIdFlow()
                tabId == 4 -> it.showError()
            }
        }
    }

    fun downloadFile(
        url: String,
        title: String,
        mimeType: String,
        callback: ((downloadState: DownloadState) -> Unit)
    ) {
        if (context.isFileSupported(mimeType)) {
            // The subscription is made before the download starts, so state events emitted by
            // download reach the callback.
            downloadManager
                .downloadStateEventEp
                .asFlowable()
                .subscribe {
                    callback.invoke(it as DownloadState)
                }
                .disposeOnDetach(this)

            val model = createDownloadState(url, title, mimeType)

            // A state that is already COMPLETED goes straight to the callback and no download is
            // started.
            if (model.status == DownloadStatus.COMPLETED) {
                callback.invoke(model)
            } else {
                downloadManager
                    .download(model)
            }
        } else {
            context.openFileTroughGoogleDrive(url)
        }
    }

    private fun createDownloadState(url: String, fileName: String, mimeType: String): DownloadState {
        // The stored file name is the text after the last slash, so a/b/guide.pdf gives guide.pdf.
        // With no slash, lastIndexOf is -1 and the whole URL is used.
        val source = url.substring(url.lastIndexOf("/") + 1)
        return DownloadState(
            url = url,
            title = fileName,
            mimeType = mimeType,
            directoryAbsolutePath = getDownloadDirectory(),
            fileName = source
        )
    }

    private fun getDownloadDirectory(): String {
        val extCacheDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // getExternalFilesDir returns null when external storage is unavailable, and then the !!
        // throws.
        return extCacheDir!!.absolutePath
    }

    override fun onDetach(view: PremiumView) {
        super.onDetach(view)
        downloadManager.unregisterListeners()
    }
}
