/*
 * Shows a full-screen dialog that pages through upsell slides and reacts to actions from a view
 * model. newInstance stores the pages in the arguments, and onAttach injects the factory that
 * later builds the view model. onCreateView binds the pages and view model to the layout.
 * onViewCreated then fills the pager, starts a timer that moves to the next slide every 5.5
 * seconds and wraps to the first, links the tab indicators, and collects action states. Each state
 * either dismisses the dialog, opens a URL in a web activity, or navigates through MainActivity
 * when that is the host.
 */
package com.calravex.ui.profile.plusUpsellInterstitial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.cash.recyclerview.OneRecyclerViewAdapter
import com.calravex.ui.profile.OverviewRedesignViewModel
import com.calravex.ui.profile.PlusUpsellActionState
import com.calravex.util.launchWebActivity
import com.calravex.util.extensions.addMapper
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.DialogPlusUpsellInterstitialBinding
import app.injection.ScreenInjector
import com.calravex.ui.util.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PlusUpsellInterstitialDialog : DialogFragment() {

    private lateinit var binding: DialogPlusUpsellInterstitialBinding
    /**
     * Kept by newInstance in the arguments, so the dialog that the system recreates through the
     * empty constructor has it too.
     */
    private val data: Pages
        get() = BundleCompat.getParcelable(requireArguments(), "pages", Pages::class.java)!!
    private lateinit var listener: PlusUpsellInterstitialListener

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Resolved lazily through viewModelFactory, so it must not be read before onAttach has
     * injected the factory; onCreateView is its first use.
     */
    private val viewModel: OverviewRedesignViewModel by viewModels { viewModelFactory }

    /**
     * Only PlusUpsellInterstitialData items get a mapper, and each one becomes a page view holder.
     */
    private val recyclerViewAdapter: OneRecyclerViewAdapter<Any> by lazy {
        OneRecyclerViewAdapter<Any>().apply {
            addMapper(PlusUpsellInterstitialData::class.java) { parent ->
                PlusUpsellInterstitialRecyclerViewAdapter(parent)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs in onAttach so viewModelFactory is set before the view model is first created.
        ScreenInjector.getOrCreate(requireActivity()).injectPlusUpsellInterstitialDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before the dialog window is created, which gives a full-screen theme with no title
        // bar.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPlusUpsellInterstitialBinding.inflate(inflater, container, false)
        // Both values go to the layout binding so the layout can read the pages and call into the
        // view model.
        binding.setData(data)
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.viewPager.adapter = recyclerViewAdapter
        // The timer first fires after 5.5 seconds, so the items set on the next line are in place
        // by then.
        autoScrollViewPager(data.slides, binding.viewPager)

        recyclerViewAdapter.setItems(data.slides.toMutableList())

        // Creates one tab per page so the tabs act as position dots; the empty lambda leaves each
        // tab without text.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->

        }
            .attach()

        observeFlow()

        super.onViewCreated(view, savedInstanceState)
    }

    private fun observeFlow() {

        // Collection runs only while the view is resumed and ends with the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.plusUpsellActionState.collect { onActionStateChanged(it) }
        }

    }

    /**
     * Runs in the fragment's lifecycleScope, so the loop keeps going until the fragment is
     * destroyed. For example, with 3 slides on item 2 the next index is 3, which is greater than
     * 2, so it wraps to 0; on item 0 it moves to 1.
     */
    private fun autoScrollViewPager(list: List<PlusUpsellInterstitialData>, viewPagerCarousel: ViewPager2) {
        val slideCount = list.size
        lifecycleScope.launch {
            while (isActive) {
                delay(5500L)
                val currentItem = viewPagerCarousel.currentItem + 1
                if (currentItem > slideCount - 1) {
                    viewPagerCarousel.setCurrentItem(0)
                } else if (currentItem == slideCount) {
                    viewPagerCarousel.setCurrentItem(0)
                } else {
                    viewPagerCarousel.setCurrentItem(viewPagerCarousel.currentItem + 1)
                }
            }
        }
    }

    private fun onActionStateChanged(actionState: PlusUpsellActionState) {
        when (actionState) {
            // If the dialog is null, nothing happens.
            PlusUpsellActionState.Dismiss -> dialog?.dismiss()
            is PlusUpsellActionState.OpenUrl -> openWebUrl(actionState.url)
            is PlusUpsellActionState.Navigate -> {
                (activity as? MainActivity)?.navigateTo(actionState.destination)
            }
        }
    }

    private fun openWebUrl(url: String) {
        requireContext().launchWebActivity(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(pages: Pages, listener: PlusUpsellInterstitialListener) = PlusUpsellInterstitialDialog().apply {
            // Stored under "pages", the same key that the data getter reads back.
            arguments = bundleOf("pages" to pages)
            this.listener = listener
        }
    }
}
