/*
 * Sends a banking enrollment request each time the fragment starts, showing a plain validation
 * layout while it waits. The result reaches the shared listener as onCompletion(true) on success
 * or onCompletion(false, e) on error, after loading is hidden.
 */
package app.welvonex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.util.HTTPRestClient

class BankingEnrollFragment: BaseValidationFragment() {

    private fun submitBankingEnroll() {
        HTTPRestClient.getInstance(calraVexActivity)
            .bankingEnroll(null, null){ user, e ->
                if(isFragmentNotUsable()) {
                    return@bankingEnroll
                }
                calraVexActivity?.hideLoading()
                if (e != null) {
                    // If listener is null, the outcome goes nowhere.
                    listener?.onCompletion(false, e)
                } else {
                    listener?.onCompletion(true)
                }
            }
    }


    companion object {
        fun newInstance() =
            BankingEnrollFragment().apply {
                arguments = Bundle().apply {
                }
            }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_welvonex_validation, container, false)
        return view
    }

    /**
     * Enrollment is sent each time the fragment starts, unless calraVexActivity is absent.
     */
    override fun onStart() {
        super.onStart()
        if (calraVexActivity == null) {
            return
        }
        submitBankingEnroll()
    }


}
