/*
 * Extends MessageCallback, so implementers handle both onMessage and onNotice, each taking a
 * String.
 */
package com.calravex.ui.presenters.overview;

public interface NoticeCallback extends MessageCallback{
    void onNotice(String text);
}
