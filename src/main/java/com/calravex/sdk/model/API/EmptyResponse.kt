/*
 * Declares a class with no fields or members, so instances carry no data.
 */
package com.calravex.sdk.model.API

class EmptyResponse
