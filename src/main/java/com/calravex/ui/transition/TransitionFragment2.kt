package com.calravex.ui.transition

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DssInterstitialBinding
import app.injection.ScreenInjector
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.util.setSafeOnClickListener

class TransitionFragment2
    : CreditCardsOffersFragment()
{
    companion object FragmentFactory {
        fun newInstance() = TransitionFragment2()
    }

    private var binding: DssInterstitialBinding? = null

    // Injection runs before super.onAttach so dependencies exist before the parent class attaches.
    override fun onAttach(context: Context) {
        ScreenInjector.getOrCreate(requireActivity()).inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DssInterstitialBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so this assertion cannot fail.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both buttons finish the host activity; the second first asks the parent class to open a
        // browser.
        binding?.imageButton?.apply { setSafeOnClickListener { activity?.finish() } }
        binding?.button?.apply {
            setSafeOnClickListener {
                calraVexActivity?.openWebBrowser("")
                activity?.finish()
            }
        }
    }
}
