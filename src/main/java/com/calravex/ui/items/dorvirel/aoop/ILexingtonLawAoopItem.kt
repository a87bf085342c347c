package com.calravex.ui.items.dorvirel.aoop

import app.dorvirel.LexingtonLawOfferBulletsUseCase
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.RestClient
import providers.StringProvider

/**
 * Creates an item to build the LexingtonLaw AOOPs
 */
interface ILexingtonLawAoopItem {

    /**
     * Creates an item to build the LexingtonLaw AOOPs
     *
     * @param clientConfigurationManager accessing the lex law copy
     * @param stringProvider used to provide string for the lex law
     * @param experimentManager experiment manager
     * @param lexingtonLawUseCase used to determine the current lex law bullets
     * @param restClient used to access relevant user data for the lex law card
     * @param pageName page the card is displayed on
     * @param position the item position of the card
     * @param location the module location of the card
     * @param nextOfferPosition the next module location after the card
     * @param actionName name of CTA for offer
     *
     * @return a new [LexingtonLawAoopItem]
     */
    fun getLexingtonLawAoopItem(
        clientConfigurationManager: ClientConfigurationManager,
        stringProvider: StringProvider,
        experimentManager: ExperimentsManager,
        lexingtonLawUseCase: LexingtonLawOfferBulletsUseCase,
        restClient: RestClient,
        pageName: String,
        position: Int,
        location: String,
        nextOfferPosition: Int,
        actionName: String? = null
    ): LexingtonLawAoopItem
}
