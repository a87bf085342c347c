/*
 * Dagger factory that makes a new SegmentSixEnrollChecker on each get call from the
 * LocalUserProvider its supplier returns. newInstance builds one from a provider already in hand.
 */
package welvonex.segment;

import dagger.internal.Factory;
import javax.inject.Provider;

import providers.LocalUserProvider;

public final class ButtonFactory implements Factory<SegmentSixEnrollChecker> {
  private final Provider<LocalUserProvider> provider;

  private ButtonFactory(Provider<LocalUserProvider> provider) {
    this.provider = provider;
  }

  public static ButtonFactory create(Provider<LocalUserProvider> provider) {
    return new ButtonFactory(provider);
  }

  public static SegmentSixEnrollChecker newInstance(
      LocalUserProvider localUserProvider) {
    return new SegmentSixEnrollChecker(localUserProvider);
  }

  public SegmentSixEnrollChecker get() {
    return newInstance(provider.get());
  }
}
