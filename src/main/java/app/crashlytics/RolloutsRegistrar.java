/*
 * Links user metadata to rollout updates. It builds a CrashlyticsRolloutsListener and, once the
 * deferred SubscriberRegistry provider is available, subscribes that listener under the key
 * "firebase".
 */
package app.crashlytics;

import deferred.DeferredProvider;
import deferred.Provider;

import rollouts.SubscriberRegistry;

import metadata.CrashlyticsUserMetadata;

public class RolloutsRegistrar {

  private final DeferredProvider provider;

  public RolloutsRegistrar(DeferredProvider provider) {
    this.provider = provider;
  }

  public void registerRolloutsListener(CrashlyticsUserMetadata userMetadata) {
    // With null metadata, no listener is built or registered; only a warning is logged and the
    // method returns.
    if (userMetadata == null) {
      CrashlyticsLogger.getInstance().warn("Didn't successfully register with UserMetadata for rollouts listener");
      return;
    }
    final CrashlyticsRolloutsListener subscriber = new CrashlyticsRolloutsListener(userMetadata);
    provider.whenAvailable(p -> registerSubscriber(subscriber, p));
  }

  private static void registerSubscriber(
          CrashlyticsRolloutsListener subscriber, Provider<SubscriberRegistry> subscriberRegistryProvider) {
    subscriberRegistryProvider.get().subscribe("firebase", subscriber);
    CrashlyticsLogger.getInstance().debug("Registering RemoteConfig Rollouts subscriber");
  }
}
