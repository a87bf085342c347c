/*
 * Shows a title and three icon-and-text lines. Everything is filled in by a single setContent
 * call, which takes each icon as a drawable resource id. This view reads no attributes, so the
 * content stays empty until setContent is called.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.IconnedInfoSectionBinding

class IconnedInfoSectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(
    context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Here the layout is inflated with attachToRoot true, so its views become children of this
     * view.
     */
    private val binding = IconnedInfoSectionBinding.inflate(LayoutInflater.from(context), this, true)

    fun setContent(title: String, infoOneIcon: Int, infoOneText: String, infoTwoIcon: Int, infoTwoText: String, infoThreeIcon: Int, infoThreeText: String) {
        binding.title.text = title
        binding.infoOneIcon.setImageResource(infoOneIcon)
        binding.infoOneText.text = infoOneText
        binding.infoTwoIcon.setImageResource(infoTwoIcon)
        binding.infoTwoText.text = infoTwoText
        binding.infoThreeIcon.setImageResource(infoThreeIcon)
        binding.infoThreeText.text = infoThreeText
    }
}
