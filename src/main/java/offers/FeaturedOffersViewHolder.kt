/*
 * Binds a row of up to three featured offers, filling the first, second and third offer views from
 * the item's list. Each filled view is wired to report its own offer on click. Because rows are
 * recycled, the branches set the visibility of the second and third views explicitly, so leftovers
 * from an earlier bind are hidden or shown again.
 */
package offers

import adapter.BaseItemViewHolder
import android.view.View
import android.view.ViewGroup
import com.calravex.R
import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo
import com.calravex.sdk.model.DashboardFeaturedOffersItem
import app.binding.FeaturedOffersBinding
import viewlisteners2.ViewClickBinder

class FeaturedOffersViewHolder(
    parentView: ViewGroup,
    private val onClickOffer: (offer: ButtonOnlineOfferInfo) -> Unit
) :
    BaseItemViewHolder<Any?>(parentView, R.layout.row_featured_offers),
    ViewClickBinder {

    /**
     * Created from itemView on first access and then reused for every later bind of this holder.
     */
    private val binding by lazy { FeaturedOffersBinding.bind(itemView) }

    override fun onBind(item: Any?, position: Int) {
        // The adapter must hand this holder a DashboardFeaturedOffersItem; any other item type
        // throws ClassCastException here.
        bindOffers(item as DashboardFeaturedOffersItem, position)
    }

    protected fun bindOffers(data: DashboardFeaturedOffersItem, position: Int) {
        with(data.featuredOffers) {
            // The list size picks how many slots are filled: 1 shows only the first, 2 shows the
            // first two, and any larger size shows the first three and ignores offers past index
            // 2.
            when (size) {
                1 -> {
                    get(0).also { one ->
                        binding.featuredOfferFirst.setData(one)
                        // The lambda captures this offer, so a click reports the item bound now
                        // rather than one from a later bind.
                        bindClickCallback(binding.featuredOfferFirst) {
                            onClickOffer(
                                one
                            )
                        }
                        binding.featuredOfferSecond.visibility = View.GONE
                        binding.featuredOfferThird.visibility = View.GONE
                    }
                }
                2 -> {
                    get(0).also { one ->
                        binding.featuredOfferFirst.setData(one)
                        bindClickCallback(binding.featuredOfferFirst) {
                            onClickOffer(
                                one
                            )
                        }
                    }
                    get(1).also { two ->
                        binding.featuredOfferSecond.setData(two)
                        bindClickCallback(binding.featuredOfferSecond) {
                            onClickOffer(
                                two
                            )
                        }
                        // Shown again here because an earlier one-offer bind of this recycled view
                        // may have hidden it.
                        binding.featuredOfferSecond.visibility = View.VISIBLE
                        binding.featuredOfferThird.visibility = View.GONE
                    }
                }
                else -> {
                    get(0).also { one ->
                        binding.featuredOfferFirst.setData(one)
                        bindClickCallback(binding.featuredOfferFirst) {
                            onClickOffer(
                                one
                            )
                        }
                    }
                    get(1).also { two ->
                        binding.featuredOfferSecond.setData(two)
                        bindClickCallback(binding.featuredOfferSecond) {
                            onClickOffer(
                                two
                            )
                        }
                    }
                    get(2).also { three ->
                        binding.featuredOfferSecond.visibility = View.VISIBLE
                        binding.featuredOfferThird.visibility = View.VISIBLE
                        binding.featuredOfferThird.setData(three)
                        bindClickCallback(binding.featuredOfferThird) {
                            onClickOffer(
                                three
                            )
                        }
                    }
                }
            }
        }
    }
}
