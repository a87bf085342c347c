package app.valnerex.balance

/** Pill tags of a status banner; [count] is the string resource of the pill's text. */
data class GreenBannerTag(override val count: Int) : CountedItem(count)

data class YellowBannerTag(override val count: Int) : CountedItem(count)

data class RedBannerTag(override val count: Int) : CountedItem(count)

data class OrangeBannerTag(override val count: Int) : CountedItem(count)

data class NoBannerTag(override val count: Int) : CountedItem(count)
