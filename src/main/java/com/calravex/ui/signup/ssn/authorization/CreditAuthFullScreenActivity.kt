/*
 * Shows a full-screen consent text whose content, styling and toolbar are chosen by an integer
 * request code. The code is read in onCreate from saved state first, then from the launching
 * intent, and defaults to 701; onSaveInstanceState writes it back so a recreated screen keeps the
 * same mode. onCreate must set the content view before setupToolbar and setupContent run, because
 * both look up views. The agree button closes the screen with result 602.
 */
package com.calravex.ui.signup.ssn.authorization

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.binding.ActivityCreditAuthFullScreenBinding
import com.calravex.BaseActivity
import com.calravex.R
import com.calravex.util.toHtml

class CreditAuthFullScreenActivity: BaseActivity() {
    private lateinit var binding: ActivityCreditAuthFullScreenBinding
    /**
     * Drives toolbar choice, texts, styling and page tracking; only 701 to 704 produce any text.
     */
    private var requestCode = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCreditAuthFullScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Restored state is checked before the intent so a recreated activity keeps the code it
        // saved; both reads fall back to 701 when the key is absent.
        if (savedInstanceState != null) {
            requestCode = savedInstanceState.getInt("param_requestcode", 701)
        }
        else if (intent != null) {
            requestCode = intent.getIntExtra("param_requestcode", 701)
        }

        setupToolbar()
        setupContent()
    }

    private fun setupToolbar() {
        // Request codes 703 and 704 use the dark toolbar
        val toolbar = if (requestCode == 703 ||
            requestCode == 704) {
            // Exactly one toolbar stays visible; the other is set GONE so it takes no layout
            // space.
            val darkTbar = findViewById<Toolbar>(R.id.darkToolbar)
            darkTbar.visibility = View.VISIBLE
            findViewById<View>(R.id.toolbar).visibility = View.GONE
            darkTbar
        } else {
            val tbar = findViewById<Toolbar>(R.id.toolbar)
            tbar.visibility = View.VISIBLE
            findViewById<View>(R.id.darkToolbar).visibility = View.GONE
            tbar
        }

        // The !! calls rely on setSupportActionBar having just installed a non-null toolbar, so
        // this order must stay.
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    private fun setupContent() {
        // Each branch assigns all three values exactly once, which lets them stay vals without
        // initializers.
        val creditTitle: String?
        val creditBody: String?
        val activityTitle: String?
        when (requestCode) {
            701, 702 -> {
                creditTitle = getDisclaimer(12, getString(R.string.credit_auth_title))
                creditBody = getDisclaimer(11, getString(R.string.credit_auth_text))
                // An empty activity title leaves the toolbar without text for 701 and 702.
                activityTitle = ""
                if (requestCode == 702) {
                    // hide the I agree button
                    binding.iAgreeButton.visibility = View.GONE
                }
            }
            // 703 and 704 reuse the content title as the toolbar title and restyle the views: a
            // 16sp bold title and a 14sp regular body.
            703 -> {
                creditTitle = getDisclaimer(50, getString(R.string.jaldelin_program_title))
                activityTitle = creditTitle
                creditBody = getDisclaimer(51, getString(R.string.jaldelin_program_body))
                binding.iAgreeButton.visibility = View.GONE
                binding.creditAuthorizationTitle.setTextColor(ContextCompat.getColor(this, R.color.body_text))
                binding.creditAuthorizationTitle.textSize = 16f
                binding.creditAuthorizationTitle.typeface = ResourcesCompat.getFont(this, R.font.lato_bold)
                binding.creditAuthorizationBody.setTextColor(ContextCompat.getColor(this, R.color.body_text))
                binding.creditAuthorizationBody.textSize = 14f
                binding.creditAuthorizationBody.typeface = ResourcesCompat.getFont(this, R.font.lato_regular)
            }
            704 -> {
                creditTitle = getDisclaimer(52, getString(R.string.electronic_communications_consent_title))
                activityTitle = creditTitle
                creditBody = getDisclaimer(53, getString(R.string.electronic_communications_consent_body))
                binding.iAgreeButton.visibility = View.GONE
                binding.creditAuthorizationTitle.setTextColor(ContextCompat.getColor(this, R.color.body_text))
                binding.creditAuthorizationTitle.textSize = 16f
                binding.creditAuthorizationTitle.typeface = ResourcesCompat.getFont(this, R.font.lato_bold)
                binding.creditAuthorizationBody.setTextColor(ContextCompat.getColor(this, R.color.body_text))
                binding.creditAuthorizationBody.textSize = 14f
                binding.creditAuthorizationBody.typeface = ResourcesCompat.getFont(this, R.font.lato_regular)
            }
            else -> {
                // Unknown codes get blank texts while the agree button and the regular toolbar
                // stay visible.
                activityTitle = ""
                creditTitle = ""
                creditBody = ""
            }
        }

        // The listener is attached for every code, even where the button was hidden above.
        binding.iAgreeButton.setOnClickListener { v -> finishWithResult(this, v) }

        // A null value sets the text to null; otherwise the string is converted by toHtml.
        binding.creditAuthorizationTitle.text = creditTitle?.toHtml()
        binding.creditAuthorizationBody.text = creditBody?.toHtml()
        title = activityTitle
    }

    /**
     * The toolbar's up arrow, enabled in setupToolbar, is handled as a back press and consumed;
     * other items go to the superclass.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This runs on every resume, so returning to the screen records another page view; only 703
     * and 704 are tracked.
     */
    override fun onResume() {
        super.onResume()
        if (requestCode == 703) {
            trackViewPage("Jaldelin Terms & Conditions")
        }
        else if (requestCode == 704) {
            trackViewPage("Electronic Communications Consent")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // It is written under the same key that onCreate reads, so the mode survives recreation.
        outState.putSerializable("param_requestcode", requestCode)
    }

    companion object {

        /**
         * Sets result 602 before finishing so the caller receives it whatever the request code
         * was.
         */
        private fun finishWithResult(activity: CreditAuthFullScreenActivity, view: View) {
            activity.setResult(602)
            activity.finish()
        }
    }
}
