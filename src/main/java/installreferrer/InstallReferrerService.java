/*
 * Binder interface for requesting install-referrer data as a Bundle. Stub.asInterface returns the
 * binder's local implementation when it has one under the descriptor string. Otherwise it wraps
 * the binder in a Proxy that sends the request Bundle through a parcel and reads the reply Bundle
 * back.
 */
package installreferrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderProxy;
import binder.BinderStub;
import binder.ParcelUtil;

public interface InstallReferrerService extends IInterface {
    abstract class Stub extends BinderStub implements InstallReferrerService {
        public static InstallReferrerService asInterface(IBinder binder) {
            // A null binder yields null rather than a Proxy, so callers must check the result.
            if (binder == null) {
                return null;
            }

            IInterface local = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");

            if (local instanceof InstallReferrerService) {
                return (InstallReferrerService) local;
            }

            return new Proxy(binder);
        }

        public static class Proxy extends BinderProxy implements InstallReferrerService {
            Proxy(IBinder binder) {
                super(binder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel request = obtainRequest();
                ParcelUtil.writeParcelable(request, bundle);

                Parcel response = transactAndReadReply(request);
                Bundle reply = (Bundle) ParcelUtil.readParcelable(response, Bundle.CREATOR);
                // The reply is read before the response parcel is recycled, since a recycled
                // parcel must not be read again.
                response.recycle();

                return reply;
            }
        }
    }


    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
