/*
 * Shows each carousel model as one page in the onboarding step-two pager, with an image, a title
 * and a body. The list is fixed at construction, so the page count and each page's content come
 * straight from it. onCreateViewHolder inflates a new item layout for each holder, and
 * onBindViewHolder fills that holder from the model at the requested position.
 */
package com.calravex.ui.credit.premium.onboarding.v2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calravex.sdk.model.PlusOnboardingV2CarouselModel
import app.binding.PlusOnboardingCarouselItemBinding

class PlusOnboardingV2CarouselAdapter(
    private val list: List<PlusOnboardingV2CarouselModel>
) : RecyclerView.Adapter<PlusOnboardingV2CarouselAdapter.CarouselViewHolder>() {

    inner class CarouselViewHolder(private val itemBinding: PlusOnboardingCarouselItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Loads the drawable from the model's resource id through the item view's own context,
         * then sets the title and body text, so every field is rewritten on each bind.
         */
        fun bind(model: PlusOnboardingV2CarouselModel) {
            val context = itemView.context
            itemBinding.image.setImageDrawable(ContextCompat.getDrawable(context, model.imageResId))
            itemBinding.title.text = model.title
            itemBinding.body.text = model.body
        }

    }

    private lateinit var binding: PlusOnboardingCarouselItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        binding = PlusOnboardingCarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarouselViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        holder.bind(list[position])
    }

    /**
     * The count equals the list size, so an empty list produces a pager with no pages.
     */
    override fun getItemCount(): Int {
        return list.size
    }

}
