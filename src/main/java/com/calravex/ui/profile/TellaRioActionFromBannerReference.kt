package com.calravex.ui.profile

import com.calravex.ui.views.RRAOOPCtaType

import com.calravex.ui.views.RRAOOPBannerType

/**
 * Same target as TellaRioActionReference; nullable banner and CTA forwarded unchanged.
 */
class TellaRioActionFromBannerReference(viewModel: Any)
    : (RRAOOPBannerType?, RRAOOPCtaType?) -> Unit by (viewModel as OverviewRedesignViewModel)::onTellaRioBannerCtaClicked
