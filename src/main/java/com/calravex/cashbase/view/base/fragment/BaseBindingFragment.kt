package com.calravex.cashbase.view.base.fragment

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.calravex.cashbase.mvp.base.presenter.MvpPresenter

/**
 * A cash screen with a view binding, a view of type [V] that its presenter [P] drives, and the
 * argument data [D] that the flow opening it attached.
 */
abstract class BaseBindingFragment<VIEW_BINDING : ViewBinding, V, P : MvpPresenter, D : Parcelable>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VIEW_BINDING
) : CashMvpFragment<P, VIEW_BINDING>(inflate) {

    /**
     * The argument data attached when the screen was opened; throws when none was.
     */
    @Suppress("UNCHECKED_CAST")
    val data: D
        get() = getFragmentArgs() as D
}
