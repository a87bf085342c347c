package com.calravex.ui.fragments

import com.calravex.CalraVexActivity
import com.calravex.CalraVexApplication
import com.calravex.ui.activities.ResetPasswordActivity

open class BaseBackHandlerFragment : CreditCardsOffersFragment() {
    
    
    // Field to store the CalraVexActivity instance
    var hostActivity: CalraVexActivity? = null
    
    // Callback provided by the host ResetPasswordActivity
    lateinit var onBackHandlerCallback: BackHandlerCallback
        
    // Define a callback interface
    interface BackHandlerCallback {
        fun onBackPressed2()
    }

    override fun onResume() {
        super.onResume()
        val currentActivity = calraVexActivity
        // Only keep references to a host activity that is still alive
        if (currentActivity != null && !currentActivity.isDestroyed && !currentActivity.isFinishing) {
            onActivityResumed(currentActivity)
        }
    }

    fun onActivityResumed(currentActivity: CalraVexActivity) {
        hostActivity = currentActivity
        // The cast throws ClassCastException unless the host is a ResetPasswordActivity; the
        // callback stays unset until this runs, and reading it earlier throws.
        onBackHandlerCallback = getActivity() as ResetPasswordActivity
    }
    
    /**
     * Returns the reset-password email held by the application.
     */
    fun getUserId(): String? {
        val userId =
            CalraVexApplication.getInstance().resetPasswordEmail
        return userId
    }
}
