package config.keys;

/**
 * Abstract class containing Json keys.
 */
public abstract class JsonKeys {

  private static final String MAIN_JSON_KEY = "mainJson";

  /**
   * Every caller shares this one key string, so changing it changes all their lookups.
   */
  public static final String getMainJsonKey() {
    return MAIN_JSON_KEY;
  }
}
