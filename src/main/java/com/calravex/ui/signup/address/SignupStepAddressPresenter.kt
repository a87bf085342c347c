/*
 * Drives the signup address step: it loads the user to prefill the form, then saves the address
 * through a chain of validate, enroll, and a fallback update. changeAddress validates the raw
 * fields. On success, handleChangeResult passes the validated fields to validateAddress, which
 * enrolls them. If enrollment returns an UpdateAddress domain error, updateAddress is called with
 * the same fields. Each RxJava chain subscribes on the io scheduler, delivers on ui, and is
 * registered with disposeOnDetach. View calls go through executeWhen.
 */
package com.calravex.ui.signup.address

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.newarch.domain.model.DomainError
import com.calravex.newarch.domain.model.DomainUser
import com.calravex.newarch.domain.usecase.UpdateAddressUseCase
import com.calravex.newarch.domain.usecase.UpdateAddressValidatedFields
import com.calravex.sdk.model.User
import dispatchers.DispatchersProvider
import app.analytics.events.FlaggedEvent
import app.user.ApiFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.calravex.cashbase.mvp.base.presenter.BasePresenter as BasePresenter2
import providers.SchedulersProvider
import providers.StringProvider
import app.result.Err
import app.result.Ok
import app.result.Result2
import javax.inject.Inject

class SignupStepAddressPresenter @Inject constructor(
  private val analytics: AnalyticsComposer,
  private val updateAddressUseCase: UpdateAddressUseCase,
  private val schedulersProvider: SchedulersProvider,
  private val userInteractor: ApiFetcher,
  private val coroutineScope: CoroutineScope,
  private val dispatchersProvider: DispatchersProvider,
  private val stringProvider: StringProvider
) : BasePresenter2<SignupStepAddressView>() {

  // region ---------------- Presenter State/Subscriptions ----------------
  private var phone: String? = null

  // endregion

  override fun onAttachFirst(view: SignupStepAddressView) {
    super.onAttachFirst(view)
    analytics.track(FlaggedEvent("View Signup - Address", true))
  }

  fun init() {
    showHeader()

    // If the fetch fails, getOrNull gives null and the block is skipped, so the view is neither
    // updated nor taken out of its loading state.
    coroutineScope.launch {
      val userResult = userInteractor.fetch()
      userResult.getOrNull()?.let { user ->
        withContext(dispatchersProvider.io()) {
          phone = user.contactPhoneNumber

          // stopLoading hides the form first, and showUserAddress then decides whether to show a
          // suggestion, the verified address, or the form again.
          stopLoading()
          showUserAddress(user)
        }
      }
    }
  }

  fun changeAddress(
    phone: String,
    street: String,
    unit: String,
    zip: String,
    city: String,
    state: String,
    livingMonths: Int,
    hasPreviousAddress: Boolean,
    previousStreet: String,
    previousUnit: String,
    previousZip: String,
    previousCity: String,
    previousState: String
  ) {
    // The phone argument is not forwarded. The result is cast unchecked to Result2 before it
    // reaches handleChangeResult, and the subscription is disposed on detach, so a late result
    // after detach is dropped.
    updateAddressUseCase.validateAddress(
      street,
      unit,
      zip,
      city,
      state,
      livingMonths,
      hasPreviousAddress,
      previousStreet,
      previousUnit,
      previousZip,
      previousCity,
      previousState
    )
      .subscribeOn(schedulersProvider.io())
      .observeOn(schedulersProvider.ui())
      .subscribe { result -> handleChangeResult(result as Result2<UpdateAddressValidatedFields, DomainError>) }
      .also { disposeOnDetach(it) }
  }

  /**
   * Enrolls fields that changeAddress has already validated. Loading is shown first, and
   * handleValidateResult decides the next step.
   */
  private fun validateAddress(fields: UpdateAddressValidatedFields) {
    executeWhen { it.setLoading(true) }

    updateAddressUseCase.enrollAddress(fields)
      .subscribeOn(schedulersProvider.io())
      .observeOn(schedulersProvider.ui())
      .subscribe { result -> handleValidateResult(result as Result2<DomainUser, DomainError>, fields) }
      .also { disposeOnDetach(it) }
  }

  fun showHeader() {
    // The header text is delivered through showErrorMessage, the same view method that carries
    // messages.
    executeWhen { it.showErrorMessage(stringProvider.getString(R.string.signup_funnel_address_header)) }
  }

  private fun handleValidateResult(
    result: Result2<DomainUser, DomainError>,
    fields: UpdateAddressValidatedFields
  ) {
    executeWhen { vc ->
      when (result) {
        is Ok -> {
          vc.onSaveSuccess()
        }
        is Err -> {
          // An UpdateAddress error is not shown to the user. It sends the same fields on to
          // updateAddress, and any other error is shown.
          when (result.error) {
            is DomainError.UpdateAddress -> {
              updateAddress(fields)
            }
            else -> vc.showError(result.error)
          }
        }
      }
    }
  }

  private fun showUserAddress(user: User) {
    executeWhen { vc ->
      if (!user.pendingReason.contains("address", true)) {
        user.primaryAddress?.let(vc::showAddressSuggestion)

        // A secondary address counts as verified only if its street is non-null. Otherwise the
        // empty form is shown, even when a suggestion was shown above.
        if (user.secondaryAddress?.street != null) {
          user.secondaryAddress?.let {
            vc.showVerifiedAddress(it)
          }
        } else {
          vc.showAddressForm()
        }
      }
    }
  }

  /**
   * Despite its name, this hides the address form; showUserAddress may show it again right after.
   */
  private fun stopLoading() {
    executeWhen { it.hideAddressForm() }
  }

  /**
   * Fallback after enrollment reports DomainError.UpdateAddress. Its result ends the chain,
   * whether success or error, with no further retry.
   */
  private fun updateAddress(fields: UpdateAddressValidatedFields) {
    executeWhen { it.setLoading(true) }

    updateAddressUseCase.updateAddress(
      fields
    )
      .subscribeOn(schedulersProvider.io())
      .observeOn(schedulersProvider.ui())
      .subscribe { result -> handleUpdateResult(result as Result2<DomainUser, DomainError>) }
      .also { disposeOnDetach(it) }
  }

  private fun handleUpdateResult(result: Result2<DomainUser, DomainError>) {
    executeWhen { vc ->
      when (result) {
        is Ok -> {
          vc.onSaveSuccess()
        }
        is Err -> {
          vc.showError(result.error)
        }
      }
    }
  }

  /**
   * Receives validation results. A validated value moves on to enrollment, while a validation
   * error is shown and the chain stops.
   */
  private fun handleChangeResult(result: Result2<UpdateAddressValidatedFields, DomainError>) {
    executeWhen { vc ->
      when (result) {
        is Ok -> {
          validateAddress(result.value)
        }
        is Err -> {
          vc.showError(result.error)
        }
      }
    }
  }
}
