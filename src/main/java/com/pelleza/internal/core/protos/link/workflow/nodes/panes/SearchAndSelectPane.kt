/*
 * Builds immutable SearchAndSelectPane protobuf messages and their nested Rendering, SearchAPI,
 * Events and Actions messages through Kotlin receiver lambdas. Each Dsl class wraps exactly one
 * protobuf Builder and passes every read, write, clear and presence check straight to it, so a Dsl
 * holds no state beyond that builder. Every factory function follows the same fixed sequence:
 * create a fresh builder, wrap it with _create, run the caller's block against the wrapper, then
 * call _build to get the finished message. Nested messages are not built inside their parent's
 * block; each is built by its own factory and handed to the parent through a property setter, for
 * example rendering's events property takes the result of RenderingKt.events.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslMap
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Groups the entry points for the pane's nested Actions and Rendering messages, plus the wrapper
 * for the pane's own builder.
 */
object SearchAndSelectPaneKt {
    /**
     * Returns a finished Actions message. The builder is created here and is never exposed, so the
     * result reflects only what the block set. A block that sets nothing yields a default Actions
     * whose actionCase reports that no action is set.
     */
    fun actions(
        block: ActionsKt.Dsl.() -> Unit,
    ): SearchAndSelect.SearchAndSelectPane.Actions = ActionsKt.Dsl._create(
        SearchAndSelect.SearchAndSelectPane.Actions.newBuilder(),
    ).apply { block() }._build()

    /**
     * Returns a finished Rendering message, using the same create, run block, build sequence as
     * actions. Fields the block leaves alone keep their protobuf defaults, and their has methods
     * report false.
     */
    fun rendering(
        block: RenderingKt.Dsl.() -> Unit,
    ): SearchAndSelect.SearchAndSelectPane.Rendering = RenderingKt.Dsl._create(
        SearchAndSelect.SearchAndSelectPane.Rendering.newBuilder(),
    ).apply { block() }._build()

    /**
     * Wraps the builder of the pane message itself. Unlike the other wrappers, it exposes no field
     * accessors, only the creation and build hooks.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @ProtoDslMarker
    class Dsl private constructor(
        private val _builder: SearchAndSelect.SearchAndSelectPane.Builder
    ) {
        // Only entry point to the private constructor, so every wrapper instance is tied to
        // exactly one builder supplied by its caller.
        companion object {
            /**
             * PublishedApi with internal visibility lets public inline functions call this while
             * keeping it out of the public API. JvmSynthetic hides it from Java callers.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: SearchAndSelect.SearchAndSelectPane.Builder): Dsl = Dsl(builder)
        }

        // Turns the wrapped builder's current contents into an immutable message. Any changes made
        // through this wrapper before the call are included.
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): SearchAndSelect.SearchAndSelectPane = _builder.build()
    }

    /**
     * Holds the Rendering wrapper and factories for the two message types that Rendering holds as
     * fields: Events and SearchAPI.
     */
    object RenderingKt {
        /**
         * Builds an Events message. Assign the result to the events property of a Rendering
         * wrapper; it is not attached to any parent automatically.
         */
        fun events(
            block: EventsKt.Dsl.() -> Unit,
        ): SearchAndSelect.SearchAndSelectPane.Rendering.Events = EventsKt.Dsl._create(
            SearchAndSelect.SearchAndSelectPane.Rendering.Events.newBuilder(),
        ).apply { block() }._build()

        /**
         * Builds a SearchAPI message. Assign the result to searchApi on a Rendering wrapper to
         * include it in the Rendering.
         */
        fun searchAPI(
            block: SearchAPIKt.Dsl.() -> Unit,
        ): SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI = SearchAPIKt.Dsl._create(
            SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI.newBuilder(),
        ).apply { block() }._build()

        /**
         * Wrapper for the Rendering builder. ProtoDslMarker stops a nested DSL block from
         * implicitly reaching this receiver, so a property name inside another message's block
         * cannot silently write to the Rendering.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @ProtoDslMarker
        class Dsl private constructor(
            private val _builder: SearchAndSelect.SearchAndSelectPane.Rendering.Builder
        ) {
            companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: SearchAndSelect.SearchAndSelectPane.Rendering.Builder): Dsl = Dsl(builder)
            }

            // Called once by rendering after the caller's block returns.
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): SearchAndSelect.SearchAndSelectPane.Rendering = _builder.build()

            // Removes the title so hasTitle returns false. After that, the getter returns the
            // default LocalizedString again.
            fun clearTitle() {
                _builder.clearTitle()
            }

            // The getter never returns null. When no title is set, it yields the default instance,
            // so use hasTitle to tell an unset title from one set to default content. The JvmName
            // annotations keep the Java-visible names getTitle and setTitle.
            var title: Common.LocalizedString
                @JvmName("getTitle")
                get() = _builder.getTitle()
                @JvmName("setTitle")
                set(value) {
                    _builder.setTitle(value)
                }

            // True only after a title has been assigned and not cleared since.
            fun hasTitle(): kotlin.Boolean {
                return _builder.hasTitle()
            }

            // Removes the search input; hasSearchInput then reports false.
            fun clearSearchInput() {
                _builder.clearSearchInput()
            }

            // Same unset behaviour as title: the getter reads as the default SearchInput instead
            // of null.
            var searchInput: Common.SearchInput
                @JvmName("getSearchInput")
                get() = _builder.getSearchInput()
                @JvmName("setSearchInput")
                set(value) {
                    _builder.setSearchInput(value)
                }

            fun hasSearchInput(): kotlin.Boolean {
                return _builder.hasSearchInput()
            }

            /**
             * An uninstantiable, behaviorless type to represent the field in
             * generics.
             */
            class InitialItemsProxy private constructor() : DslProxy()

            // Each read wraps the builder's current list in a new DslList. Writes go through the
            // extension functions below rather than through this object.
            val initialItems: DslList<Common.ListItem, InitialItemsProxy>
              @kotlin.jvm.JvmSynthetic
              get() = DslList(
                _builder.getInitialItemsList()
              )

            // The receiver list only selects this overload; the item is appended directly to the
            // builder. The JvmName is required because every DslList extension named add erases to
            // the same JVM signature, whatever the type tag.
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("addInitialItems")
            fun com.google.protobuf.kotlin.DslList<Common.ListItem, InitialItemsProxy>.add(value: Common.ListItem) {
              _builder.addInitialItems(value)
            }

            // Enables initialItems += item. It is inline and simply forwards to add, so the
            // behaviour is identical.
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("plusAssignInitialItems")
            inline operator fun com.google.protobuf.kotlin.DslList<Common.ListItem, InitialItemsProxy>.plusAssign(value: Common.ListItem) {
              add(value)
            }

            // Appends the items in iteration order after any existing ones and keeps duplicates.
            // For example, with [a] already present, adding [b, a] gives [a, b, a].
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("addAllInitialItems")
            fun com.google.protobuf.kotlin.DslList<Common.ListItem, InitialItemsProxy>.addAll(values: kotlin.collections.Iterable<Common.ListItem>) {
               _builder.addAllInitialItems(values)
            }

            // Enables initialItems += listOf(...). An empty iterable leaves the list unchanged.
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("plusAssignAllInitialItems")
            inline operator fun com.google.protobuf.kotlin.DslList<Common.ListItem, InitialItemsProxy>.plusAssign(values: kotlin.collections.Iterable<Common.ListItem>) {
              addAll(values)
            }

            // Replaces the item at index in place, so list length never changes. Continuing the
            // example, initialItems[1] = c turns [a, b, a] into [a, c, a]. An index outside 0
            // until size fails inside the builder's list.
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("setInitialItems")
            operator fun com.google.protobuf.kotlin.DslList<Common.ListItem, InitialItemsProxy>.set(index: kotlin.Int, value: Common.ListItem) {
               _builder.setInitialItems(index, value)
            }

            // Empties the list; later add calls start again from index 0.
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("clearInitialItems")
            fun com.google.protobuf.kotlin.DslList<Common.ListItem, InitialItemsProxy>.clear() {
              _builder.clearInitialItems()
            }

            // Removes searchApi; hasSearchApi then reports false.
            fun clearSearchApi() {
                _builder.clearSearchApi()
            }

            // Takes a SearchAPI message, typically built with RenderingKt.searchAPI. When unset,
            // the getter yields the default SearchAPI instead of null.
            var searchApi: SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI
                @JvmName("getSearchApi")
                get() = _builder.getSearchApi()
                @JvmName("setSearchApi")
                set(value) {
                    _builder.setSearchApi(value)
                }

            // True only while a SearchAPI message is assigned.
            fun hasSearchApi(): kotlin.Boolean {
                return _builder.hasSearchApi()
            }

            /**
             * An uninstantiable, behaviorless type to represent the field in
             * generics.
             */
            class OnSubmitOverrideItemsProxy private constructor() : DslProxy()

            // A repeated string field with the same wrapper pattern as initialItems: each read
            // wraps the builder's current list, and changes go through the extensions below.
            val onSubmitOverrideItems: DslList<kotlin.String, OnSubmitOverrideItemsProxy>
              @kotlin.jvm.JvmSynthetic
              get() = DslList(
                _builder.getOnSubmitOverrideItemsList()
              )

            // Appends one string to the builder. Duplicate strings are stored again, not merged.
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("addOnSubmitOverrideItems")
            fun com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>.add(value: kotlin.String) {
              _builder.addOnSubmitOverrideItems(value)
            }

            // Enables onSubmitOverrideItems += "value" by forwarding to add.
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("plusAssignOnSubmitOverrideItems")
            inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>.plusAssign(value: kotlin.String) {
              add(value)
            }

            // Appends every string in iteration order. For example, [x] plus [y, z] gives [x, y,
            // z].
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("addAllOnSubmitOverrideItems")
            fun com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
               _builder.addAllOnSubmitOverrideItems(values)
            }

            // Enables += with a whole collection of strings; forwards to addAll.
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("plusAssignAllOnSubmitOverrideItems")
            inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
              addAll(values)
            }

            // Overwrites the string at an existing index. Indexes outside the current size fail
            // inside the builder.
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("setOnSubmitOverrideItems")
            operator fun com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>.set(index: kotlin.Int, value: kotlin.String) {
               _builder.setOnSubmitOverrideItems(index, value)
            }

            // Removes every string from the list.
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("clearOnSubmitOverrideItems")
            fun com.google.protobuf.kotlin.DslList<kotlin.String, OnSubmitOverrideItemsProxy>.clear() {
              _builder.clearOnSubmitOverrideItems()
            }

            // Removes searchNoResults; hasSearchNoResults then reports false.
            fun clearSearchNoResults() {
                _builder.clearSearchNoResults()
            }

            // A message-typed field: the getter yields the default LocalizedString when unset,
            // never null.
            var searchNoResults: Common.LocalizedString
                @JvmName("getSearchNoResults")
                get() = _builder.getSearchNoResults()
                @JvmName("setSearchNoResults")
                set(value) {
                    _builder.setSearchNoResults(value)
                }

            fun hasSearchNoResults(): kotlin.Boolean {
                return _builder.hasSearchNoResults()
            }

            // Removes searchNoResultsButton; hasSearchNoResultsButton then reports false.
            fun clearSearchNoResultsButton() {
                _builder.clearSearchNoResultsButton()
            }

            // Holds a ButtonContent message. Reads while unset give the default instance, so check
            // hasSearchNoResultsButton first.
            var searchNoResultsButton: Common.ButtonContent
                @JvmName("getSearchNoResultsButton")
                get() = _builder.getSearchNoResultsButton()
                @JvmName("setSearchNoResultsButton")
                set(value) {
                    _builder.setSearchNoResultsButton(value)
                }

            fun hasSearchNoResultsButton(): kotlin.Boolean {
                return _builder.hasSearchNoResultsButton()
            }

            // Removes the events message; hasEvents then reports false.
            fun clearEvents() {
                _builder.clearEvents()
            }

            // Takes an Events message built with RenderingKt.events. Changing the returned message
            // is impossible, so to alter events, rebuild them and assign again.
            var events: SearchAndSelect.SearchAndSelectPane.Rendering.Events
                @JvmName("getEvents")
                get() = _builder.getEvents()
                @JvmName("setEvents")
                set(value) {
                    _builder.setEvents(value)
                }

            fun hasEvents(): kotlin.Boolean {
                return _builder.hasEvents()
            }

            // Removes endOfResultsButtonText; hasEndOfResultsButtonText then reports false.
            fun clearEndOfResultsButtonText() {
                _builder.clearEndOfResultsButtonText()
            }

            // Holds an AttributedLocalizedString. This field and endOfResultsButton are separate
            // fields; setting one leaves the other untouched.
            var endOfResultsButtonText: Common.AttributedLocalizedString
                @JvmName("getEndOfResultsButtonText")
                get() = _builder.getEndOfResultsButtonText()
                @JvmName("setEndOfResultsButtonText")
                set(value) {
                    _builder.setEndOfResultsButtonText(value)
                }

            fun hasEndOfResultsButtonText(): kotlin.Boolean {
                return _builder.hasEndOfResultsButtonText()
            }

            // Removes endOfResultsButton; hasEndOfResultsButton then reports false.
            fun clearEndOfResultsButton() {
                _builder.clearEndOfResultsButton()
            }

            // Holds a ButtonContent message; it reads as the default instance when unset.
            var endOfResultsButton: Common.ButtonContent
                @JvmName("getEndOfResultsButton")
                get() = _builder.getEndOfResultsButton()
                @JvmName("setEndOfResultsButton")
                set(value) {
                    _builder.setEndOfResultsButton(value)
                }

            fun hasEndOfResultsButton(): kotlin.Boolean {
                return _builder.hasEndOfResultsButton()
            }

            // Resets searchBehavior to its default value.
            fun clearSearchBehavior() {
                _builder.clearSearchBehavior()
            }

            // No has method is offered for this field, so through this wrapper an unset value
            // cannot be told apart from one explicitly set to the default.
            var searchBehavior: Common.SearchBehavior
                @JvmName("getSearchBehavior")
                get() = _builder.getSearchBehavior()
                @JvmName("setSearchBehavior")
                set(value) {
                    _builder.setSearchBehavior(value)
                }
        }

        /**
         * Holds only the SearchAPI wrapper. The matching factory is RenderingKt.searchAPI.
         */
        object SearchAPIKt {
            /**
             * Wrapper for the SearchAPI builder. It holds three plain string fields and two
             * string-to-string map fields.
             */
            @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
            @ProtoDslMarker
            class Dsl private constructor(
                private val _builder: SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI.Builder
            ) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI.Builder): Dsl = Dsl(builder)
                }

                /**
                 * Called once by RenderingKt.searchAPI after the caller's block runs.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI = _builder.build()

                /**
                 * Resets urlPath to the field default.
                 */
                fun clearUrlPath() {
                    _builder.clearUrlPath()
                }

                /**
                 * A plain string field with no presence check: reading it before any assignment
                 * returns the default rather than failing.
                 */
                var urlPath: kotlin.String
                    @JvmName("getUrlPath")
                    get() = _builder.getUrlPath()
                    @JvmName("setUrlPath")
                    set(value) {
                        _builder.setUrlPath(value)
                    }

                /**
                 * Resets postBody to the field default.
                 */
                fun clearPostBody() {
                    _builder.clearPostBody()
                }

                /**
                 * Stored as given. This code does no substitution or validation involving
                 * postBodyQueryReplacementToken.
                 */
                var postBody: kotlin.String
                    @JvmName("getPostBody")
                    get() = _builder.getPostBody()
                    @JvmName("setPostBody")
                    set(value) {
                        _builder.setPostBody(value)
                    }

                /**
                 * Resets postBodyQueryReplacementToken to the field default.
                 */
                fun clearPostBodyQueryReplacementToken() {
                    _builder.clearPostBodyQueryReplacementToken()
                }

                /**
                 * Stored independently of postBody; nothing here checks that one appears in the
                 * other.
                 */
                var postBodyQueryReplacementToken: kotlin.String
                    @JvmName("getPostBodyQueryReplacementToken")
                    get() = _builder.getPostBodyQueryReplacementToken()
                    @JvmName("setPostBodyQueryReplacementToken")
                    set(value) {
                        _builder.setPostBodyQueryReplacementToken(value)
                    }

                /**
                 * Inserts or overwrites one header entry. Protobuf maps keep one value per key, so
                 * putting "a" to "1" and then "a" to "2" leaves a single entry "a" to "2".
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("putExtraHeaders")
                fun DslMap<
                  kotlin.String,
                  kotlin.String,
                  ExtraHeadersProxy>.put(key: kotlin.String, value: kotlin.String) {
                   _builder.putExtraHeaders(key, value)
                }

                /**
                 * Enables extraHeadersMap["a"] = "1". It forwards to put, so an existing key is
                 * overwritten.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("setExtraHeaders")
                operator fun DslMap<
                  kotlin.String,
                  kotlin.String,
                  ExtraHeadersProxy>.set(key: kotlin.String, value: kotlin.String) {
                   put(key, value)
                }

                /**
                 * Deletes the entry for key. If the key is absent, the map is left unchanged.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("removeExtraHeaders")
                fun DslMap<
                  kotlin.String,
                  kotlin.String,
                  ExtraHeadersProxy>.remove(key: kotlin.String) {
                   _builder.removeExtraHeaders(key)
                }

                /**
                 * Merges the given map into the existing entries, and incoming values win on
                 * matching keys. For example, {a: 1, b: 2} merged with {b: 3} gives {a: 1, b: 3}.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("putAllExtraHeaders")
                fun DslMap<
                  kotlin.String,
                  kotlin.String,
                  ExtraHeadersProxy>.putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
                   _builder.putAllExtraHeaders(map)
                }

                /**
                 * Removes every header entry.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("clearExtraHeaders")
                fun DslMap<
                  kotlin.String,
                  kotlin.String,
                  ExtraHeadersProxy>.clear() {
                  _builder.clearExtraHeaders()
                }

                /**
                 * Each read wraps the builder's current map. Changes go through the put, set,
                 * remove, putAll and clear extensions, which write to the builder directly; the
                 * receiver only selects the right overload.
                 */
                val extraHeadersMap:
                    DslMap<
                      kotlin.String,
                      kotlin.String,
                      ExtraHeadersProxy
                    >
                    @kotlin.jvm.JvmSynthetic
                    get() = DslMap(
                      _builder.getExtraHeadersMap()
                    )

                /**
                 * Resets responseResultsJsonKey to the field default.
                 */
                fun clearResponseResultsJsonKey() {
                    _builder.clearResponseResultsJsonKey()
                }

                /**
                 * A plain string field with no presence method, like urlPath.
                 */
                var responseResultsJsonKey: kotlin.String
                    @JvmName("getResponseResultsJsonKey")
                    get() = _builder.getResponseResultsJsonKey()
                    @JvmName("setResponseResultsJsonKey")
                    set(value) {
                        _builder.setResponseResultsJsonKey(value)
                    }

                /**
                 * Inserts or overwrites one entry in the key path mapping. Keys are unique, so the
                 * last value put for a key is the one kept.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("putResponseResultItemKeyPathMapping")
                fun DslMap<
                  kotlin.String,
                  kotlin.String,
                  ResponseResultItemKeyPathMappingProxy>.put(key: kotlin.String, value: kotlin.String) {
                   _builder.putResponseResultItemKeyPathMapping(key, value)
                }

                /**
                 * Enables responseResultItemKeyPathMappingMap[key] = value by forwarding to put.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("setResponseResultItemKeyPathMapping")
                operator fun DslMap<
                  kotlin.String,
                  kotlin.String,
                  ResponseResultItemKeyPathMappingProxy>.set(key: kotlin.String, value: kotlin.String) {
                   put(key, value)
                }

                /**
                 * Removes one mapping entry; an absent key is a no-op.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("removeResponseResultItemKeyPathMapping")
                fun DslMap<
                  kotlin.String,
                  kotlin.String,
                  ResponseResultItemKeyPathMappingProxy>.remove(key: kotlin.String) {
                   _builder.removeResponseResultItemKeyPathMapping(key)
                }

                /**
                 * Merges every entry of map into the mapping, overwriting values for keys already
                 * present.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("putAllResponseResultItemKeyPathMapping")
                fun DslMap<
                  kotlin.String,
                  kotlin.String,
                  ResponseResultItemKeyPathMappingProxy>.putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
                   _builder.putAllResponseResultItemKeyPathMapping(map)
                }

                /**
                 * Empties the mapping entirely.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("clearResponseResultItemKeyPathMapping")
                fun DslMap<
                  kotlin.String,
                  kotlin.String,
                  ResponseResultItemKeyPathMappingProxy>.clear() {
                  _builder.clearResponseResultItemKeyPathMapping()
                }

                /**
                 * Read view built from the builder's current map each time the property is
                 * accessed; the extensions above are the way to change it.
                 */
                val responseResultItemKeyPathMappingMap:
                    DslMap<
                      kotlin.String,
                      kotlin.String,
                      ResponseResultItemKeyPathMappingProxy
                    >
                    @kotlin.jvm.JvmSynthetic
                    get() = DslMap(
                      _builder.getResponseResultItemKeyPathMappingMap()
                    )

                /**
                 * An uninstantiable, behaviorless type to represent the field in
                 * generics.
                 */
                @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
                class ExtraHeadersProxy private constructor() : DslProxy()

                /**
                 * An uninstantiable, behaviorless type to represent the field in
                 * generics.
                 */
                @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
                class ResponseResultItemKeyPathMappingProxy private constructor() : DslProxy()
            }
        }

        /**
         * Holds only the Events wrapper. The matching factory is RenderingKt.events.
         */
        object EventsKt {
            /**
             * Wrapper for the Events builder. It holds six single SDKEvent fields, each with set,
             * clear and has, plus the repeated onAppear list.
             */
            @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
            @ProtoDslMarker
            class Dsl private constructor(
                private val _builder: SearchAndSelect.SearchAndSelectPane.Rendering.Events.Builder
            ) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: SearchAndSelect.SearchAndSelectPane.Rendering.Events.Builder): Dsl = Dsl(builder)
                }

                /**
                 * Called once by RenderingKt.events after the caller's block runs.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): SearchAndSelect.SearchAndSelectPane.Rendering.Events = _builder.build()

                /**
                 * Removes onSearch; hasOnSearch then reports false.
                 */
                fun clearOnSearch() {
                    _builder.clearOnSearch()
                }

                /**
                 * Holds an SDKEvent message. The getter yields the default SDKEvent, not null,
                 * when nothing is set.
                 */
                var onSearch: Common.SDKEvent
                    @JvmName("getOnSearch")
                    get() = _builder.getOnSearch()
                    @JvmName("setOnSearch")
                    set(value) {
                        _builder.setOnSearch(value)
                    }

                fun hasOnSearch(): kotlin.Boolean {
                    return _builder.hasOnSearch()
                }

                /**
                 * Removes onSubmit; hasOnSubmit then reports false.
                 */
                fun clearOnSubmit() {
                    _builder.clearOnSubmit()
                }

                /**
                 * Independent of onSubmitOverride: both can be set at once, and this wrapper does
                 * not choose between them.
                 */
                var onSubmit: Common.SDKEvent
                    @JvmName("getOnSubmit")
                    get() = _builder.getOnSubmit()
                    @JvmName("setOnSubmit")
                    set(value) {
                        _builder.setOnSubmit(value)
                    }

                fun hasOnSubmit(): kotlin.Boolean {
                    return _builder.hasOnSubmit()
                }

                /**
                 * Removes onSubmitOverride; hasOnSubmitOverride then reports false.
                 */
                fun clearOnSubmitOverride() {
                    _builder.clearOnSubmitOverride()
                }

                /**
                 * Stored separately from onSubmit; setting one does not clear the other.
                 */
                var onSubmitOverride: Common.SDKEvent
                    @JvmName("getOnSubmitOverride")
                    get() = _builder.getOnSubmitOverride()
                    @JvmName("setOnSubmitOverride")
                    set(value) {
                        _builder.setOnSubmitOverride(value)
                    }

                fun hasOnSubmitOverride(): kotlin.Boolean {
                    return _builder.hasOnSubmitOverride()
                }

                /**
                 * Removes onTapNoResults; hasOnTapNoResults then reports false.
                 */
                fun clearOnTapNoResults() {
                    _builder.clearOnTapNoResults()
                }

                /**
                 * Holds an SDKEvent message and reads as the default instance when unset.
                 */
                var onTapNoResults: Common.SDKEvent
                    @JvmName("getOnTapNoResults")
                    get() = _builder.getOnTapNoResults()
                    @JvmName("setOnTapNoResults")
                    set(value) {
                        _builder.setOnTapNoResults(value)
                    }

                fun hasOnTapNoResults(): kotlin.Boolean {
                    return _builder.hasOnTapNoResults()
                }

                /**
                 * Removes onTapEndOfResults; hasOnTapEndOfResults then reports false.
                 */
                fun clearOnTapEndOfResults() {
                    _builder.clearOnTapEndOfResults()
                }

                /**
                 * Holds an SDKEvent message and reads as the default instance when unset.
                 */
                var onTapEndOfResults: Common.SDKEvent
                    @JvmName("getOnTapEndOfResults")
                    get() = _builder.getOnTapEndOfResults()
                    @JvmName("setOnTapEndOfResults")
                    set(value) {
                        _builder.setOnTapEndOfResults(value)
                    }

                fun hasOnTapEndOfResults(): kotlin.Boolean {
                    return _builder.hasOnTapEndOfResults()
                }

                /**
                 * Removes onTapResultWithChildren; hasOnTapResultWithChildren then reports false.
                 */
                fun clearOnTapResultWithChildren() {
                    _builder.clearOnTapResultWithChildren()
                }

                /**
                 * Holds an SDKEvent message and reads as the default instance when unset.
                 */
                var onTapResultWithChildren: Common.SDKEvent
                    @JvmName("getOnTapResultWithChildren")
                    get() = _builder.getOnTapResultWithChildren()
                    @JvmName("setOnTapResultWithChildren")
                    set(value) {
                        _builder.setOnTapResultWithChildren(value)
                    }

                fun hasOnTapResultWithChildren(): kotlin.Boolean {
                    return _builder.hasOnTapResultWithChildren()
                }

                /**
                 * An uninstantiable, behaviorless type to represent the field in
                 * generics.
                 */
                @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
                class OnAppearProxy private constructor() : DslProxy()

                /**
                 * Unlike the single event fields above, onAppear holds any number of events in
                 * insertion order, and an empty list means none. Each read wraps the builder's
                 * current list.
                 */
                val onAppear: DslList<Common.SDKEvent, OnAppearProxy>
                  @kotlin.jvm.JvmSynthetic
                  get() = DslList(
                    _builder.getOnAppearList()
                  )

                /**
                 * Appends one event to the builder's onAppear list; duplicates are kept.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addOnAppear")
                fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
                  _builder.addOnAppear(value)
                }

                /**
                 * Enables onAppear += event by forwarding to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignOnAppear")
                inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
                  add(value)
                }

                /**
                 * Appends every event in iteration order after the existing ones.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addAllOnAppear")
                fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>) {
                   _builder.addAllOnAppear(values)
                }

                /**
                 * Enables onAppear += listOf(...) by forwarding to addAll.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignAllOnAppear")
                inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SDKEvent>) {
                  addAll(values)
                }

                /**
                 * Replaces the event at an existing index. Indexes outside the current size fail
                 * inside the builder.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("setOnAppear")
                operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
                   _builder.setOnAppear(index, value)
                }

                /**
                 * Removes every onAppear event.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("clearOnAppear")
                fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
                  _builder.clearOnAppear()
                }
            }
        }
    }

    /**
     * Factories for the four action message types, plus the wrapper for the Actions message that
     * holds one of them.
     */
    object ActionsKt {
        /**
         * Builds an ExitAction. Its wrapper has no fields, so the block cannot set any content.
         */
        fun exitAction(
            block: ExitActionKt.Dsl.() -> Unit,
        ): SearchAndSelect.SearchAndSelectPane.Actions.ExitAction = ExitActionKt.Dsl._create(
            SearchAndSelect.SearchAndSelectPane.Actions.ExitAction.newBuilder(),
        ).apply { block() }._build()

        /**
         * Builds a SubmitAction; the block can set selectedId. Assign the result to submit on an
         * Actions wrapper.
         */
        fun submitAction(
            block: SubmitActionKt.Dsl.() -> Unit,
        ): SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction = SubmitActionKt.Dsl._create(
            SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction.newBuilder(),
        ).apply { block() }._build()

        /**
         * Builds a TapEndOfResultsAction, which has no settable fields in this DSL.
         */
        fun tapEndOfResultsAction(
            block: TapEndOfResultsActionKt.Dsl.() -> Unit,
        ): SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction = TapEndOfResultsActionKt.Dsl._create(
            SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction.newBuilder(),
        ).apply { block() }._build()

        /**
         * Builds a TapNoResultsAction, which has no settable fields in this DSL.
         */
        fun tapNoResultsAction(
            block: TapNoResultsActionKt.Dsl.() -> Unit,
        ): SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction = TapNoResultsActionKt.Dsl._create(
            SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction.newBuilder(),
        ).apply { block() }._build()

        /**
         * Wrapper for the Actions builder. submit, tapEndOfResults, tapNoResults and exit share
         * one case, reported by actionCase. Under protobuf's oneof rules, setting any one of them
         * replaces whichever was set before.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @ProtoDslMarker
        class Dsl private constructor(
            private val _builder: SearchAndSelect.SearchAndSelectPane.Actions.Builder
        ) {
            companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: SearchAndSelect.SearchAndSelectPane.Actions.Builder): Dsl = Dsl(builder)
            }

            // Called once by actions after the caller's block runs.
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): SearchAndSelect.SearchAndSelectPane.Actions = _builder.build()

            // Clears submit only if submit is the current case.
            fun clearSubmit() {
                _builder.clearSubmit()
            }

            // Setting this makes submit the active action. Reading it while another action is
            // active yields the default SubmitAction.
            var submit: SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction
                @JvmName("getSubmit")
                get() = _builder.getSubmit()
                @JvmName("setSubmit")
                set(value) {
                    _builder.setSubmit(value)
                }

            // True only while submit is the active case of the shared action.
            fun hasSubmit(): kotlin.Boolean {
                return _builder.hasSubmit()
            }

            // Clears tapEndOfResults only if it is the current case.
            fun clearTapEndOfResults() {
                _builder.clearTapEndOfResults()
            }

            // Setting this makes tapEndOfResults the active action and drops any previously set
            // one.
            var tapEndOfResults: SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction
                @JvmName("getTapEndOfResults")
                get() = _builder.getTapEndOfResults()
                @JvmName("setTapEndOfResults")
                set(value) {
                    _builder.setTapEndOfResults(value)
                }

            // True only while tapEndOfResults is the active case.
            fun hasTapEndOfResults(): kotlin.Boolean {
                return _builder.hasTapEndOfResults()
            }

            // Clears tapNoResults only if it is the current case.
            fun clearTapNoResults() {
                _builder.clearTapNoResults()
            }

            // Setting this makes tapNoResults the active action, replacing any other action.
            var tapNoResults: SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction
                @JvmName("getTapNoResults")
                get() = _builder.getTapNoResults()
                @JvmName("setTapNoResults")
                set(value) {
                    _builder.setTapNoResults(value)
                }

            // True only while tapNoResults is the active case.
            fun hasTapNoResults(): kotlin.Boolean {
                return _builder.hasTapNoResults()
            }

            // Clears exit only if it is the current case.
            fun clearExit() {
                _builder.clearExit()
            }

            // Setting this makes exit the active action. For example, setting submit then exit
            // leaves only exit, and hasSubmit then returns false.
            var exit: SearchAndSelect.SearchAndSelectPane.Actions.ExitAction
                @JvmName("getExit")
                get() = _builder.getExit()
                @JvmName("setExit")
                set(value) {
                    _builder.setExit(value)
                }

            // True only while exit is the active case.
            fun hasExit(): kotlin.Boolean {
                return _builder.hasExit()
            }

            // Reports which of the four action fields is currently set, or that none is. It is
            // read-only and changes whenever an action setter or clear runs.
            val actionCase: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.ActionCase
                @JvmName("getActionCase")
                get() = _builder.getActionCase()

            // Clears whichever action is set, returning actionCase to its not-set state.
            fun clearAction() {
                _builder.clearAction()
            }
        }

        /**
         * Holds the SubmitAction wrapper. The matching factory is ActionsKt.submitAction.
         */
        object SubmitActionKt {
            @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
            @ProtoDslMarker
            class Dsl private constructor(
                private val _builder: SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction.Builder
            ) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction.Builder): Dsl = Dsl(builder)
                }

                /**
                 * Called once by submitAction after the caller's block runs.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction = _builder.build()

                /**
                 * Resets selectedId to the field default.
                 */
                fun clearSelectedId() {
                    _builder.clearSelectedId()
                }

                /**
                 * A plain string with no presence check; reading it before it is assigned returns
                 * the default.
                 */
                var selectedId: kotlin.String
                    @JvmName("getSelectedId")
                    get() = _builder.getSelectedId()
                    @JvmName("setSelectedId")
                    set(value) {
                        _builder.setSelectedId(value)
                    }
            }
        }

        /**
         * The TapNoResultsAction message has no fields exposed here, so an instance carries
         * information only through being the active action in Actions.
         */
        object TapNoResultsActionKt {
            @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
            @ProtoDslMarker
            class Dsl private constructor(
                private val _builder: SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction.Builder
            ) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction.Builder): Dsl = Dsl(builder)
                }

                /**
                 * Builds the empty message; calling the factory with an empty block gives the same
                 * result as any other block.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction =
                    _builder.build()
            }
        }

        /**
         * The ExitAction wrapper exposes no fields. Its message is used only as the active action
         * in Actions.
         */
        object ExitActionKt {
            @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
            @ProtoDslMarker
            class Dsl private constructor(
                private val _builder: SearchAndSelect.SearchAndSelectPane.Actions.ExitAction.Builder
            ) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: SearchAndSelect.SearchAndSelectPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
                }

                /**
                 * Builds the message from the untouched builder, so every call yields an equal
                 * ExitAction.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): SearchAndSelect.SearchAndSelectPane.Actions.ExitAction = _builder.build()
            }
        }

        /**
         * The TapEndOfResultsAction wrapper exposes no fields. Its message marks tapEndOfResults
         * as the active action when assigned to Actions.
         */
        object TapEndOfResultsActionKt {
            @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
            @ProtoDslMarker
            class Dsl private constructor(
                private val _builder: SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction.Builder
            ) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction.Builder): Dsl = Dsl(builder)
                }

                /**
                 * Builds the message from the builder; with no fields to set, every result is
                 * equal.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction =
                    _builder.build()
            }
        }
    }
}
