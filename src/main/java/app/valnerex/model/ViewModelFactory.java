/*
 * Dagger factory that builds a new state holder on each get call, around the user state taken from
 * its one provider.
 */
package app.valnerex.model;

import state.UserState;

public final class ViewModelFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider userStateProvider;

    private ViewModelFactory(dagger.internal.Provider provider) {
        this.userStateProvider = provider;
    }

    public static ViewModelFactory create(dagger.internal.Provider provider) {
        return new ViewModelFactory(provider);
    }

    /**
     * Static path for building the holder from a user state that is already available.
     */
    public static ValneRexStateHolder newInstance(UserState userState) {
        return new ValneRexStateHolder(userState);
    }

    @Override
    public ValneRexStateHolder get() {
        return newInstance((UserState) this.userStateProvider.get());
    }
}
