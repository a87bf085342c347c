package com.calravex.sdk.model

/**
 * Class representing a CS AoopResponse
 */
class AoopResponse
/**
 * Default constructor for our AoopResponse class
 */
    (var status: String = "", var items: Array<AoopOffers>) {}
