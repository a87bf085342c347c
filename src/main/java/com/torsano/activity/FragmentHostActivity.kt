package com.torsano.activity

import android.os.Bundle
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import ui.base.BaseActivity

/**
 * A screen that shows one fragment (createFragment, given the screen's arguments) in the single
 * fragment layout; its title is its screen name.
 */
abstract class FragmentHostActivity : BaseActivity() {

    abstract fun createFragment(): CashBaseFragment<*>

    abstract override fun getScreenName(): String

    override fun getScreenTitle(): String = getScreenName()

    override fun getLayoutResId(): Int = R.layout.activity_single_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment, so it is added only once.
        if (savedInstanceState == null) {
            val fragment = createFragment()
            fragment.attachArguments(fragment, getArgData())
            supportFragmentManager.beginTransaction().add(R.id.content, fragment).commit()
        }
    }
}
