/*
 * Declares one getter that returns a container name as a String.
 */
package com.calravex.ui.presenters.overview;

public interface ContainerNameProvider {
    String getContainerName();
}
