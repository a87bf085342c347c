package session

import providers.LocalUserProvider

/**
 * The signed-in user's session: the user that the SDK holds, under the name the overview uses.
 */
typealias UserSession = LocalUserProvider
