package com.calravex.creditbase.view

/**
 * The MVP presenter fragment under the shorter name the screens extend.
 */
typealias BaseFragment<P> = CalraVexViewControllerFragment<P>
