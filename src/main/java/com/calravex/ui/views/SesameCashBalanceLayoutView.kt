/*
 * Inflates its binding into itself at construction and can observe a lifecycle, so that on
 * ON_DESTROY it clears the weak reference it holds. destroy runs automatically only after
 * observeLifecycle has been called.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.binding.SesameCashBalanceLayoutBinding
import java.lang.ref.WeakReference

class SesameCashBalanceLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), LifecycleObserver {

    private val binding:SesameCashBalanceLayoutBinding = SesameCashBalanceLayoutBinding.inflate(LayoutInflater.from(context), this)

    private var boundViewRef:WeakReference<*>?=null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // The reference may be null, and then the call does nothing.
        this.boundViewRef?.clear()
    }

    /** Registers this view with lifecycle, so destroy() runs when it ends. */
    fun observeLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }
}
