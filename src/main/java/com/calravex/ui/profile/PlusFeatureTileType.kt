/*
 * Lists the tiles for Plus features, each pairing a title string resource with an icon drawable
 * resource.
 */
package com.calravex.ui.profile

import com.calravex.R

/**
 * Both fields hold generated Android resource ids, so callers must resolve them through Resources
 * or a resource-aware API before showing text or images.
 */
enum class PlusFeatureTileType(
    val titleRes: Int,
    val iconRes: Int,
) {
    /**
     * Declaration order sets each constant's ordinal and the order of values(), so reordering
     * entries changes anything that iterates or indexes them.
     */
    SMART_CREDIT_REPORTS(
        titleRes = R.string.smart_credit_reports_tile_header,
        iconRes = R.drawable.icon_credit_report_outline,
    ),

    CREDIT_CALENDAR(
        titleRes = R.string.credit_calendar,
        iconRes = R.drawable.credit_tool_icons,
    ),

    CREDIT_ID_PROTECTION_MONITORING(
        titleRes = R.string.credit_monitoring_tile_header,
        iconRes = R.drawable.ic_notification_bell,
    ),

    IDENTITY_THEFT(
        titleRes = R.string.identity_theft_tile_header,
        iconRes = R.drawable.ic_id_protection_outline,
    ),

    IDENTITY_RESTORATION_SERVICES(
        titleRes = R.string.identity_theft_restoration_services,
        iconRes = R.drawable.ic_identity_theft_credit_tools_icon,
    ),

    CREDIT_DISPUTE_ASSISTANCE(
        titleRes = R.string.credit_dispute_assistance,
        iconRes = R.drawable.ic_credit_dispute_resolution,
    ),

    INSTANT_CREDIT_OFFER(
        titleRes = R.string.instant_credit_offer,
        iconRes = R.drawable.icon_creditcard,
    ),

    RENT_REPORTING(
        titleRes = R.string.rent_reporting,
        iconRes = R.drawable.ic_rent_reporting,
    ),

    SCORE_SIMULATOR(
        titleRes = R.string.score_simulator_screen_title,
        iconRes = R.drawable.sesame_cash_outline,
    ),

    DARK_WEB_MONITORING(
        titleRes = R.string.credit_builder,
        iconRes = R.drawable.increase_score,
    );
}
