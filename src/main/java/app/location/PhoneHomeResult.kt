package app.location

/** Outcome of a phone-home call. */
abstract class PhoneHomeResult
