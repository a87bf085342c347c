/*
 * Holds one lazily created instance of the wrapper, built once through a private holder object;
 * the class exposes no other members.
 */
package com.evdedex.infra.analytics.support

open class LPAnalyticsFacadeWrapper private constructor() {

    companion object {
        private val instance: LPAnalyticsFacadeWrapper by lazy { InstanceHolder.getInstance() }
    }

    private object InstanceHolder  {

        private val instance = LPAnalyticsFacadeWrapper()
        fun getInstance(): LPAnalyticsFacadeWrapper {
            return instance;
        }
    }

}
