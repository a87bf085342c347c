/*
 * Callback that marks the cached secured card as opted in, then returns its input unchanged.
 */
package com.calravex.ui.cash.valnerex.enrollment

internal class EnrollmentSubmissionCallback(private val interactor: ValneRexEnrollmentInteractor): (Void?) -> Void? {

    override fun invoke(p1: Void?): Void? {
        interactor.updateSecuredCardProfile()
        return p1
    }
}
