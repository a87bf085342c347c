/*
 * Forwards a nullable banner type and nullable CTA type unchanged to onTellaRioBannerCtaClicked,
 * casting viewModel at construction.
 */
package com.calravex.ui.profile

import com.calravex.ui.views.RRAOOPCtaType

import com.calravex.ui.views.RRAOOPBannerType

class TellaRioActionReference(viewModel: Any)
    : (RRAOOPBannerType?, RRAOOPCtaType?) -> Unit by (viewModel as OverviewRedesignViewModel)::onTellaRioBannerCtaClicked
