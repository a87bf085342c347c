package app.requests

/** Marks the API requests that create cards; their successes are announced on the success bus. */
interface CreateCardsRequestMarker
