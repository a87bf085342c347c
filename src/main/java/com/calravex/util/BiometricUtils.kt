package com.calravex.util

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import com.calravex.R

/**
 * Whether the device can authenticate with biometrics, and the prompts shown for logging in and
 * for confirming an action.
 */
object BiometricUtils {

    private const val AUTHENTICATORS = BiometricManager.Authenticators.BIOMETRIC_WEAK

    /**
     * True when the device has biometric hardware with at least one enrolled biometric.
     */
    @JvmStatic
    fun checkForBiometrics(context: Context): Boolean =
        BiometricManager.from(context).canAuthenticate(AUTHENTICATORS) == BiometricManager.BIOMETRIC_SUCCESS

    @JvmStatic
    fun showBiometricLoginPrompt(context: Context): BiometricPrompt.PromptInfo =
        promptInfo(context, R.string.biometric_login_title, R.string.biometric_login_subtitle)

    @JvmStatic
    fun showBiometricConfirmPrompt(context: Context): BiometricPrompt.PromptInfo =
        promptInfo(context, R.string.biometric_confirm_title, R.string.biometric_confirm_subtitle)

    private fun promptInfo(context: Context, titleRes: Int, subtitleRes: Int): BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(titleRes))
            .setSubtitle(context.getString(subtitleRes))
            .setNegativeButtonText(context.getString(R.string.biometric_prompt_cancel))
            .setAllowedAuthenticators(AUTHENTICATORS)
            .build()
}
