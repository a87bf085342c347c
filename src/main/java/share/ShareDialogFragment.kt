/*
 * Shows a support dialog. Tapping the phone number copies its text to the clipboard, and the close
 * icon dismisses the dialog. The presenter is injected from the hosting activity's component in
 * onAttach, and createPresenter returns that same instance, so injection has to run before the
 * presenter is requested.
 */
package share

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ContactSupportDialogBinding
import app.cashback.ClipboardUtils
import app.mvp.view.PresenterHolder
import com.calravex.CalraVexActivity
import com.calravex.creditbase.view.CalraVexViewControllerDialogFragment
import javax.inject.Inject

class ShareDialogFragment : CalraVexViewControllerDialogFragment<SharePresenter>(), PresenterHolder {
	@Inject lateinit var presenter: SharePresenter

	private lateinit var binding: ContactSupportDialogBinding

	override fun createPresenter(): SharePresenter {
		return presenter
	}


	override fun onAttach(context: Context) {
		(activity as CalraVexActivity).activityComponent.inject(this)
		super.onAttach(context)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Keeps this fragment instance, and with it the injected presenter, across configuration
		// changes.
		retainInstance = true
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = ContactSupportDialogBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onStart() {
		super.onStart()
		// Listeners are set in onStart, so they are set again each time the dialog restarts.
		binding.customerSupportPhone.setOnClickListener {
			ClipboardUtils.copyToClipboard(requireActivity(), binding.customerSupportPhone.text.toString())
		}

		// Allowing state loss means the dismiss does not throw if the host state has already been
		// saved.
		binding.closeIcon.setOnClickListener { dismissAllowingStateLoss() }
	}

	companion object {
		fun newInstance(): ShareDialogFragment {
			return ShareDialogFragment()
		}
	}
}
