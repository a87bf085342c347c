/*
 * Builds the LinkConfiguration protobuf message and its nested RepeatedAccountSubtype and User
 * messages in Kotlin builder style, by wrapping each generated Builder in a Dsl class. A caller's
 * block runs with a Dsl as receiver. Every property setter, clear method and list or map extension
 * on that Dsl goes straight to its one private builder, so the block's changes collect there in
 * call order. A Dsl is made only through its companion _create and finished only through _build,
 * which returns builder.build(). The functions repeatedAccountSubtype and user always call these
 * two in that order around the block.
 */
package com.pelleza.internal.core.protos.link.workflow.primitives

/**
 * Groups the Dsl for LinkConfiguration with nested objects for its sub-messages. The sub-message
 * Dsl classes are therefore reached as LinkConfigurationKt.RepeatedAccountSubtypeKt.Dsl and
 * LinkConfigurationKt.UserKt.Dsl.
 */
public object LinkConfigurationKt {
    /**
     * Builds a RepeatedAccountSubtype from a fresh newBuilder(): the block runs against the Dsl
     * via apply, then _build produces the message. For example, repeatedAccountSubtype { subtypes
     * += listOf("a", "b") } yields subtypes [a, b]. Being public and inline, it can reach the
     * internal _create and _build only because those are marked PublishedApi.
     */
    @Suppress("NAME_SHADOWING")
    public inline fun repeatedAccountSubtype(block: com.torsano.uc.ConfigBlock<com.pelleza.internal.core.protos.link.workflow.primitives.LinkConfigurationKt.RepeatedAccountSubtypeKt.Dsl, kotlin.Unit>): com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype =
        com.pelleza.internal.core.protos.link.workflow.primitives.LinkConfigurationKt.RepeatedAccountSubtypeKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype.newBuilder()).apply { block.invoke(this) }._build()
    /**
     * Same pattern for User, starting from an empty builder. Any field the block leaves alone
     * keeps its default, so user { legalName = "N" } leaves phoneNumber and emailAddress unset.
     */
    @Suppress("NAME_SHADOWING")
    public inline fun user(block: com.torsano.uc.ConfigBlock<com.pelleza.internal.core.protos.link.workflow.primitives.LinkConfigurationKt.UserKt.Dsl, kotlin.Unit>): com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.User =
        com.pelleza.internal.core.protos.link.workflow.primitives.LinkConfigurationKt.UserKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.User.newBuilder()).apply { block.invoke(this) }._build()
    /**
     * Receiver of a LinkConfiguration block. ProtoDslMarker stops a nested sub-message block from
     * implicitly calling members of this outer Dsl. The private builder is its only state, so
     * every change must go through the members below.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.Builder
    ) {
        public companion object {
            /**
             * Stores the given builder itself rather than a copy, so whatever the block does lands
             * on that same builder. JvmSynthetic hides it from Java, and PublishedApi lets public
             * inline functions call this internal member once inlined.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.Builder): Dsl = Dsl(builder)
        }
    
        // Must run after the block, so the returned message reflects every assignment the block
        // made to the builder.
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration = _builder.build()
    
        // The getter reads the builder live, so inside a block that started from an existing
        // message it returns the carried-over value until reassigned.
        public var clientName: kotlin.String
            @JvmName("getClientName")
            get() = _builder.getClientName()
            @JvmName("setClientName")
            set(value) {
                _builder.setClientName(value)
            }
        // Resets the field to its default. This Dsl offers no hasClientName, so a cleared field
        // and one never set look the same here.
        public fun clearClientName() {
            _builder.clearClientName()
        }
    
         // Each read wraps the builder's current list in a new DslList. The type argument
         // InitialProductsProxy only selects the extensions below. Those extensions ignore the
         // DslList instance and write through _builder, so initialProducts.add("a") changes the
         // builder, not the wrapper object.
         public val initialProducts: com.google.protobuf.kotlin.DslList<kotlin.String, InitialProductsProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getInitialProductsList()
            )
        /**
         * @param value The initialProducts to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addInitialProducts")
        public fun com.google.protobuf.kotlin.DslList<kotlin.String, InitialProductsProxy>.add(value: kotlin.String) {
            _builder.addInitialProducts(value)
        }
        /**
         * @param value The initialProducts to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignInitialProducts")
        public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, InitialProductsProxy>.plusAssign(value: kotlin.String) {
            // Backs initialProducts += "a". It calls add, so it appends and keeps earlier
            // elements: ["x"] += "y" gives ["x", "y"].
            add(value)
        }
        /**
         * @param values The initialProducts to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllInitialProducts")
        public fun com.google.protobuf.kotlin.DslList<kotlin.String, InitialProductsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
            // Appends the values in iteration order after the existing elements; an empty Iterable
            // leaves the list as it was.
            _builder.addAllInitialProducts(values)
        }
        /**
         * @param values The initialProducts to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllInitialProducts")
        public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, InitialProductsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
            // Kotlin picks this overload for initialProducts += listOf("a", "b") because the right
            // side is an Iterable, so two elements are appended, not one.
            addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The initialProducts to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setInitialProducts")
        public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, InitialProductsProxy>.set(index: kotlin.Int, value: kotlin.String) {
            // Replaces the element at an existing index and never inserts. With ["x", "y"] only
            // indexes 0 and 1 are valid, and initialProducts[1] = "z" gives ["x", "z"].
            _builder.setInitialProducts(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearInitialProducts")
        public fun com.google.protobuf.kotlin.DslList<kotlin.String, InitialProductsProxy>.clear() {
            // Empties the whole list. JvmName fixes the JVM name as clearInitialProducts, while
            // Kotlin callers still write initialProducts.clear().
            _builder.clearInitialProducts()
        }
    
    
         // Maps String keys to RepeatedAccountSubtype messages and is read through a fresh DslMap
         // over the builder's current map. AccountFilterProxy only ties the put, set, remove,
         // putAll and clear extensions below to this field.
         public val accountFilter: com.google.protobuf.kotlin.DslMap<
                kotlin.String,
                com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype,
                AccountFilterProxy
            >
            @kotlin.jvm.JvmSynthetic
            @JvmName("getAccountFilterMap")
            get() = com.google.protobuf.kotlin.DslMap(
                _builder.getAccountFilterMap()
            )
        // A key already present has its value replaced: put("k", a) then put("k", b) leaves one
        // entry, k -> b.
        @kotlin.jvm.JvmName("putAccountFilter")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype, AccountFilterProxy>
                .put(key: kotlin.String, value: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype) {
               _builder.putAccountFilter(key, value)
           }
        // Enables accountFilter["k"] = repeatedAccountSubtype { ... }. It calls put, so the same
        // replace-on-duplicate rule applies.
        @kotlin.jvm.JvmName("setAccountFilter")
        public inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype, AccountFilterProxy>
                .set(key: kotlin.String, value: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype) {
               put(key, value)
           }
        // Drops only the entry for key; every other entry stays.
        @kotlin.jvm.JvmName("removeAccountFilter")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype, AccountFilterProxy>
                .remove(key: kotlin.String) {
               _builder.removeAccountFilter(key)
           }
        // Adds every entry of map, and keys that already exist take the new value. For example,
        // existing {a -> x} plus {a -> y, b -> z} gives {a -> y, b -> z}.
        @kotlin.jvm.JvmName("putAllAccountFilter")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype, AccountFilterProxy>
                .putAll(map: kotlin.collections.Map<kotlin.String, com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype>) {
                _builder.putAllAccountFilter(map)
            }
        @kotlin.jvm.JvmName("clearAccountFilter")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype, AccountFilterProxy>
                .clear() {
               _builder.clearAccountFilter()
           }
    
    
        // A message-typed field: when unset, the getter gives the message's default instance
        // rather than failing. Use hasLocale() to learn whether it was assigned.
        public var locale: com.pelleza.internal.core.protos.link.workflow.primitives.LocaleOuterClass.Locale
            @JvmName("getLocale")
            get() = _builder.getLocale()
            @JvmName("setLocale")
            set(value) {
                _builder.setLocale(value)
            }
        // Afterwards hasLocale() reports false and the getter returns the default instance.
        public fun clearLocale() {
            _builder.clearLocale()
        }
        /**
         * @return Whether the locale field is set.
         */
        public fun hasLocale(): kotlin.Boolean {
            return _builder.hasLocale()
        }
    
        public var publicKey: kotlin.String
            @JvmName("getPublicKey")
            get() = _builder.getPublicKey()
            @JvmName("setPublicKey")
            set(value) {
                _builder.setPublicKey(value)
            }
        public fun clearPublicKey() {
            _builder.clearPublicKey()
        }
    
        public var oauthRedirectUri: kotlin.String
            @JvmName("getOauthRedirectUri")
            get() = _builder.getOauthRedirectUri()
            @JvmName("setOauthRedirectUri")
            set(value) {
                _builder.setOauthRedirectUri(value)
            }
        public fun clearOauthRedirectUri() {
            _builder.clearOauthRedirectUri()
        }
    
        public var oauthStateId: kotlin.String
            @JvmName("getOauthStateId")
            get() = _builder.getOauthStateId()
            @JvmName("setOauthStateId")
            set(value) {
                _builder.setOauthStateId(value)
            }
        public fun clearOauthStateId() {
            _builder.clearOauthStateId()
        }
    
        // There is no has method for this field, so clearEnableAccountSelect puts it back in the
        // same state as never assigning it.
        public var enableAccountSelect: kotlin.Boolean
            @JvmName("getEnableAccountSelect")
            get() = _builder.getEnableAccountSelect()
            @JvmName("setEnableAccountSelect")
            set(value) {
                _builder.setEnableAccountSelect(value)
            }
        public fun clearEnableAccountSelect() {
            _builder.clearEnableAccountSelect()
        }
    
        public var token: kotlin.String
            @JvmName("getToken")
            get() = _builder.getToken()
            @JvmName("setToken")
            set(value) {
                _builder.setToken(value)
            }
        public fun clearToken() {
            _builder.clearToken()
        }
    
        public var linkCustomizationName: kotlin.String
            @JvmName("getLinkCustomizationName")
            get() = _builder.getLinkCustomizationName()
            @JvmName("setLinkCustomizationName")
            set(value) {
                _builder.setLinkCustomizationName(value)
            }
        public fun clearLinkCustomizationName() {
            _builder.clearLinkCustomizationName()
        }
    
        public var webhook: kotlin.String
            @JvmName("getWebhook")
            get() = _builder.getWebhook()
            @JvmName("setWebhook")
            set(value) {
                _builder.setWebhook(value)
            }
        public fun clearWebhook() {
            _builder.clearWebhook()
        }
    
        public var institutionId: kotlin.String
            @JvmName("getInstitutionId")
            get() = _builder.getInstitutionId()
            @JvmName("setInstitutionId")
            set(value) {
                _builder.setInstitutionId(value)
            }
        public fun clearInstitutionId() {
            _builder.clearInstitutionId()
        }
    
        // Typically assigned a value built with user { ... }. When unset, reading gives the
        // default User, so hasUser() is the presence check, and clearUser() makes it false again.
        public var user: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.User
            @JvmName("getUser")
            get() = _builder.getUser()
            @JvmName("setUser")
            set(value) {
                _builder.setUser(value)
            }
        public fun clearUser() {
            _builder.clearUser()
        }
        /**
         * @return Whether the user field is set.
         */
        public fun hasUser(): kotlin.Boolean {
            return _builder.hasUser()
        }
    
        public var linkPersistentId: kotlin.String
            @JvmName("getLinkPersistentId")
            get() = _builder.getLinkPersistentId()
            @JvmName("setLinkPersistentId")
            set(value) {
                _builder.setLinkPersistentId(value)
            }
        public fun clearLinkPersistentId() {
            _builder.clearLinkPersistentId()
        }
    
        public var oauthNonce: kotlin.String
            @JvmName("getOauthNonce")
            get() = _builder.getOauthNonce()
            @JvmName("setOauthNonce")
            set(value) {
                _builder.setOauthNonce(value)
            }
        public fun clearOauthNonce() {
            _builder.clearOauthNonce()
        }
    
        public var linkOpenId: kotlin.String
            @JvmName("getLinkOpenId")
            get() = _builder.getLinkOpenId()
            @JvmName("setLinkOpenId")
            set(value) {
                _builder.setLinkOpenId(value)
            }
        public fun clearLinkOpenId() {
            _builder.clearLinkOpenId()
        }
    
        public var webviewRedirectUri: kotlin.String
            @JvmName("getWebviewRedirectUri")
            get() = _builder.getWebviewRedirectUri()
            @JvmName("setWebviewRedirectUri")
            set(value) {
                _builder.setWebviewRedirectUri(value)
            }
        public fun clearWebviewRedirectUri() {
            _builder.clearWebviewRedirectUri()
        }
        // Its constructor is private, so it cannot be created outside this class. It serves as a
        // type tag, so the initialProducts extensions cannot be applied to another field's
        // DslList.
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class InitialProductsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        // Type tag for the accountFilter DslMap only, just as InitialProductsProxy tags the list.
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class AccountFilterProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
    /**
     * Holds the Dsl used by repeatedAccountSubtype; the message here exposes one repeated string
     * field, subtypes.
     */
    public object RepeatedAccountSubtypeKt {
        /**
         * Same wrapper pattern as the outer Dsl, over a RepeatedAccountSubtype builder. When this
         * block sits inside accountFilter["k"] = repeatedAccountSubtype { ... }, the marker keeps
         * the outer Dsl's members out of implicit reach.
         */
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype.Builder
        ) {
            public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype.Builder): Dsl = Dsl(builder)
            }
        
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.RepeatedAccountSubtype = _builder.build()
        
             /**
              * Each read makes a new DslList over the builder's current subtypes. The
              * SubtypesProxy tag routes add, +=, addAll, set and clear to the subtypes builder
              * methods.
              */
             public val subtypes: com.google.protobuf.kotlin.DslList<kotlin.String, SubtypesProxy>
                @kotlin.jvm.JvmSynthetic
                get() = com.google.protobuf.kotlin.DslList(
                    _builder.getSubtypesList()
                )
            /**
             * @param value The subtypes to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("addSubtypes")
            public fun com.google.protobuf.kotlin.DslList<kotlin.String, SubtypesProxy>.add(value: kotlin.String) {
                _builder.addSubtypes(value)
            }
            /**
             * @param value The subtypes to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("plusAssignSubtypes")
            public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, SubtypesProxy>.plusAssign(value: kotlin.String) {
                // subtypes += "a" appends one element, while subtypes += listOf("a", "b") resolves
                // to the Iterable overload below.
                add(value)
            }
            /**
             * @param values The subtypes to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("addAllSubtypes")
            public fun com.google.protobuf.kotlin.DslList<kotlin.String, SubtypesProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
                _builder.addAllSubtypes(values)
            }
            /**
             * @param values The subtypes to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("plusAssignAllSubtypes")
            public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, SubtypesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
                addAll(values)
            }
            /**
             * @param index The index to set the value at.
             * @param value The subtypes to set.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("setSubtypes")
            public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, SubtypesProxy>.set(index: kotlin.Int, value: kotlin.String) {
                // The index must already exist: with [a, b], subtypes[2] = "c" is out of range, so
                // append with += instead.
                _builder.setSubtypes(index, value)
            }
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("clearSubtypes")
            public fun com.google.protobuf.kotlin.DslList<kotlin.String, SubtypesProxy>.clear() {
                _builder.clearSubtypes()
            }
            @com.google.protobuf.kotlin.ProtoDslMarker
            public class SubtypesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        }
    }
    /**
     * Holds the Dsl behind user: three string fields, each with a property and a clear method.
     */
    public object UserKt {
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.User.Builder
        ) {
            public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.User.Builder): Dsl = Dsl(builder)
            }
        
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration.User = _builder.build()
        
            /**
             * As with the other string fields here, a cleared value cannot be told apart from one
             * never set, since no hasLegalName is offered.
             */
            public var legalName: kotlin.String
                @JvmName("getLegalName")
                get() = _builder.getLegalName()
                @JvmName("setLegalName")
                set(value) {
                    _builder.setLegalName(value)
                }
            public fun clearLegalName() {
                _builder.clearLegalName()
            }
        
            public var phoneNumber: kotlin.String
                @JvmName("getPhoneNumber")
                get() = _builder.getPhoneNumber()
                @JvmName("setPhoneNumber")
                set(value) {
                    _builder.setPhoneNumber(value)
                }
            public fun clearPhoneNumber() {
                _builder.clearPhoneNumber()
            }
        
            public var emailAddress: kotlin.String
                @JvmName("getEmailAddress")
                get() = _builder.getEmailAddress()
                @JvmName("setEmailAddress")
                set(value) {
                    _builder.setEmailAddress(value)
                }
            /**
             * Resets only emailAddress; legalName and phoneNumber keep whatever the block or the
             * starting builder gave them.
             */
            public fun clearEmailAddress() {
                _builder.clearEmailAddress()
            }
        }
    }
}
