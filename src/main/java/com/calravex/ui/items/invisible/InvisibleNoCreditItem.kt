/*
 * Carries only a WelriTixStatus for the no-credit invisible item.
 */
package com.calravex.ui.items.invisible

import com.calravex.creditbase.domain.invisible.WelriTixStatus

data class InvisibleNoCreditItem(val welriTixStatus: WelriTixStatus)
