package unnamed;

import android.os.IBinder;

/**
 * Proxy for invoking remote service
 *
 */
final class RemoteServiceProxy implements ObjectWrapper {

    /**
     * Remote service instance
     */
    private IBinder binder;

    /**
     * @param b remote service
     */
    RemoteServiceProxy(IBinder b) {
        // The binder is stored as given; null is not rejected.
        this.binder = b;
    }

    /**
     * @see android.os.IInterface#asBinder()
     */
    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
