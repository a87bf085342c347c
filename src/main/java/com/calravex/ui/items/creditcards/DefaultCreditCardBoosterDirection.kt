/*
 * Chooses where to go from the cash enrollment state read through RestClient, then starts that
 * screen.
 */
package com.calravex.ui.items.creditcards

import android.app.Activity
import android.content.Intent
import com.calravex.sdk.util.RestClient
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.cash.builder2.enroll.BuilderOnlyEnrollActivity

class DefaultCreditCardBoosterDirection(private val restClient: RestClient) :
    ICreditCardBoosterEnrollDirection {

    /**
     * Recomputed on every read, so navigate acts on the current enrollment state rather than a
     * cached one.
     */
    override val direction: Direction
        get() = if (restClient.isUserEnrolledCash()) Direction.CASH_ENROLLED else Direction.CASH_NOT_ENROLLED

    /**
     * CASH_NOT_ENROLLED opens MainActivity; the else branch, which covers CASH_ENROLLED, starts
     * BuilderOnlyEnrollActivity with FLAG_ACTIVITY_NEW_TASK.
     */
    override fun navigate(activity: Activity) {
        when (direction) {
            Direction.CASH_NOT_ENROLLED -> {
                MainActivity.start(activity)
            }

            else -> {
                Intent(activity, BuilderOnlyEnrollActivity::class.java)
                    .also {
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(it)
                    }
            }
        }
    }
}
