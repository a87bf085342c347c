package app.valnerex.model;

import state.UserState;

public final class ViewModelFactory implements dagger.internal.c {
    private final dagger.internal.c userStateProvider;

    private ViewModelFactory(dagger.internal.c provider) {
        this.userStateProvider = provider;
    }

    public static ViewModelFactory create(dagger.internal.c provider) {
        return new ViewModelFactory(provider);
    }

    public static ValneRexStateHolder newInstance(UserState userState) {
        return new ValneRexStateHolder(userState);
    }

    @Override
    public ValneRexStateHolder get() {
        return newInstance((UserState) this.userStateProvider.get());
    }
}
