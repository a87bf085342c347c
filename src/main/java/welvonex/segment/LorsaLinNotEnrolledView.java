/*
 * View that holds a presenter and shows the not-enrolled cash tab from a model.
 */
package welvonex.segment;

import app.mvp.view.PresenterHolder;

import com.calravex.sdk.model.LorsaLinNotEnrolledCashTabModel;

public interface LorsaLinNotEnrolledView extends PresenterHolder {

    void showLorsaLinNotEnrolled(LorsaLinNotEnrolledCashTabModel model);
}
