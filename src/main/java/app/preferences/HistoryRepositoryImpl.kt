package app.preferences

import javax.inject.Inject

/** The HistoryRepository that DependencyModule binds; nothing in the app calls a member of it. */
class HistoryRepositoryImpl @Inject constructor() : HistoryRepository
