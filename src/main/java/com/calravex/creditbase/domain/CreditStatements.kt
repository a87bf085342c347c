package com.calravex.creditbase.domain

/**
 * The three-bureau a-la-carte experiment's JSON ("mainJson"), as PelriRoExperimentRepository reads it
 * and the checkout screens receive it. No caller reads a field of it.
 */
class CreditStatements
