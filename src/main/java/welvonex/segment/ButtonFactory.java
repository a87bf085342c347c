package welvonex.segment;

import dagger.internal.c;

import providers.LocalUserProvider;

public final class ButtonFactory implements c<SegmentSixEnrollChecker> {
  private final c<LocalUserProvider> provider;

  private ButtonFactory(c<LocalUserProvider> provider) {
    this.provider = provider;
  }

  public static ButtonFactory create(c<LocalUserProvider> provider) {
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
