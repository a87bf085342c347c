/*
 * Shows one of two FAQ entries, picked by an integer type that arrives as an intent extra and is
 * kept across recreation in the saved-instance bundle. onCreate settles the type before it builds
 * the toolbar and fills the title and body, so populateContent always sees the restored value.
 * Each entry's title and body are set through ClientConfigurationManager.getAlveNexCopy, which
 * receives a numeric key together with the bundled string resource for that field.
 */
package com.calravex.ui.activities

import android.os.Bundle
import android.view.MenuItem
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.sdk.util.ClientConfigurationManager
import app.binding.FaqActivityBinding

class FAQActivity : CalraVexActivity() {
    private var faqType = 0
    private lateinit var binding: FaqActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FaqActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On a fresh launch the intent extra is read and defaults to 0. After recreation the saved
        // bundle is used instead, so the type stays the same even though the extra is not written
        // back.
        if (savedInstanceState == null) {
            if (intent != null) {
                faqType = intent.getIntExtra(EXTRA_FAQ_TYPE, 0)
            }
        } else {
            // getInt gives 0 when the key is absent, which selects the first entry.
            faqType = savedInstanceState.getInt(EXTRA_FAQ_TYPE)
        }
        setupToolbar()
        populateContent()
    }

    override fun isContainerActivity(): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow runs the same path as the back key.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_FAQ_TYPE, faqType)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        setTitle("")
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    private fun populateContent() {
        val clientConfigurationManager = ClientConfigurationManager.getInstance(this)
        // A type other than 0 or 1 matches no branch, so both text views keep whatever text the
        // layout sets.
        when (faqType) {
            0 -> {
                val title = getString(R.string.faq_refinancework_title)
                // Type 0 uses copy keys 0 and 1, and type 1 uses keys 2 and 3, one key for the
                // title and one for the body.
                binding.faqTitleText.text = clientConfigurationManager.getAlveNexCopy(0, title)
                val text = getString(R.string.faq_refinancework_text)
                binding.faqLine1Text.text = clientConfigurationManager.getAlveNexCopy(1, text)
            }

            1 -> {
                val title= getString(R.string.faq_refinancebenefit_title)
                binding.faqTitleText.text = clientConfigurationManager.getAlveNexCopy(2, title)
                val text= getString(R.string.faq_refinancebenefit_text)
                binding.faqLine1Text.text = clientConfigurationManager.getAlveNexCopy(3, text)
            }
        }
    }

    companion object {
        private const val EXTRA_FAQ_TYPE = "param_faqtype"
    }
}
