/*
 * Fills a help screen from the REST client's current user. On first attach it shows the premium
 * plan's display name with its formatted enrolled date, and loadUserType passes the premium type
 * to the view. Either step shows nothing when the user or that field is null.
 */
package com.calravex.ui.credit.premium.helpscreen

import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.util.HTTPRestClient
import providers.StringProvider
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class PremiumAOOPTileHelpPresenter @Inject constructor(private val restClient: HTTPRestClient,
                                   private val stringProvider: StringProvider) : BasePresenter<PremiumAOOPTileHelpView>() {

  fun loadUserType() {
    // The type is read when the method is called, not when the deferred action runs.
    val type = restClient.currentUser?.premiumType
    executeWhen { mvpView -> type?.let { mvpView.showHelpOptions(it) } }
  }

  override fun onAttachFirst(view: PremiumAOOPTileHelpView) {
    super.onAttachFirst(view)

    val user = restClient.currentUser

    user?.premiumPlanInfo?.let { planInfo ->
      val date = SimpleDateFormat("MMM dd, yyyy", Locale.US).format(planInfo.enrolledDate)
      view.setEnrolledDate(stringProvider.getString(R.string.enrolled_in, planInfo.uiDisplayName, date))
    }

  }
}
