package com.torsano.tracking

/**
 * Marks an activity record that the SDK tracks (user activities and tracking-pixel activities).
 */
interface Trackable
