package repository

import com.calravex.newarch.domain.usecase.VriVertical

/**
 * Gives the verticals (credit cards, loans, insurance, ...) that the user's VRI section shows.
 */
interface VriRepository {
    fun getVerticals(): List<VriVertical>
}
