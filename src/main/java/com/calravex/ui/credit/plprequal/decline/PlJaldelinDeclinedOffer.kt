/*
 * Names the three partner offers that the declined screen can recommend.
 */
package com.calravex.ui.credit.plprequal.decline

enum class PlJaldelinDeclinedOffer {

    LEX_LAW,

    SELF,

    CLEAR_ONE,
}
