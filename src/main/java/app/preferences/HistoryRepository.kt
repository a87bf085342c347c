package app.preferences

/** Bound to HistoryRepositoryImpl by DependencyModule.provideFavoritesRepository; nothing in the app calls a member of it. */
interface HistoryRepository
