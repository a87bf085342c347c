/*
 * Gson type token for reading a JSON array as List<DevToolsEnvironment>.
 */
package com.calravex.di.dagger.module

import com.calravex.devtools.model.DevToolsEnvironment
import com.google.gson.reflect.TypeToken

class DevToolsEnvironmentListType : TypeToken<List<DevToolsEnvironment>>()
