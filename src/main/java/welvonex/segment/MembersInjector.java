/*
 * Static hooks that dependency injection uses to set the presenter and analytics composer on a
 * WelvoNexSegmentFragment. They write different fields, so they can run in either order.
 */
package welvonex.segment;

import analytics.AnalyticsComposer;



public abstract class MembersInjector implements dagger.MembersInjector {

  public static void injectPresenter(WelvoNexSegmentFragment instance,
      LorsaLinNotEnrolledPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDelegate(WelvoNexSegmentFragment instance,
      AnalyticsComposer delegate) {
    instance.analyticsComposer = delegate;
  }
}
