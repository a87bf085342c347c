/*
 * Shows the score-ready layout and fades its check mark to full opacity over 500 ms once the view
 * exists. The binding is set in onCreateView and read in onViewCreated, so the animation depends
 * on that call order.
 */
package com.calravex.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.binding.ScoreReadyBinding

class FadeInFragment : Fragment() {
    private lateinit var binding: ScoreReadyBinding

    companion object Factory {
        fun create(): FadeInFragment {
            return FadeInFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        binding = ScoreReadyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This animates from the check mark's current alpha to 1, so the fade is only visible if
        // the layout starts it below 1.
        binding.checkMark.animate().alpha(1f).setDuration(500).start()
    }
}
