/*
 * Holds a black box string and a source for a validation request; toString prints only the black
 * box and leaves the source out.
 */
package com.calravex.sdk.model.API;

public class ValidationDataRequest {

    private String blackBox;

    private String source;

    public String getBlackBox() {
        return blackBox;
    }

    public String getSource() {
        return source;
    }

    public void setBlackBox(String blackBox) {
        this.blackBox = blackBox;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return "[blackBox = " + blackBox
                + "]";
    }
}
