package com.calravex.cashbase.view.base.fragment

/**
 * The cash presenter screen with a view binding, under the shorter name some screens extend.
 */
typealias BaseFragment<P, B> = BaseViewBindingFragment<P, B>
