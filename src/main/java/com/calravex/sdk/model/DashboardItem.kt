package com.calravex.sdk.model

/**
 * Base class for items shown on the dashboard.
 */
abstract class DashboardItem
