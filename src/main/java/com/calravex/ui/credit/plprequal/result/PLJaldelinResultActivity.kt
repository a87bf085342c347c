package com.calravex.ui.credit.plprequal.result

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.binding.PlprequalResultBinding
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.credit.plprequal.decline.PlJaldelinDeclinedFragment
import com.calravex.ui.fragments.PLJaldelinResultFragment
import javax.inject.Inject

/**
 * Shown after the personal loan prequalification form is sent: the offers when the request
 * succeeded, the declined screen when it did not. The presenter picks one on first attach.
 */
class PLJaldelinResultActivity : CalraVexViewControllerActivity(), PLJaldelinResultView {

    @Inject
    lateinit var resultPresenter: PLJaldelinResultContainerPresenter

    private lateinit var binding: PlprequalResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, which asks createPresenter for the presenter.
        activityComponent.injectPLJaldelinResultActivity(this)
        super.onCreate(savedInstanceState)
        binding = PlprequalResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun createPresenter(): PLJaldelinResultContainerPresenter = resultPresenter

    override fun showJaldelinResult() {
        showFragment(PLJaldelinResultFragment.newInstance(dynamicBannerEnabled = false))
    }

    override fun showJaldelinError() {
        showFragment(PlJaldelinDeclinedFragment.create())
    }

    /**
     * Leaves the flow for the main screen, clearing the task so Back does not return here.
     */
    fun openMainScreen() {
        CalraVexApplication.getInstance().sourceUrl = ""
        startActivity(Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        finish()
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment)
            .commitAllowingStateLoss()
    }
}
