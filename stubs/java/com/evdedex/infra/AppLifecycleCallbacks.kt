// Stand-in for the chat SDK's app-lifecycle callbacks type (a vendor messaging SDK; no
// registry serves it): the host app hands one to the SDK's init data. No member of it is called here.
package com.evdedex.infra

interface AppLifecycleCallbacks
