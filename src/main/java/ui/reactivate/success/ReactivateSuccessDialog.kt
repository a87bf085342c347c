/*
 * Celebrates a reactivation with a confetti burst and a single button, and fills the header, body
 * and button text either from string resources for Plus users or from a
 * PremiumReactivatePendingModel for everyone else. The presenter is injected in onAttach and
 * handed to the base class through createPresenter. onCreateDialog inflates the binding,
 * onCreateView returns that same root, and onStart starts the confetti, sets the button listener
 * and fills the texts. The button clears the pending deep link and restarts the app at
 * MainActivity in a fresh task.
 */
package ui.reactivate.success

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ReactivateSuccessDialogBinding as DialogfragmentReactivatesuccessBinding
import nl.dionsegijn.konfetti.core.emitter.Emitter
import com.calravex.CalraVexActivity
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerDialogFragment
import com.calravex.sdk.model.PremiumReactivatePendingModel
import com.calravex.ui.activities.MainActivity
import com.calravex.util.delegates.ViewBindingDelegate
import nl.dionsegijn.konfetti.core.Party
import java.util.concurrent.TimeUnit

class ReactivateSuccessDialog :
    CalraVexViewControllerDialogFragment<ReactivateSuccessPresenter>(), ReactivateSuccessView {
    private val bindingDelegate = ViewBindingDelegate<DialogfragmentReactivatesuccessBinding>(this)
    private var binding by bindingDelegate

    /**
     * Injected in onAttach; createPresenter returns this same instance, and onStart queries it for
     * the user's plan.
     */
    lateinit var presenter: ReactivateSuccessPresenter
    /**
     * Set by the caller; while it is null, a non-Plus user sees null header, body and button text.
     */
    var pendingModel: PremiumReactivatePendingModel? = null

    /**
     * The activity must be a CalraVexActivity, or the cast throws. Injection runs before
     * super.onAttach, so presenter is assigned before the base class's attach logic.
     */
    override fun onAttach(activityContext: Context) {
        (activity as CalraVexActivity).activityComponent.inject(this)
        super.onAttach(activityContext)
    }

    /**
     * Depends on onAttach having injected presenter first; otherwise the lateinit access throws.
     */
    override fun createPresenter() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps pendingModel and presenter across configuration changes,
        // and with cancel disabled neither back nor an outside tap dismisses it, so the button is
        // the only way out.
        retainInstance = true
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogfragmentReactivatesuccessBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(requireActivity()).apply {
            setView(binding.root)
        }
        return builder.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the root already inflated in onCreateDialog, which DialogFragment runs before
        // onCreateView, so binding is set by now.
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Emits 30 particles per second for 3 seconds, about 90 in all, and restarts on every
        // onStart.
        binding.konfettiView.start(
            Party(emitter = Emitter(3L, TimeUnit.SECONDS).perSecond(30))
        )

        // Drops the pending deep link (the reactivation) before leaving. The new task with a
        // cleared task replaces the whole back stack with MainActivity.
        binding.ctaSuccess.setOnClickListener {
            CalraVexApplication.getInstance().clearDeepLink()
            dismissAllowingStateLoss()
            requireActivity().run {
                startActivity(
                    Intent(requireActivity(), MainActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
        }

        // isPlusUser is asked separately for each of the three texts, so all three come from the
        // same source only while its answer stays the same.
        binding.successHeader.text =
            if (presenter.isPlusUser()) getString(R.string.plus_reactivate_success_header)
            else pendingModel?.modalConfirmHeaderText

        binding.successBody.text =
            if (presenter.isPlusUser()) getString(R.string.plus_reactivate_success_body)
            else pendingModel?.modalConfirmSubheaderText

        binding.ctaSuccess.text = if (presenter.isPlusUser()) getString(R.string.done_button_click_type)
        else pendingModel?.modalConfirmCTA
    }

    companion object {
        fun newInstance(): ReactivateSuccessDialog {
            val args = Bundle()
            val fragment = ReactivateSuccessDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
