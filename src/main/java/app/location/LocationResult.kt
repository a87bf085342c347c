package app.location

/** Outcome of a location request. */
abstract class LocationResult
