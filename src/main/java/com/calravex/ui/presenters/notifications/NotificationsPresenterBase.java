/*
 * An empty abstract class that declares no fields or methods.
 */
package com.calravex.ui.presenters.notifications;

public abstract class NotificationsPresenterBase {
}
