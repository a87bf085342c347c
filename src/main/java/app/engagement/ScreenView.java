/*
 * A view that holds a presenter and can be told to redraw itself through refresh().
 */
package app.engagement;

import app.mvp.view.PresenterHolder;

public interface ScreenView extends PresenterHolder {

    void refresh();
}
