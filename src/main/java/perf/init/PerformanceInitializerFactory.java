/*
 * Dependency-injection factory that builds a ComponentService from seven javax.inject providers.
 * The constructor stores the providers in order; get reads each one, casts it to the type
 * newInstance expects and passes it on, so each get builds a new ComponentService. Because the
 * providers are untyped, a wrong binding only shows up as a ClassCastException when get runs.
 */
package perf.init;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import dagger.internal.Factory;

import deferred.Provider;
import transport.TransportFactory;

public final class PerformanceInitializerFactory implements Factory {

    /**
     * Field names differ from the constructor parameter names: appCheckProvider is kept in
     * componentProvider, remoteConfigProvider in settingsProvider, and managerProvider in
     * remoteConfigManagerProvider.
     */
    private final javax.inject.Provider firebaseAppProvider;
    private final javax.inject.Provider componentProvider;
    private final javax.inject.Provider transportFactoryProvider;
    private final javax.inject.Provider settingsProvider;
    private final javax.inject.Provider remoteConfigManagerProvider;
    private final javax.inject.Provider configResolverProvider;
    private final javax.inject.Provider sessionManagerProvider;

    public PerformanceInitializerFactory(final javax.inject.Provider firebaseAppProvider,
                                         final javax.inject.Provider appCheckProvider,
                                         final javax.inject.Provider transportFactoryProvider,
                                         final javax.inject.Provider remoteConfigProvider,
                                         final javax.inject.Provider managerProvider,
                                         final javax.inject.Provider configResolverProvider,
                                         final javax.inject.Provider sessionManagerProvider){
        // Each provider is only stored here; none is queried until get.
        this.firebaseAppProvider = firebaseAppProvider;
        this.componentProvider = appCheckProvider;
        this.transportFactoryProvider = transportFactoryProvider;
        this.settingsProvider = remoteConfigProvider;
        this.remoteConfigManagerProvider = managerProvider;
        this.configResolverProvider = configResolverProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * Static entry point with the same argument order as the constructor; each call returns a new
     * factory.
     */
    public static PerformanceInitializerFactory create(final javax.inject.Provider firebaseAppProvider,
                                                       final javax.inject.Provider appCheckProvider,
                                                       final javax.inject.Provider transportFactoryProvider,
                                                       final javax.inject.Provider remoteConfigProvider,
                                                       final javax.inject.Provider managerProvider,
                                                       final javax.inject.Provider configResolverProvider,
                                                       final javax.inject.Provider sessionManagerProvider) {
        return new PerformanceInitializerFactory(firebaseAppProvider,
                                                        appCheckProvider, transportFactoryProvider,
                remoteConfigProvider,managerProvider,configResolverProvider, sessionManagerProvider);
    }

    /**
     * Passes its arguments to ComponentService in the order received. The fourth argument is an
     * untyped deferred Provider named transportProvider, which get fills from settingsProvider.
     */
    public static ComponentService newInstance(final com.google.firebase.f firebaseAppProvider,
                                               final Provider appCheckProvider,
                                               final TransportFactory transportFactoryProvider,
                                               final Provider transportProvider,
                                               final RemoteConfigManager remoteConfigManager,
                                               final com.google.firebase.perf.config.a_2 configResolver,
                                               final SessionManager sessionManager){
        return new ComponentService(firebaseAppProvider,appCheckProvider,
                transportFactoryProvider,transportProvider,remoteConfigManager,
                                      configResolver,sessionManager );
    }


    @Override
    public ComponentService get(){
        // Position matters here. The fourth provider, stored as settingsProvider from the
        // remoteConfigProvider parameter, is cast to a deferred Provider, and the fifth, from
        // managerProvider, is cast to RemoteConfigManager. Swapping bindings in create changes
        // which object fills each slot.
        return newInstance((com.google.firebase.f) firebaseAppProvider.get(), (Provider) componentProvider.get(),
                (TransportFactory) transportFactoryProvider.get(),
                        (Provider) settingsProvider.get(),
                (RemoteConfigManager) remoteConfigManagerProvider.get(),
                                (com.google.firebase.perf.config.a_2) configResolverProvider.get(),
                                (SessionManager) sessionManagerProvider.get());
    }
}
