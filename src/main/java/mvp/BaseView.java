package mvp;

import com.calravex.newarch.domain.model.DomainError;

/**
 * The view of a signup step: its presenter shows the step loading and shows a failed call's
 * domain error on it.
 */
public interface BaseView {
    void setLoading(boolean loading);

    void showError(DomainError error);
}
