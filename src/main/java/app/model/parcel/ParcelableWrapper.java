/*
 * Interface for presenter holders that expose fragment arguments as a Parcelable. getData returns
 * those same arguments unless an implementer overrides it.
 */
package app.model.parcel;

import android.os.Parcelable;

import app.mvp.view.PresenterHolder;

public interface ParcelableWrapper extends PresenterHolder {
    Parcelable getFragmentArgs();

    default Parcelable getData() {
        return getFragmentArgs();
    }

}
