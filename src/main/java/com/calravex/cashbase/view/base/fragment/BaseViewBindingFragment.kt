package com.calravex.cashbase.view.base.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.calravex.cashbase.mvp.base.presenter.MvpPresenter

/**
 * A cash screen with a view binding and a presenter of type [P], which the screen creates and
 * the base keeps across view recreation.
 */
abstract class BaseViewBindingFragment<P : MvpPresenter, B : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : CashMvpFragment<P, B>(inflate)
