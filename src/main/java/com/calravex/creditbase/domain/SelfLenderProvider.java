/*
 * Declares getters for a SelfLenderCopy and a title string.
 */
package com.calravex.creditbase.domain;

import com.calravex.sdk.model.SelfLenderCopy;

public interface SelfLenderProvider {
    SelfLenderCopy getSelfLenderCopy();
    String getSelfLenderTitle();
}
