package listener

import com.calravex.ui.profile.BannerContent

/** Gets the clicks of a dismissable banner row: the row itself and its icon. */
interface ProfileItemListener {
    fun onItemClick(banner: BannerContent?)

    fun onIconClick(banner: BannerContent?)
}
