package com.calravex.ui.views

/**
 * Marks a screen that hosts the overview's feature modules; the modules reach it through the
 * screen's own view interface.
 */
interface FeatureCallback
