/*
 * Registers the AEAD wrapper, dependency registrations and key managers from the static
 * initializer, and exposes the type URL of eight key managers as constants. Field initializers run
 * before the static block in textual order, so the constants are filled before any registration
 * happens. A GeneralSecurityException during registration becomes ExceptionInInitializerError, so
 * the class fails to load. Under the restricted policy only two key types are registered.
 */
package crypto.tink.registry;

import java.security.GeneralSecurityException;

import policy.RegistrationPolicy;
import proto.RegistryConfig;
import registration.DependencyRegistration;

public abstract class TinkRegistration {

  public static final String keyTypeOne = new KeyTypeOneManager().d();
  public static final String keyTypeTwo = new KeyTypeTwoManager().d();
  public static final String keyTypeThree = new KeyTypeThreeManager().d();
  public static final String keyTypeFour = new KeyTypeFourManager().d();
  public static final String keyTypeFive = new KmsAeadKeyManager().d();
  public static final String keyTypeSix = new KeyTypeSixManager().d();
  public static final String keyTypeSeven = new KeyTypeSevenManager().d();
  public static final String keyTypeEight = new KeyTypeEightManager().d();

  /**
   * All three RegistryConfig fields refer to the one default instance.
   */
  public static final RegistryConfig extensionRegistry =
          RegistryConfig.getDefaultInstance();

  public static final RegistryConfig extensionRegistryView =
          extensionRegistry;

  public static final RegistryConfig extensionRegistryAlias =
          extensionRegistryView;

  static {
    try{
      initialize();
    }catch(GeneralSecurityException e){
      throw new ExceptionInInitializerError(e);
    }

  }

  /**
   * Public, so callers can invoke it again after class load; a second call repeats every
   * registration step.
   */
  public static void initialize() throws GeneralSecurityException{
    registerConfigs();
  }

  public static void registerConfigs() throws GeneralSecurityException{

    // The wrapper and dependency registrations come before any key type, and both always run, even
    // under the restricted policy.
    AeadWrapper.registerWrapper();

    DependencyRegistration.register();

    KeyTypeOneManager.registerKeyType(true);
    KeyTypeTwoManager.registerKeyType(true);

    // Under the restricted policy only the key types above are registered
    if(RegistrationPolicy.restrictsKeyTypes()){
      return;
    }

    KeyTypeFourManager.registerKeyType(true);
    KeyTypeThreeManager.registerKeyType(true);
    KeyTypeSevenManager.registerKeyType(true);
    KmsAeadKeyManager.registerKeyType(true);
    KeyTypeSixManager.registerKeyType(true);
    KeyTypeEightManager.registerKeyType(true);


  }

}
