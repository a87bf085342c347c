/*
 * Stateless factory that gives a new CapitalOneCardMatcher on each get. One shared factory is held
 * by a holder class that is loaded on first use.
 */
package di.instance;

public final class SessionFactory implements dagger.internal.Factory {

    public static SessionFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static CapitalOneCardMatcher newInstance() {
        return new CapitalOneCardMatcher();
    }

    @Override
    public CapitalOneCardMatcher get() {
        return newInstance();
    }


    private static abstract class InstanceHolder {
        static final SessionFactory INSTANCE = new SessionFactory();
    }
}
