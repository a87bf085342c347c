/*
 * Pairs an amount with a goal reference string as a two-field Gson model. Each field has both a
 * void setter and a chaining method. equals and hashCode compare both fields, and toString prints
 * both fields on separate indented lines.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class GoalTransfer implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("amount")
  private Double amount = null;

  @SerializedName("goal")
  private String goal = null;

  /**
   * Get amount
   *
   * @return amount
   */
  public Double getAmount() {
    return amount;
  }

  public GoalTransfer amount(Double amount) {
    this.amount = amount;
    return this;
  }

  /**
   * Get goal
   *
   * @return goal
   */
  public String getGoal() {
    return goal;
  }

  public GoalTransfer goal(String goal) {
    this.goal = goal;
    return this;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares; with both fields null, the hash equals
    // Objects.hash(null, null).
    return Objects.hash(amount, goal);
  }

  public void setAmount(Double amount) {
    this.amount = amount;
  }

  public void setGoal(String goal) {
    this.goal = goal;
  }

  @Override
  public String toString() {

    String sb =
        "class GoalTransfer {\n"
            + "    amount: "
            + toIndentedString(amount)
            + "\n"
            + "    goal: "
            + toIndentedString(goal)
            + "\n"
            + "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Rejects null and any other class, including subclasses, before casting.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GoalTransfer goalTransfer = (GoalTransfer) o;
    // Amounts compare through Double.equals, so 10.0 and 10.00 are equal doubles, but 0.0 and -0.0
    // are not.
    return Objects.equals(this.amount, goalTransfer.amount)
        && Objects.equals(this.goal, goalTransfer.goal);
  }
}
