/*
 * Injects an EngagementDialog by assigning the given presenter directly to its presenter field.
 */
package app.engagement;

import dagger.MembersInjector;

public abstract class Linker implements MembersInjector {
  public static void link(EngagementDialog dialog, EngagementPresenter presenter) {
    dialog.presenter = presenter;
  }
}
