/*
 * Single-method callback that receives one string result.
 */
package com.evdedex.messaging.wm;

public interface ResultCallback {
    void onResult(String jsonOrder);
}
