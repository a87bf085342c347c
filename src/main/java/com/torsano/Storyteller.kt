package com.torsano

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.torsano.deeplink.DeepLinkParser
import com.torsano.deeplink.OpenStorytellerService
import com.torsano.domain.Environment
import com.torsano.domain.StoryDto
import com.torsano.domain.UserInput
import com.torsano.domain.theme.builders.UiTheme
import com.torsano.domain.theme.builders.buildTheme
import com.torsano.exceptions.StorytellerException
import com.torsano.di.KoinGlobalHolder
import com.torsano.interaction.InteractionService
import com.torsano.di.KoinServiceLocator
import com.torsano.logging.Logger
import com.torsano.network.ApiKeyInterceptor
import com.torsano.preload.ImagePreloadService
import com.torsano.services.Error
import com.torsano.settings.EnvironmentConfig
import com.torsano.settings.SettingsService
import com.torsano.stories.StoryLoader
import com.torsano.stories.StoryStore
import com.torsano.ui.list.StorytellerDelegate
import com.torsano.usecases.ClearStatusStoresUseCase
import com.torsano.usecases.SaveUserActivityStatusUseCase
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.annotation.KoinInternal
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

@Keep
class Storyteller {
    /**
     * Keep Storyteller APIs in companion
     */
    @Keep
    companion object {
        /**
         * All background work started here runs in this single scope on Dispatchers.Default.
         */
        private val storyTellerScope = CoroutineScope(Dispatchers.Default)

        val version: String
            get() = "7.0.1"

        var isInitialized: Boolean = false
            private set

        /**
         * Whether the story view is currently visible
         */
        var isPresentingStory = false
            internal set

        /**
         * Sets the API key and initializes the SDK.
         * @param apiKey The API key with which to fetch stories
         * @param user The user details of the user who is viewing / interacting with the stories
         *             Note- It's a one way relationship. We only store these details. It does not validate.
         * @param categoriesToPreload Categories whose stories are preloaded after a successful initialization
         * @param onSuccess The success handler.
         * @param onFailure The failure handler.
         * If no default user is stored yet, the SDK will generate one for you.
         * </br>
         * If you provide a user whose id (externalId) differs from the previous user,
         * the locally stored interactions and statuses are cleared before the user is saved.
         *
         */
        fun initialize(
            apiKey: String,
            user: UserInput? = null,
            categoriesToPreload: List<String> = emptyList(),
            onSuccess: () -> Unit = {},
            onFailure: (Error) -> Unit = {}
        ) {
            // The interceptor's key is cleared before the new key is stored, so it no longer holds
            // the previous key.
            apiKeyInterceptor.apiKey = null
            prefsService.saveApiKey(apiKey)

            // A default user always exists after this, even when a real user is also given.
            setDefaultUserDetails()
            user?.let {
                setUser(it)
            }

            // Settings are fetched in the background, so initialize returns before isInitialized
            // becomes true. Both flags and preloading depend on the fetch result, not on this
            // call.
            loadSettings(onSuccess = {
                isInitialized = true
                preloadData()

                if (categoriesToPreload.isNotEmpty()) {
                    // This runs in addition to the general preload above, and toSet drops
                    // duplicate category names.
                    preloadData(categoriesToPreload.toSet())
                }
                saveRemoteUserActivityStore()
                onSuccess()
            }, onFailure = { error ->
                isInitialized = false
                onFailure(error)
            })
        }

        private fun loadSettings(onSuccess: () -> Unit, onFailure: (Error) -> Unit) {
            storyTellerScope.launch {
                settingsService.fetchSettings(onSuccess, onFailure)
            }
        }

        /**
         * Services are resolved from Koin on every access, so Koin must be started before any of
         * these members are used.
         */
        private val settingsService: SettingsService
            get() = KoinServiceLocator.koin().get()

        /**
         * Creates a default user if none is stored yet.
         */
        private fun setDefaultUserDetails() {
            if (prefsService.getDefaultUser() == null) {
                prefsService.setDefaultUser(
                    user = UserInput(externalId = "default-${UUID.randomUUID()}")
                )
            }
        }

        private fun setUser(userInput: UserInput) {
            val previousUser = prefsService.getUser()
            // When no user was stored before, previousUser is null and this counts as a change, so
            // the first call with any user also clears local state.
            val didUserChange = previousUser?.externalId != userInput.externalId
            if (didUserChange) {
                interactionService.clear()
                interactionService.flush()
                prefsService.setRemoteSynced(false)
                clearStatusStoresUseCase.run {
                    storyStatusStore.clear()
                    pageStatusStore.clear()
                    userActivityStore.clear()
                }
            }
            // The new user is saved only after the old interactions and statuses are cleared, so
            // they are never attributed to it.
            prefsService.saveUser(userInput)
        }

        /**
         * The scope is looked up by id before it is created, so an existing scope with this id is
         * reused. It is resolved once, when the companion is first used.
         */
        @OptIn(KoinInternal::class)
        private val categoryScope: Scope = KoinGlobalHolder.koin.let {
            it.scopeRegistry.getScopeOrNull("defaultStorytellerScope")
                ?: it.createScope("defaultStorytellerScope", TypeQualifier(DeepLinkParser::class))
        }

        /**
         * The stored key, the users and the settings are cleared together with the pending
         * interactions.
         */
        internal fun clearLocalData() {
            prefsService.clear()
            interactionService.clear()
            interactionService.flush()
            apiKeyInterceptor.apiKey = null
        }

        internal val loggingService: Logger
            get() = KoinServiceLocator.koin().get<Logger>()

        internal val prefsService: EnvironmentConfig
            get() = KoinServiceLocator.koin().get()

        private val clearStatusStoresUseCase: ClearStatusStoresUseCase
            get() = KoinServiceLocator.koin().get()

        private val interactionService: InteractionService
            get() = KoinServiceLocator.koin().get()

        private val apiKeyInterceptor: ApiKeyInterceptor
            get() = KoinServiceLocator.koin().get()

        private val openStorytellerService: OpenStorytellerService
            get() = KoinServiceLocator.koin().get()

        /**
         * The API key with which the SDK has been initialized.
         */
        var currentApiKey: String
            get() = prefsService.getApiKey()
            internal set(value) {
                prefsService.saveApiKey(value)
            }

        /**
         * Stores the environment globally
         */
        internal fun setCurrentEnvironment(value: Environment) {
            prefsService.saveEnvironment(value)
        }

        /**
         * Retrieves the environment from local storage. If it doesn't exist, falls back to the default environment
         */
        fun getCurrentEnvironment(): Environment {
            // A stored environment always wins over the default one.
            prefsService.getEnvironment()?.let { return it }
            return prefsService.getDefaultEnvironment()
        }

        /**
         * Custom host for your private instance
         */
        var customInstanceHost: String? = null
            set(value) {
                field = value
                // Every assignment, including null, is also written to the interceptor's
                // apiStatus.
                apiKeyInterceptor.apiStatus = value
            }
            get() {
                return field
            }


        /**
         * See [UiTheme]
         */
        var theme: UiTheme? = null

        /**
         * When no theme is set, a new default theme is built on each call.
         */
        internal fun globalUiThemeOrDefault(ctx: Context): UiTheme = theme ?: buildTheme(ctx) {
            name = "default"
        }

        internal fun loadLocalSettings(onSuccess: () -> Unit, onFailure: (Error) -> Unit) {
            settingsService.loadLocal(
                onSuccess,
                onFailure
            )
        }

        /**
         * Dismisses the presented story view.
         */
        fun dismissStoryView(animated: Boolean = true, reason: String? = null) {
            // The story UI is closed by a broadcast, so it takes effect only where a receiver for
            // this action is registered. Both extras are passed through unchanged.
            KoinServiceLocator.koin().get<Context>()
                .sendBroadcast(Intent("finish_story_pager_activity").apply {
                    putExtra("EXTRA_REASON", reason)
                    putExtra("EXTRA_ANIMATED", animated)
                })
        }

        /**
         * Opens the story and/or page referenced by a Storyteller deep link.
         * Invalid links are reported to [onError].
         *
         *  @param activity The host activity for displaying the story UI
         *  @param storytellerDeepLink The deep link to open
         *
         */
        @Throws(StorytellerException::class)
        fun openDeepLink(
            activity: Activity,
            storytellerDeepLink: String,
            onError: (Error) -> Unit = {}
        ) {
            // Both a format check and a parse are needed. The pattern must match the whole string:
            // a path ending in "/open" or "/go", followed by two or three hex UUID segments, for
            // example ".../open/<uuid>/<uuid>". A link with one UUID is rejected here.
            if (!isStorytellerDeepLink(storytellerDeepLink)) {
                onError(Error.InvalidDeepLinkError(storytellerDeepLink))
                return
            }

            openStorytellerService.apply {
                val (storyLink, pageLink) = DeepLinkParser.parse(storytellerDeepLink)

                // A link can pass the format check and still yield neither part, which is reported
                // the same way as a malformed link.
                if (storyLink == null && pageLink == null) {
                    onError(Error.InvalidDeepLinkError(storytellerDeepLink))
                } else {
                    open(
                        activity,
                        storyLink = storyLink,
                        pageLink = pageLink,
                        onError = onError
                    )
                }
            }
        }

        /**
         * Opens the story with the given link.
         */
        @Throws(StorytellerException::class)
        fun openStory(
            activity: Activity,
            storyLink: String? = null,
            onError: (Error) -> Unit = {}
        ) {
            openStorytellerService.apply {
                open(activity, storyLink = storyLink, pageLink = null, onError = onError)
            }
        }

        /**
         * Opens the page with the given link.
         */
        @Throws(StorytellerException::class)
        fun openPage(
            activity: Activity,
            pageLink: String? = null,
            onError: (Error) -> Unit = {}
        ) {
            openStorytellerService.apply {
                open(activity, storyLink = null, pageLink = pageLink, onError = onError)
            }
        }

        /**
         * The handler for user events
         * @see [StorytellerDelegate]
         */
        var storytellerDelegate: StorytellerDelegate? = null

        /**
         * Enables or disables SDK logging
         */
        var enableLogging: Boolean = false
            set(value) {
                field = value
                // The flag is forwarded to the logger on every assignment, including a repeated
                // value.
                loggingService.setEnabled(value)
            }

        /**
         * Loads the stories of the given categories, saves them and hands them to the preload service.
         */
        internal fun preloadData(categoriesToPreload: Set<String>? = null) {
            storyTellerScope.launch {
                val datastore: StoryStore = categoryScope.get()
                val storyLoader: StoryLoader = categoryScope.get()
                val preloadService = categoryScope.get<ImagePreloadService>()

                // A failed load is logged and nothing is saved or preloaded, so the cached data
                // stays as it is.
                try {
                    storyLoader.loadStories(categoriesToPreload)
                } catch (e: Exception) {
                    loggingService.error("Problem during preloading", e)
                    return@launch
                }
                val stories: List<StoryDto> = storyLoader.stories ?: emptyList()
                datastore.save(stories, categoriesToPreload)
                preloadService.preload(stories)
            }
        }

        internal fun saveRemoteUserActivityStore() {
            storyTellerScope.launch {
                // The real user takes precedence over the default one. userId is null only if
                // neither is stored.
                val userId = prefsService.getUser()?.externalId
                    ?: prefsService.getDefaultUser()?.externalId
                saveUserActivityStatusUseCase.execute(userId = userId)
            }
        }

        internal val saveUserActivityStatusUseCase: SaveUserActivityStatusUseCase get() = KoinServiceLocator.koin().get()

        /**
         * The stored user, or the default user if none was set.
         */
        val currentUser: UserInput?
            get() {
                val currentUser = prefsService.getUser()
                return currentUser ?: prefsService.getDefaultUser()
            }

        /**
         * Checks whether the link is a valid storyteller deep link
         */
        fun isStorytellerDeepLink(deepLink: String) = Regex(".*/(open|go)(/([0-9a-fA-F]{8})-(([0-9a-fA-F]{4}-){3})([0-9a-fA-F]{12})){2}(/([0-9a-fA-F]{8})-(([0-9a-fA-F]{4}-){3})([0-9a-fA-F]{12})|)").matches(deepLink)
    }
}
