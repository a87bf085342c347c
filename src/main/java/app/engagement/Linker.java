package app.engagement;

import injection.FragmentInjector;

public abstract class Linker implements FragmentInjector {
  /**
   * Writes the presenter straight into the dialog's field, replacing any earlier one.
   */
  public static void link(EngagementDialog dialog, EngagementPresenter presenter) {
    dialog.presenter = presenter;
  }
}
