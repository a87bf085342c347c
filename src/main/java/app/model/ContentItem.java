/*
 * Mutable content entry holding a status, a start and end date and three strings; every field has
 * a setter, but only status has a getter.
 */
package app.model;

import java.util.Date;

import app.status.Status;

public class ContentItem {

    private Status status;
    private Date startDate;
    private Date endDate;
    private String name;
    private String label;
    private String message;


    public Status getStatus() {
        return status;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
