/*
 * Shows an inflated loading layout whose two flags are read from booleans that newInstance stores
 * in the fragment's arguments.
 */
package com.calravex.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RedesignLoadingBinding

class MembershipFragment: CreditCardsOffersFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val loadingBinding = RedesignLoadingBinding.inflate(inflater, container, false)
        
        // A missing arguments bundle or a missing key gives false.
        loadingBinding.setError(arguments?.getBoolean("is_premium") ?: false)
        loadingBinding.setLoading(arguments?.getBoolean("is_plus") ?: false)
        return loadingBinding.root
    }
    
    companion object {
        fun newInstance(isPremium: Boolean, isPlus: Boolean): MembershipFragment {
            val fragment = MembershipFragment()
            // The keys written here must match the ones read in onCreateView.
            fragment.arguments = Bundle().apply{
                putBoolean("is_premium", isPremium)
                putBoolean("is_plus", isPlus)
            }
            return fragment
        }
    }
}
