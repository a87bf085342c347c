package app.income

import providers.LocalUserProvider
import javax.inject.Inject

class RecertifyChecker @Inject constructor(
    private val localUser: LocalUserProvider
) : RecertifyCheck {
    // Required when no income details are known yet or the known ones are due for recertification.
    override fun isRecertifyRequired(): Boolean {
        // With no current user the first check is null, so this returns true.
        return localUser.currentUser?.incomeDetails == null || localUser.currentUser?.incomeDetails?.isTimeToRecertify == true
    }
}
