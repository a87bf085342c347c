package com.calravex.creditbase.data.generalstorage;

import kotlin.coroutines.Continuation;

/**
 * String key-value storage; each operation is a suspend call finishing through completion.
 */
public interface GeneralStorageDataSource {
    Object saveValue(String key, String value, Continuation completion);
    Object loadValue(String key, Continuation completion);
    Object updateValue(String key, String value, Continuation completion);
}
