package plans

import belteVel.isFullPlan
import com.calravex.sdk.model.PlusLPOption

/**
 * Whether the checkout drops the trial's consent checkbox text for this option: the full plans
 * (the "skip trial" options), which then show the checkout's full-plan checkbox text instead
 * (OrderConsentDisclaimerView falls back to disclaimerCheckboxFullText).
 */
fun PlusLPOption.skipsConsentCheckbox(): Boolean = isFullPlan()
