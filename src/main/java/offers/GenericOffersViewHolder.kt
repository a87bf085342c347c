/*
 * Binds a single offer into one row view and forwards clicks on it, with that offer, to the
 * supplied callback.
 */
package offers

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import com.calravex.R
import com.calravex.cashbase.data.model.offers.OfferInfo
import app.binding.OffersRowBinding
import viewlisteners2.ViewClickBinder

class GenericOffersViewHolder(
    parentView: ViewGroup,
    private val onClickOffer: (offer: OfferInfo) -> Unit
) :
    BaseItemViewHolder<Any?>(parentView, R.layout.row_generic_offers),
    ViewClickBinder {

    private val binding by lazy { OffersRowBinding.bind(itemView) }

    protected fun bindOffer(
        data: OfferInfo,
        position: Int
    ) {
        binding.offersView.setData(data)
        bindClickCallback(binding.offersView) { onClickOffer(data) }
    }


    /**
     * Items must be OfferInfo; the cast throws ClassCastException for any other type.
     */
    override fun onBind(item: Any?, position: Int) = bindOffer(item as OfferInfo, position)
}
