/*
 * Shows the order history: the fragment inflates its binding, fills a typed RecyclerView adapter
 * with OrderHistoryItem rows and reports the empty and error states through a notification view.
 * All data decisions are made by the injected MyOrdersPresenter, which calls back through the
 * MyOrdersView methods. Tapping a row's receipt action goes to the presenter's
 * onPrintReceiptClick. The presenter then returns PDF bytes to showReceipt, which writes them to a
 * file and passes a content URI to an external viewer.
 */
package com.calravex.ui.credit.myorders

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import app.binding.MyOrdersBinding
import app.ui.base.LoadingView
import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.ui.items.myorders.OrderHistoryItem
import com.calravex.ui.items.myorders.OrderHistoryViewHolder
import messages.ui.MessageView
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class MyOrdersFragment : CalraVexViewControllerFragment<MyOrdersPresenter>(), MyOrdersView {
    lateinit var binding: MyOrdersBinding

    @Inject
    lateinit var presenter: MyOrdersPresenter

    /**
     * Built lazily because createAdapter reads binding.recyclerView, so the first access must come
     * after onCreateView has inflated the binding.
     */
    private val adapter: TypedRecyclerAdapter by lazy { createAdapter() }

    override fun getContainerName(): String =
        "Order History"

    override fun getMessageView(): MessageView =
        binding.csAlert

    override fun getLoadingView(): LoadingView =
        binding.csLoading

    /**
     * Injection runs before super.onAttach so the presenter field is already set when the base
     * attach logic runs. The cast throws if the host is not a CalraVexActivity.
     */
    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent
            .inject(this@MyOrdersFragment)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MyOrdersBinding.inflate(inflater, container, false)

        setupToolbar()

        return binding.root
    }

    override fun createPresenter() = presenter

    /**
     * Switches from the notification state to the list. The list is copied into a mutable list
     * because replaceItems takes a MutableList.
     */
    override fun showOrders(orders: List<OrderHistoryItem>) {
        loadingView.setLoadingVisible(false)

        binding.notificationView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        adapter.replaceItems(orders.toMutableList())
    }

    // Saves the receipt into the app's downloads folder and opens it in a PDF viewer
    override fun showReceipt(rawPdf: ByteArray) {
        // getExternalFilesDir returns null when shared storage is unavailable, and then the !!
        // throws.
        val downloadsPath = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath

        // A fixed file name means each new receipt overwrites the previous one.
        val file = File(downloadsPath, "invoice.pdf")
        // use closes the stream even when write throws.
        FileOutputStream(file)
            .use { stream -> stream.write(rawPdf) }

        val pdfIntent = Intent(Intent.ACTION_VIEW).apply {
            val newFile = File(downloadsPath, "invoice.pdf")
            // The authority must match a FileProvider declared with that name, and the file's
            // folder must be among its configured paths, or getUriForFile throws
            // IllegalArgumentException.
            val uri = FileProvider.getUriForFile(requireContext(), "com.calravex.provider", newFile)

            setDataAndType(uri, "application/pdf")
            // The viewer app has no access to this app's files, so read access to the content URI
            // has to be granted through the intent.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        try {
            startActivity(pdfIntent)
        } catch (e: ActivityNotFoundException) {
            showOrderStatus(getString(R.string.file_view_error))
        }
    }

    /**
     * Leaves the RecyclerView and the loading view alone; the presenter hides loading before it
     * calls this.
     */
    override fun showEmptyOrders() {
        binding.notificationView.visibility = View.VISIBLE
        binding.notificationView.showInfo(getString(R.string.my_orders_empty_message))
    }

    override fun showOrderStatus(message: String) {
        binding.notificationView.visibility = View.VISIBLE
        binding.notificationView.showError(message, showClose = true)
    }

    private fun createAdapter(): TypedRecyclerAdapter = TypedRecyclerAdapter().apply {
        // There is a single mapping, so every OrderHistoryItem row is bound by
        // OrderHistoryViewHolder.
        registerViewHolder(
            ViewTypeMapping(
                OrderHistoryItem::class.java
            ) { group -> createViewHolder(group) })

        // Attaching the adapter here means the first lazy access also installs it on the
        // RecyclerView.
        binding.recyclerView.adapter = this
    }

    /**
     * The method reference routes each row's receipt click, with its order number, to the
     * presenter.
     */
    private fun createViewHolder(parent: ViewGroup): BaseItemViewHolder<*> = OrderHistoryViewHolder(parent, presenter::onPrintReceiptClick)

    private fun setupToolbar() {
        binding.toolbar.run {
            setNavigationOnClickListener { onNavigationClick(it) }
        }
    }

    /**
     * The toolbar's back arrow closes the whole host activity, not just this fragment.
     */
    private fun onNavigationClick(view: View) {
        requireActivity().finish()
    }
}
