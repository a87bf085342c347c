/*
 * Single navigation hook that opens a goal identified by its name.
 */
package com.calravex.ui.presenters.goals;

public interface GoalsRouter {
    void navigateToGoal(String goalName);
}
