/*
 * Gson type token for ArrayList<DevToolsEnvironment>, used to decode the stored environments JSON.
 */
package com.calravex.di.dagger.module

import com.calravex.devtools.model.DevToolsEnvironment
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class EnvironmentArrayListType : TypeToken<ArrayList<DevToolsEnvironment>>()
