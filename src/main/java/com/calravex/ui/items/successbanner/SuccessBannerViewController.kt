/*
 * Contract for showing a success banner with given texts, or hiding it.
 */
package com.calravex.ui.items.successbanner

interface SuccessBannerViewController {
    fun hideSuccessBanner()
    fun showSuccessBanner(title: String, body: String)
}
