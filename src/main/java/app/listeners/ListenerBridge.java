/*
 * Presenter holder that also accepts a TermsEvent listener.
 */
package app.listeners;

import app.mvp.view.PresenterHolder;

public interface ListenerBridge extends PresenterHolder {
    void setListener(TermsEvent listener);
}
