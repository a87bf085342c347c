/*
 * Holds three BigDecimal counts, total, idle and waiting, that Gson reads from and writes to JSON
 * under those keys. Each can be set by a chaining method or a setter, and equals, hashCode and
 * toString cover all three.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class ConnectionStatusPgConnections implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("total")
    private BigDecimal total = null;

    @SerializedName("idle")
    private BigDecimal idle = null;

    @SerializedName("waiting")
    private BigDecimal waiting = null;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ConnectionStatusPgConnections connectionStatusPgConnections = (ConnectionStatusPgConnections) obj;
        // BigDecimal.equals also compares scale, so total values of 5 and 5.0 make two objects
        // unequal even though the numbers are the same.
        return Objects.equals(this.total, connectionStatusPgConnections.total)
            && Objects.equals(this.idle, connectionStatusPgConnections.idle)
            && Objects.equals(this.waiting, connectionStatusPgConnections.waiting);
    }

    public BigDecimal getIdle() {
        return this.idle;
    }

    public BigDecimal getTotal() {
        return this.total;
    }

    public BigDecimal getWaiting() {
        return this.waiting;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares; BigDecimal's hash also depends on scale,
        // so it agrees with equals for 5 versus 5.0.
        return Objects.hash(this.total, this.idle, this.waiting);
    }

    public ConnectionStatusPgConnections idle(BigDecimal idle) {
        this.idle = idle;
        return this;
    }

    public void setIdle(BigDecimal idle) {
        this.idle = idle;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public void setWaiting(BigDecimal waiting) {
        this.waiting = waiting;
    }

    @Override
    public String toString() {
        return "class ConnectionStatusPgConnections {\n    total: " + toIndentedString(this.total) + "\n    idle: " + toIndentedString(this.idle) + "\n    waiting: " + toIndentedString(this.waiting) + "\n}";
    }

    public ConnectionStatusPgConnections total(BigDecimal total) {
        this.total = total;
        return this;
    }

    private String toIndentedString(Object obj) {
        // An unset count prints as null; a BigDecimal's text has no newline, so the replace leaves
        // it unchanged.
        if (obj == null) return "null";
        return obj.toString().replace("\n", "\n    ");
    }

    public ConnectionStatusPgConnections waiting(BigDecimal waiting) {
        this.waiting = waiting;
        return this;
    }
}
