/*
 * An empty abstract class with no members to inherit.
 */
package com.calravex.ui.presenters.notifications;

public abstract class NotificationsEmptyBase {
}
