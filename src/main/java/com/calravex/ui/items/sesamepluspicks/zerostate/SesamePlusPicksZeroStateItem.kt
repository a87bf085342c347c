package com.calravex.ui.items.sesamepluspicks.zerostate

/**
 *  Data holder for a blank state for credit builder
 */

class SesamePlusPicksZeroStateItem
