package ui

/** The same main-thread runner as threading.MainThread, under the name some screens use. */
typealias MainThreadRunner = threading.MainThread
