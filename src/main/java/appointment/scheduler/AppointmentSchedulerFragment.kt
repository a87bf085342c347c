/*
 * Shows a list of appointment slots built from the LPAppointmentInfo passed in the fragment
 * arguments, and reports a confirmed slot back through that object's listener. onCreateView reads
 * the info, builds the view model and list adapter, then wires LiveData observers that copy the
 * header, date, button state and slot list into the binding. onStart pins the activity to its
 * current orientation after saving the previous request once, and closeScheduler and onDestroyView
 * put that saved request back. Closing goes through listener.onClose when a listener exists,
 * otherwise the fragment removes itself.
 */
package appointment.scheduler

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppointmentSchedulerBinding
import app.logging.AppLogger as AppLog
import appointment.viewmodel.AppointmentViewModel
import appointment.viewmodel.AppointmentViewModelFactory
import com.evdedex.lpappointmentscheduler.adapters.LPAppointmentListAdapter
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo

/**
 * Fragment that contains all the logic of the AppointmentScheduler. Needs to be inflated with
 * activity's Fragment Manager.
 */
class AppointmentSchedulerFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; lPBinding throws a
     * NullPointerException outside that window.
     */
    private var binding: AppointmentSchedulerBinding? = null
    private val lPBinding get() = binding!!
    /**
     * Holds the activity's requestedOrientation from the first holdCurrentOrientation call;
     * INITIAL_VALUE means nothing has been captured yet.
     */
    private var originalOrientation = INITIAL_VALUE

    /**
     * Null here stops all setup in onCreateView and also keeps onStart from locking the
     * orientation.
     */
    private var appointmentInfo: LPAppointmentInfo? = null
    /**
     * These three are assigned only when appointmentInfo was found; on the null path they stay
     * uninitialized and any read throws.
     */
    private lateinit var viewModel: AppointmentViewModel
    private lateinit var viewModelFactory: AppointmentViewModelFactory
    private lateinit var appointmentListAdapter: LPAppointmentListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AppointmentSchedulerBinding.inflate(inflater, container, false)
        // The key must match the one the caller used when filling the arguments Bundle.
        appointmentInfo = arguments?.getParcelable("LPAppointmentInitInfo")

        if (appointmentInfo == null) {
            AppLog.error(TAG, "LPAppointmentInfo is null. Closing Appointment Scheduler")
            // Even on this path the binding is inflated and its root is returned below, so the
            // framework still receives a view.
            closeScheduler()
        } else {
            viewModelFactory = AppointmentViewModelFactory(appointmentInfo!!)
            // The provider is scoped to this fragment, so the factory is used only when no
            // AppointmentViewModel exists yet in its store, and the same instance survives
            // configuration changes.
            viewModel = ViewModelProvider(
                this,
                viewModelFactory
            )[AppointmentViewModel::class.java]
            appointmentListAdapter = LPAppointmentListAdapter(appointmentInfo!!)

            lPBinding.appointmentList.adapter = appointmentListAdapter
            lPBinding.appointmentList.addItemDecoration(
                DividerItemDecoration(
                    requireContext(), RecyclerView.VERTICAL
                )
            )
            // Observers are bound to viewLifecycleOwner, so they stop at onDestroyView, before
            // binding is set to null.
            addViewModelObservers()
            initViews()
        }
        return lPBinding.root
    }

    private fun closeScheduler() {
        val activity = activity
        // When appointmentInfo.listener is non-null, its onClose handles closing. The fragment removes
        // itself only otherwise.
        if (appointmentInfo?.listener != null) {
            appointmentInfo?.listener?.onClose()
        } else if (activity?.supportFragmentManager != null) {
            activity.supportFragmentManager.beginTransaction()?.remove(this)?.commit()
        }
        // Runs after either close path, so the requested orientation is set back from
        // originalOrientation whichever way the scheduler closed.
        restoreOriginalOrientation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skips the reset when holdCurrentOrientation never captured a value, so the activity's
        // request is left untouched.
        if (originalOrientation != INITIAL_VALUE) {
            restoreOriginalOrientation()
        }
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Orientation is locked only when setup succeeded in onCreateView.
        if (appointmentInfo != null) {
            holdCurrentOrientation()
        }
    }

    /**
     * Maps the current configuration to a fixed request: ORIENTATION_LANDSCAPE becomes
     * SCREEN_ORIENTATION_LANDSCAPE, ORIENTATION_PORTRAIT becomes SCREEN_ORIENTATION_PORTRAIT, and
     * any other value leaves the request unchanged.
     */
    private fun holdCurrentOrientation() {
        val config = resources.configuration.orientation
        AppLog.info(
            TAG,
            "holdCurrentOrientation: config = ${if (config == Configuration.ORIENTATION_PORTRAIT) "Configuration.ORIENTATION_PORTRAIT" else "Configuration.ORIENTATION_LANDSCAPE"}"
        )
        AppLog.info(
            TAG,
            "holdCurrentOrientation: old orientation = " + requireActivity().requestedOrientation
        )
        // Captured once only: on a later onStart the activity already carries the locked value,
        // and overwriting would lose the request to restore.
        if (originalOrientation == INITIAL_VALUE) {
            originalOrientation = requireActivity().requestedOrientation
        }
        AppLog.info(
            TAG,
            "holdCurrentOrientation: Getting old orientation: $originalOrientation"
        )
        if (config == Configuration.ORIENTATION_PORTRAIT) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (config == Configuration.ORIENTATION_LANDSCAPE) {
            requireActivity().requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * No guard here; callers decide whether originalOrientation is worth applying.
     */
    private fun restoreOriginalOrientation() {
        AppLog.info(TAG, "restoreOriginalOrientation: oldOrientation = $originalOrientation")
        requireActivity().requestedOrientation = originalOrientation
    }

    private fun addViewModelObservers() {
        AppLog.info(TAG, "addViewModelObservers: Setting LiveData observers")
        viewModel.appointmentData.observe(viewLifecycleOwner) {
            lPBinding.headerTitle.text = it.title
        }
        viewModel.headerDate.observe(viewLifecycleOwner) {
            lPBinding.headerDate.text = it
        }

        // The emitted Boolean is used as the confirm button's enabled state; null emissions are
        // ignored.
        viewModel.progressVisibility.observe(viewLifecycleOwner) {
            it?.let {
                lPBinding.buttonConfirm.setEnabled(it)
            }
        }

        viewModel.weekDate.observe(viewLifecycleOwner) {
            lPBinding.weekDateView.text = it
        }

        // Null lists are ignored; a non-null list replaces the adapter's contents and triggers a
        // full redraw.
        viewModel.slotsForDay.observe(viewLifecycleOwner) {
            it?.let {
                appointmentListAdapter.submitList(it)
                appointmentListAdapter.notifyDataSetChanged()
                AppLog.info(TAG, "Loaded ${it.size} appointment slots into the view")
            }
        }
    }

    private fun initViews() {
        AppLog.info(TAG, "initViews: Initializing views")
        lPBinding.apply {
            // context here resolves to the fragment's context, since the binding has none; without
            // it the scheduler closes instead of wiring the views.
            if (context == null) {
                AppLog.warn(TAG, "initViews: context is null. Closing Appointment Scheduler")
                closeScheduler()
            } else {
                // The week view gets this fragment's view model instance rather than a new one.
                appointmentWeekView.initialize(requireContext(), viewModel, appointmentInfo)
                closeButton.setOnClickListener {
                    closeScheduler()
                }
                buttonConfirm.setOnClickListener {
                    // A listener call is made only when a slot is selected and a listener exists;
                    // closeScheduler runs in every case.
                    viewModel.selectedSlot.value?.let {
                        AppLog.debug(
                            TAG,
                            "Consumer confirmed appointment: $it"
                        )
                        appointmentInfo?.listener?.onAppointmentConfirmed(it)
                    }
                    closeScheduler()
                }
            }
        }
    }

    companion object {
        private const val INITIAL_VALUE = -1
        private const val TAG = "AppointmentSchedulerFragment"

        /**
         * Returns the same string used as the log tag.
         */
        fun getTag(): String {
            return TAG
        }
    }
}
