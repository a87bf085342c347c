/*
 * A single-method callback that receives one String message; NoticeCallback extends it.
 */
package com.calravex.ui.presenters.overview;

public interface MessageCallback {
    void onMessage(String message);
}
