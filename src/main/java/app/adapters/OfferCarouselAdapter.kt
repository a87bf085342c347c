/*
 * Shows a horizontal row of offer tiles followed by one extra "see all" tile. The adapter reports
 * one more item than the offer list, and bindItem maps the position equal to the list size to a
 * null offer. The view holder treats null as the see-all tile and any other value as an offer
 * tile. Tapping an offer sends the offer and a merchant-based label to onClickOffer, and tapping
 * the extra tile calls onClickSeeAllTile.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.MerchantTileBinding
import com.calravex.R
import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo
import com.calravex.util.loadOfferImage

class OfferCarouselAdapter(
    private val offerList: List<ButtonOnlineOfferInfo>,
    private val onClickSeeAllTile: () -> Unit,
    private val onClickOffer: (ButtonOnlineOfferInfo, String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder, so it holds only the most recently inflated binding;
     * each holder keeps and uses its own.
     */
    private lateinit var binding: MerchantTileBinding

    inner class OfferViewHolder(private val itemBinding: MerchantTileBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindOffer(info: ButtonOnlineOfferInfo?) {
            // Set on every bind so the image is clipped to the tile's outline, whichever kind of
            // tile the holder shows.
            itemBinding.merchantTile.clipToOutline = true
            // Checks if element is at the end of the list to display the See All button
            info?.let { offer ->
                offer.loadOfferImage(itemBinding.merchantTile, itemView.context)

                // itemView is the same view as itemBinding.root, so each bind replaces the
                // previous listener and a recycled holder never keeps an earlier tile's action.
                itemBinding.root.setOnClickListener {
                    val name = itemView.context.buildClickLabel(offer)
                    onClickOffer(offer, name)
                }
            } ?: run {
                itemBinding.merchantTile.setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, R.drawable.offers_tile_see_all),
                )
                itemBinding.merchantTile.contentDescription = itemView.context.getString(R.string.see_all_button_desc)

                itemView.setOnClickListener { onClickSeeAllTile() }
            }
        }
    }

    /**
     * Fills the formatting resource with the offer's merchantName to build the label passed to
     * onClickOffer.
     */
    private fun Context.buildClickLabel(info: ButtonOnlineOfferInfo): String {
        return getString(R.string.cashredesign_merchant_offer_tile_click_type, info.merchantName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        binding = MerchantTileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return OfferViewHolder(binding)
    }

    /**
     * With three offers the count is 4, and position 3 becomes the see-all tile.
     */
    override fun getItemCount(): Int = offerList.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as OfferViewHolder, position)
    }

    fun bindItem(holder: OfferViewHolder, position: Int) {
        // Only the last position, which has no offer in the list, is bound as the see-all tile.
        if (position == offerList.size) {
            holder.bindOffer(null)
        } else {
            holder.bindOffer(offerList[position])
        }
    }
}
