package com.torsano.common

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.torsano.di.KoinGlobalHolder
import com.torsano.logging.Logger
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * The base of the SDK's screens: an activity that looks its services up in the SDK's own Koin
 * container and logs to the SDK's log.
 */
internal abstract class BaseActivity(@LayoutRes layoutId: Int) : AppCompatActivity(layoutId), KoinComponent {
    val logger = Logger()

    override fun getKoin(): Koin = KoinGlobalHolder.koin
}
