package com.calravex.util

import javax.inject.Inject

/** Handed out by AppComponent2.getAppLifecycleListener(); nothing in the app calls a member of it. */
class AppLifecycleListener @Inject constructor()
