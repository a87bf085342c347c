package com.evdedex.infra.ui.view.uicomponents

/** What shows one conversation: the target (brand) id it is for. */
interface TargetIdProvider {
    fun getTargetId(): String
}
