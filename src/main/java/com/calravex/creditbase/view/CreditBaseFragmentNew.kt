package com.calravex.creditbase.view

/**
 * The MVP presenter fragment under the name some screens extend.
 */
typealias CreditBaseFragmentNew<P> = CalraVexViewControllerFragment<P>
