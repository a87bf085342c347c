/*
 * Holds two fixed arrays of SHA-256 pin strings, a primary set and a backup set, along with a
 * shared empty list. All three are exposed through getters on the single INSTANCE, which the
 * private constructor keeps the only one. The two arrays overlap by one entry.
 */
package pinning.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Constants class containing the strings to deal with the Pins used in the app
 */
public final class PinningConstants {

  public static final PinningConstants INSTANCE = new PinningConstants();
  private static final List EMPTY_LIST = CollectionsKt.emptyList();
  public static final int PIN_COUNT = 8;

  /**
   * Six entries; the last one also appears in the backup array.
   */
  private static final String[] PINS_PRIMARY = {
      "sha256/X5zKEZ8sgguiRhn8OWUTPASPw2OCW5p2IUUb2JPPA6c=",
      "sha256/klO23nT2ehFDXCfx3eHTDRESMz3asj1muO+4aIdjiuY=",
      "sha256/grX4Ta9HpZx6tSHkmCrvpApTQGo67CYDnvprLg5yRME=",
      "sha256/lCppFqbkrlJ3EcVFAkeip0+44VaoJUymbnOaEUk7tEU=",
      "sha256/bYPwnKwaZU248CBB7Fxi5QVmyPlZ4BKM6PyKys8CT6Y=",
      "sha256/s+4y260Qz3IQr9v8gXk4PzawygpmkIoEUzVgh35k/B8="};

  /**
   * Four entries; the third equals the last primary pin, so a check that combines both arrays sees
   * that hash twice.
   */
  private static final String[] PINS_BACKUP = {
      "sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng=",
      "sha256/fV9c8BjbiE+ScYPhs3DiCtoDJqVkF9v6AFhuGCLwkHM=",
      "sha256/s+4y260Qz3IQr9v8gXk4PzawygpmkIoEUzVgh35k/B8=",
      "sha256/aXboI903MD/Ay10/iNdkaWzHAbFA8/pma0KKQjNPMJw="
  };

  private PinningConstants() {
  }

  /**
   * Returns the same empty list object on every call.
   */
  public final List getEmptyList() {
    return EMPTY_LIST;
  }

  public final String[] getPinsPrimary() {
    return PINS_PRIMARY;
  }

  public final String[] getPinsBackup() {
    return PINS_BACKUP;
  }
}
