/*
 * Lists the auto insurance carriers a user can pick, each with its display text in value and its
 * slot in the carrier list in position. Entries are in alphabetical order of display text.
 * Positions run from 0 to 69 without gaps in declaration order, so for every entry position equals
 * ordinal. Adding, removing or reordering an entry means renumbering every position after it to
 * keep that match. The presenter receives the chosen carrier as an AutoInsuranceCarrier in
 * onUpdate.
 */
package com.calravex.ui.presenters.insurance

/**
 * Enum class for available Auto insurance carriers.
 * @param position index of the insurance carrier in the carrier list.
 */
enum class AutoInsuranceCarrier(val value: String, val position: Int) {
    /**
     * Sorted first because its display text begins with a digit, which orders before letters.
     */
    TWENTYFIRST_CENTURY(value = "21st Century", position = 0),
    AAA_INSURANCE(value = "AAA Insurance", position = 1),
    /**
     * Constant names are not derived from value, and the two differ in spacing and case (for
     * example GEICO and "Geico"). Any matching by text therefore has to use value, not name.
     */
    AIG(value = "AIG", position = 2),
    ALFA(value = "Alfa", position = 3),
    ALLSTATE(value = "Allstate", position = 4),
    AMERICAN_ALLIANCE(value = "American Alliance", position = 5),
    AMERICAN_FAMILY(value = "American Family", position = 6),
    AMERICAN_FINANCIAL(value = "American Financial", position = 7),
    AMERICAN_NATIONAL(value = "American National", position = 8),
    AMERIPRISE(value = "Ameriprise", position = 9),
    AMICA(value = "Amica", position = 10),
    ANCHOR_GENERAL(value = "Anchor General", position = 11),
    BRISTOL_WEST(value = "Bristol West", position = 12),
    COMMERCE_WEST(value = "Commerce West", position = 13),
    COUNTRYWIDE(value = "Countrywide", position = 14),
    CURE(value = "Cure", position = 15),
    DAIRYLAND(value = "Dairyland", position = 16),
    DIRECT_GENERAL(value = "Direct General", position = 17),
    ELEPHANT(value = "Elephant", position = 18),
    EQUITY_AUTO_INSURANCE(value = "Equity Auto Insurance", position = 19),
    ERIE(value = "Erie", position = 20),
    ESURANCE(value = "Esurance", position = 21),
    EXPLORER(value = "Explorer", position = 22),
    FARM_BUREAU(value = "Farm Bureau", position = 23),
    FARMERS_INSURANCE(value = "Farmers Insurance", position = 24),
    FIRST_ACCEPTANCE(value = "First Acceptance", position = 25),
    FOREMOST(value = "Foremost", position = 26),
    FRED_LOYA(value = "Fred Loya", position = 27),
    FREEWAY_INSURANCE(value = "Freeway Insurance", position = 28),
    GEICO(value = "Geico", position = 29),
    GMAC(value = "GMAC", position = 30),
    GRANGE_MUTUAL(value = "Grange Mutual", position = 31),
    HALLMARK(value = "Hallmark", position = 32),
    HANOVER(value = "Hanover", position = 33),
    HIGH_POINT(value = "High Point", position = 34),
    IFA(value = "IFA", position = 35),
    IMPERIAL(value = "Imperial", position = 36),
    INFINITY(value = "Infinity", position = 37),
    INSURANCE_DEPOT(value = "Insurance Depot", position = 38),
    INSUREONE(value = "InsureOne", position = 39),
    KEMPER(value = "Kemper", position = 40),
    LIBERTY_MUTUAL(value = "Liberty Mutual", position = 41),
    MENDOTA(value = "Mendota", position = 42),
    MERCURY(value = "Mercury", position = 43),
    MET_LIFE(value = "Met Life", position = 44),
    NATIONAL_INSURANCE(value = "National Insurance", position = 45),
    NATIONWIDE(value = "Nationwide", position = 46),
    OCEAN_HARBOR(value = "Ocean Harbor", position = 47),
    OMNI(value = "Omni", position = 48),
    /**
     * OTHER sits at its alphabetical spot by display text rather than at the end, so its position
     * is 49, not the last index.
     */
    OTHER(value = "Other", position = 49),
    PEACHTREE(value = "Peachtree", position = 50),
    PERMANENT_GENERAL(value = "Permanent General", position = 51),
    PROGRESSIVE(value = "Progressive", position = 52),
    PRONTO(value = "Pronto", position = 53),
    SAFEAUTO(value = "SafeAuto", position = 54),
    SAFECO(value = "Safeco", position = 55),
    SAFEWAY(value = "Safeway", position = 56),
    SANTE_FE(value = "Sante Fe", position = 57),
    SHELTER(value = "Shelter", position = 58),
    STATE_FARM(value = "State Farm", position = 59),
    THE_GENERAL(value = "The General", position = 60),
    THE_HARTFORD(value = "The Hartford", position = 61),
    TITAN(value = "Titan", position = 62),
    TRAVELERS(value = "Travelers", position = 63),
    UAIC(value = "UAIC", position = 64),
    UNITED_INSURANCE(value = "United Insurance", position = 65),
    UNITRIN_DIRECT(value = "Unitrin Direct", position = 66),
    USAA(value = "USAA", position = 67),
    VICTORIA(value = "Victoria", position = 68),
    /**
     * The semicolon closes the entry list; the highest position is 69, one less than the 70
     * entries.
     */
    VIKING_INSURANCE(value = "Viking Insurance", position = 69);
}
