/*
 * Shows one of several help screens picked by an integer type, and lets the user call phone
 * numbers and download documents from it. onCreate reads the type from the launching intent or
 * from saved state, titles the toolbar, and asks the injected presenter to load items for that
 * type. The PremiumView callbacks below either fill a recycler list or write copy straight into
 * the stolen-wallet or credit-dispute layouts. Taps on highlighted numbers or download links are
 * tracked and then passed to callPhone or downloadPdf. Download progress comes back as
 * DownloadState values, and a completed file is opened through a FileProvider URI.
 */
package com.calravex.ui.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import app.binding.PremiumGetHelpBinding
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.ui.items.gethelp.DefaultGetHelpItem
import com.calravex.ui.items.gethelp.DefaultGetHelpViewHolder
import com.calravex.ui.items.gethelp.GetHelpIdentityTheftTermsConditionsItem
import com.calravex.ui.items.gethelp.GetHelpIdentityTheftTermsConditionsViewHolder
import com.calravex.ui.presenters.premium.PremiumGetHelpPresenter
import com.calravex.ui.presenters.premium.PremiumView
import com.calravex.util.downloads.DownloadState
import com.calravex.util.downloads.DownloadStatus
import com.calravex.util.extensions.addClickableText
import com.calravex.util.toHtml
import java.io.File
import java.util.Locale
import javax.inject.Inject

/*
Description    : handles the premium get help flow & ui
*/
class PremiumGetHelpActivity : CalraVexViewControllerActivity(),PremiumView {
    /**
     * Injected in onCreate before super.onCreate. createPresenter returns this same instance
     * rather than building a new one.
     */
    @Inject
    lateinit var presenter: PremiumGetHelpPresenter

    /**
     * Assigned in onCreate right after super.onCreate, and every view access below depends on
     * that.
     */
    private lateinit var binding: PremiumGetHelpBinding

    /**
     * Values 1 to 4 select the title and page name below. Any other value, including the default
     * 0, gives an empty title and page name. It is saved under "param_gethelptype" so it survives
     * recreation.
     */
    private var gethelpType = 0
    /**
     * Request code sent with the storage permission request in downloadPdf.
     */
    private val permissionRequestCode = 101
    /**
     * Built on first access in showPremiumFeatures. By then binding is set, which createAdapter
     * needs.
     */
    private val adapter: TypedRecyclerAdapter by lazy {
        createAdapter()
    }

    /**
     * Registers one holder factory per item class, so replaceItems can choose a holder by each
     * item's runtime class. Building the adapter also attaches it to the recycler view.
     */
    private fun createAdapter(): TypedRecyclerAdapter {
        return TypedRecyclerAdapter().apply {
            registerViewHolder(
                //Binds view holder and model class and get called when data available
                ViewTypeMapping(DefaultGetHelpItem::class.java, ::createDefaultGetHelpViewHolder)
            )
            registerViewHolder(
                ViewTypeMapping(
                    GetHelpIdentityTheftTermsConditionsItem::class.java,
                    ::createIdentityTheftViewHolder
                )
            )
            // Inside apply, this is the new adapter, so the recycler view gets the same instance
            // the lazy property holds.
            binding.recyclerView.adapter = this
        }
    }

    private fun createDefaultGetHelpViewHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return DefaultGetHelpViewHolder(parent, credentialsDataStore)
    }

    private fun createIdentityTheftViewHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        // The holder gets a function reference, so its download action runs
        // downloadIDTheftPDFClicked in this activity.
        return GetHelpIdentityTheftTermsConditionsViewHolder(parent, ::downloadIDTheftPDFClicked)
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so presenter is already set while the base class's onCreate
        // executes.
        activityComponent.injectPremiumGetHelpActivity(this)// Inject dependencies
        super.onCreate(savedInstanceState)
        binding = PremiumGetHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A fresh launch reads the intent extra, which gives 0 if it is absent. A recreated
        // activity reads the value stored in onSaveInstanceState, so a rotation keeps the same
        // screen.
        if (savedInstanceState == null) {
            intent?.let {
                gethelpType = it.getIntExtra("param_gethelptype", 0)
            }
        } else {
            gethelpType = savedInstanceState.getInt("param_gethelptype")
        }
        // Must come after the type lookup, because screenTitle reads gethelpType.
        setupToolbar()

        // Items are requested only after the binding exists, because the view callbacks write into
        // it.
        presenter.loadItemsFor(gethelpType)
    }
    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        title = screenTitle()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun screenTitle(): String {
        return when (gethelpType) {
            1 -> getString(R.string.identity_theft)
            2 -> getString(R.string.identity_restoration)
            3 -> getString(R.string.stolen_lost_wallet)
            4 -> getString(R.string.credit_dispute_resolution)
            else -> ""
        }
    }

    /**
     * Types 1 to 3 give fixed English names. Type 4 gives a localized string, so its page name
     * follows the device language.
     */
    override fun getPageName(): String = when (gethelpType) {
            1 -> "ID Theft Insurance"
            2 -> "ID Restoration"
            3 -> "Stolen Lost Wallet"
            4 -> getString(R.string.credit_dispute_resolution)
            else -> ""
        }

    override fun showPremiumFeatures(items: List<*>) {
        binding.recyclerView.visibility = View.VISIBLE
        // The recycler is made visible first. Null entries are then dropped before the list
        // replaces the adapter's items.
        adapter.replaceItems(items.filterNotNull()) //Fills adapter
     }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow behaves like back. Any other item goes to the superclass.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt("param_gethelptype", gethelpType)
    }

    private fun setClickableDownloadText(
        textView: TextView,
        docToDownload: String,
        pdfLink: String
    ) {
        val downloadString = getString(R.string.download)
        val docString = "$docToDownload - $downloadString"

        // A transparent highlight stops a coloured box from flashing over the span when it is
        // tapped.
        textView.highlightColor = Color.TRANSPARENT
        textView.text = docString.addClickableText(
            downloadString,
            getColor(R.color.text_link_default)
        ) {
            //Start download pdf
            onDownloadClicked(pdfLink, docToDownload)
        }
        // Without LinkMovementMethod, clickable spans in a TextView do not receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onDownloadClicked(pdfLink: String, docToDownload: String) {
        trackClick("Download PDF")
        downloadPdf(pdfLink, docToDownload)
    }

    /**
     * If the text contains the phone tag, the number is the phoneNumber argument, or the
     * getPremiumCopy result when that argument is null. The tag is then replaced by that number.
     * If the tag is absent, the text is kept unchanged, phoneNumber is ignored, and the default
     * insurance phone string is the one made clickable.
     */
    private fun setClickablePhoneText(textView: TextView, text: String, phoneNumber: String? = null) {
        var newtext = text
        var phoneNum = getString(R.string.insurance_terms_and_conditions_phone)
        if (text.contains(getString(R.string.tag_phonenumber_1))) {
            phoneNum =
                phoneNumber ?: getPremiumCopy(
                    -1,
                    1,
                    getString(R.string.insurance_terms_and_conditions_phone)
                )
            newtext =
                text.replace(getString(R.string.tag_phonenumber_1), phoneNum)
        }

        textView.highlightColor = Color.TRANSPARENT
        // The text is converted from HTML before the clickable span is added around the chosen
        // number.
        textView.text = newtext.toHtml().addClickableText(
            phoneNum,
            ContextCompat.getColor(this, R.color.text_link_default)
        ) {
            //Call the phone number
            onCallPhoneClicked(phoneNum)
        }
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onCallPhoneClicked(phoneNumber: String) {
        trackClick("Call ID Expert")
        callPhone(phoneNumber)
    }

    private fun downloadPdf(pdfLink: String, fileName: String) {
        // Below Android 13, WRITE_EXTERNAL_STORAGE is checked. If it is not granted, the
        // permission is requested and this tap starts no download. From Android 13 on, the check
        // is skipped entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            //If permission is not present request for the same.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                permissionRequestCode
            )
        } else { //Use the Word mime type for .doc links, otherwise PDF
            // Uppercasing makes the extension check case-insensitive. "form.doc" and "FORM.DOC"
            // both get the Word type, while any other ending, including ".docx", gets
            // application/pdf.
            val pdfUrlUppercase = pdfLink.uppercase(Locale.getDefault())
            val mimeType = if (pdfUrlUppercase.endsWith(".DOC")) "application/msword" else "application/pdf"

            // The presenter reports each state through this lambda, and every state goes to
            // handleDownloadState.
            presenter.downloadFile(pdfLink, fileName, mimeType) {
                this.handleDownloadState(it)
            }

        }
    }

    private fun downloadIDTheftPDFClicked() {
        trackClick("Download PDF")
        // The link comes from getPremiumCopy with the identity theft link resource as its third
        // argument. The file name is a plain string resource.
        val pdfLink = getPremiumCopy(
            2,
            4,
            getString(R.string.identity_theft_pdf_link)
        )
        val docToDownload =
            getString(R.string.insurance_terms_and_conditions_pdflink)

        downloadPdf(
            pdfLink,
            docToDownload
        )

    }

    /**
     * IN_PROGRESS shows the loader. COMPLETED hides it and opens the file. Any other status hides
     * the loader and shows the generic server error.
     */
    private fun handleDownloadState(it: DownloadState) {
        when (it.status) {
            DownloadStatus.IN_PROGRESS -> {
                showLoading()
            }
            DownloadStatus.COMPLETED -> {
                hideLoading()
                openDownloadedFile(it)
            }
            else -> {
                hideLoading()
                showMessage(
                    getString(R.string.server_default_error)
                )
            }
        }
    }

    /**
     * Shows the stolen-wallet layout with contact and service copy. The contact body gets a
     * clickable phone number by replacing the tag, with no explicit number passed.
     */
    override fun showContent() {

        binding.stolenWalletLayout.visibility = View.VISIBLE
        binding.walletContactInfoTitle.text = getPremiumCopy(
            6,
            1,
            getString(R.string.premium_wallet_contactinfo_title)
        )

        val contactinfoBody = getPremiumCopy(
            6,
            0,
            getString(R.string.premium_wallet_contactinfo_body)
        )
        setClickablePhoneText(binding.walletContactInfoBody, contactinfoBody)

        binding.walletServiceInfoTitle.text = getPremiumCopy(
            6,
            3,
            getString(R.string.premium_wallet_serviceinfo_title)
        )

        val serviceInfoBody = getPremiumCopy(
            6,
            2,
            getString(R.string.premium_wallet_serviceinfo_body)
        )

        // The service body is rendered from HTML with no clickable span added.
        binding.walletServiceInfoBody.text = Html.fromHtml(serviceInfoBody)


    }

    /**
     * Also fills the stolen-wallet layout, but with different copy indexes. When success is false,
     * it hides both titles and the service body, puts an error message in the contact body, and
     * returns early. When success is true, an explicit phone number from getPremiumCopy is passed,
     * so it replaces the phone tag.
     */
    override fun setLoading(success: Boolean) {

        binding.stolenWalletLayout.visibility = View.VISIBLE
        if (!success) {
            binding.walletContactInfoTitle.visibility = View.GONE
            binding.walletServiceInfoTitle.visibility = View.GONE
            binding.walletServiceInfoBody.visibility = View.GONE
            binding.walletContactInfoBody.text =
                getString(R.string.stolen_wallet_sontiq_error)
            return
        }

        binding.walletContactInfoTitle.text = getPremiumCopy(
            6,
            5,
            getString(R.string.premium_wallet_contactinfo_title)
        )

        val contactinfoBody = getPremiumCopy(
            6,
            7,
            getString(R.string.premium_wallet_tuid_contact_info_body)
        )

        val contactPhoneNumber = getPremiumCopy(
            6,
            8,
            getString(R.string.premium_wallet_tuid_contact_info_phone_number)
        )

        setClickablePhoneText(
            binding.walletContactInfoBody, contactinfoBody,
            contactPhoneNumber
        )


        binding.walletServiceInfoTitle.text = getPremiumCopy(
            6,
            4,
            getString(R.string.premium_wallet_serviceinfo_title)
        )

        binding.walletServiceInfoBody.text = getPremiumCopy(
            6,
            6,
            getString(R.string.premium_wallet_serviceinfo_body)
        ).toHtml()

    }

    /**
     * Shows the credit-dispute layout with contact, expectation and documents copy. It then adds
     * two download rows, each pairing a document name with its link.
     */
    override fun showError() {
        binding.creditDisputeLayout.visibility = View.VISIBLE
        binding.creditDisputeContactInfoTitle.text = getPremiumCopy(
            7,
            1,
            getString(R.string.premium_creditdispute_contactinfo_title)
        )
        val contactinfoBody = getPremiumCopy(
            7,
            0,
            getString(R.string.premium_creditdispute_contactinfo_body)
        )

        setClickablePhoneText(binding.creditDisputeContactInfoBody, contactinfoBody)

        binding.creditDisputeExpectTitle.text = getPremiumCopy(
            7,
            2,
            getString(R.string.premium_creditdispute_expect_title)
        )

        // The expectation body is rendered from HTML, while the documents body and subtitle are
        // set as plain text.
        binding.creditDisputeExpectBody.text = Html.fromHtml(
            getPremiumCopy(
                7,
                3,
                getString(R.string.premium_creditdispute_expect_body)
            )
        )

        binding.creditDisputeDocumentsTitle.text = getPremiumCopy(
            7,
            4,
            getString(R.string.premium_creditdispute_documents_title)
        )

        binding.creditDisputeDocumentsBody.text = getPremiumCopy(
            7,
            5,
            getString(R.string.premium_creditdispute_documents_body)
        )

        binding.creditDisputeDocumentsBodySubTitle.text = getPremiumCopy(
            7,
            6,
            getString(R.string.premium_creditdispute_documents_body_subtitle)
        )


        // Names use indexes 7 and 8, and links use 9 and 10. Name 7 pairs with link 9, and name 8
        // pairs with link 10.
        val docToDownload1 = getPremiumCopy(
            7,
            7,
            getString(R.string.premium_creditdispute_documents_letter1)
        )
        val pdfLink1 = getPremiumCopy(
            7,
            9,
            getString(R.string.premium_creditdispute_documents_link1)
        )

        setClickableDownloadText(
            binding.creditDisputeDocumentsLetter1,
            docToDownload1,
            pdfLink1
        )

        val docToDownload2 = getPremiumCopy(
            7,
            8,
            getString(R.string.premium_creditdispute_documents_letter2)
        )
        val pdfLink2 = getPremiumCopy(
            7,
            10,
            getString(R.string.premium_creditdispute_documents_link2)
        )

        setClickableDownloadText(
            binding.creditDisputeDocumentsLetter2,
            docToDownload2,
            pdfLink2
        )

    }

    /**
     * Returns the injected instance, so injection has to happen before any call to this method.
     */
    override fun createPresenter(): PremiumGetHelpPresenter {
        return presenter
    }

    override fun isContainerActivity(): Boolean {
        return false
    }

    /**
     * Builds a view intent with a content URI for directoryAbsolutePath/fileName under the
     * authority "<package>.provider". It also grants read access, so the receiving app can open
     * the file through that URI.
     */
    private fun openDownloadedFile(it: DownloadState) {

        try {
            val fileReadAction = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(
                    FileProvider.getUriForFile(
                        this@PremiumGetHelpActivity,
                        applicationContext.packageName + ".provider",
                        File(it.directoryAbsolutePath, it.fileName)
                    ),
                    it.mimeType
                )
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // The handler is resolved first. The intent starts only if a handler exists and is
            // exported; otherwise a toast is shown. Any exception, such as getUriForFile rejecting
            // a path the provider does not cover, shows the same toast.
            val info = fileReadAction.resolveActivityInfo(packageManager, fileReadAction.flags)

            if (info != null && info.exported) {
                startActivity(fileReadAction)

            } else {
                Toast.makeText(
                    this@PremiumGetHelpActivity,
                    getString(R.string.file_view_error),
                    Toast.LENGTH_SHORT
                ).show()

            }
        } catch (e: Exception) {
            Toast.makeText(
                this@PremiumGetHelpActivity,
                getString(R.string.file_view_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
