package com.calravex.creditbase.view

/**
 * The MVP presenter dialog fragment under the shorter name some dialogs extend.
 */
typealias ViewControllerDialogFragment<P> = CalraVexViewControllerDialogFragment<P>
