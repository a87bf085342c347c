package context;

public final class NoOpContext extends PayeeRowBase {
  /**
   * Private, so INSTANCE is the only instance; the base always receives null.
   */
  private NoOpContext() {
    super(null);
  }

  public static final NoOpContext INSTANCE = new NoOpContext ();
}
