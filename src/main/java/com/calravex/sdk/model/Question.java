/*
 * Serializable survey question with an id, text, creation and update stamps kept as strings, and a
 * list of Choice objects; toString shows the text, the choices through the list's own toString,
 * and both stamps, but not the id.
 */
package com.calravex.sdk.model;

import java.io.Serializable;
import java.util.List;

public class Question implements Serializable {
    private String id;
    private String createDate;
    private String updateDate;
    private String text;
    private List<Choice> choices;

    @Override
    public String toString() {
        return "[text = " + text
                + ", choices = " + choices
                + ", createDate = " + createDate
                + ", updateDate = " + updateDate
                + "]";
    }

    public List<Choice> getChoices() {
        return choices;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setChoices(List<Choice> choices) {
        this.choices = choices;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
