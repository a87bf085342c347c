/*
 * Lists home insurance carriers, each pairing a display label with an index for placing it in an
 * ordered list.
 */
package com.calravex.ui.presenters.insurance

/**
 * The list of insurance companies
 */
enum class HomeInsuranceCarrier(val value: String, val position: Int) {
    /**
     * Positions run 0 to 17 in declaration order, so each one equals the constant's ordinal.
     */
    TWENTYFIRST_CENTURY("21st Century", 0), AAA_INSURANCE("AAA Insurance", 1), ALLSTATE("AllState", 2), ESURANCE("Esurance", 3), FARMERS_INSURANCE("Farmers Insurance", 4), GEICO("Geico", 5), NATIONAL_GENERAL("National General (GMAC)", 6), THE_HARTFORD("The Hartford", 7), LIBERTY_MUTUAL("Liberty Mutual", 8), NATIONWIDE("Nationwide", 9), PROGRESSIVE("Progressive", 10), STATE_FARM("State Farm", 11), TRAVELERS_INSURANCE("Travelers Insurance", 12), MET_LIFE("MetLife", 13), SAFECO("Safeco", 14), USAA("USAA", 15), OTHER("Other", 16), NOT_CURRENTLY_INSURED("Not Currently Insured", 17);

}
