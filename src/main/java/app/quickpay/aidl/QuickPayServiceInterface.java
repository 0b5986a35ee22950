/*
 * Receives incoming binder calls for the quick-pay service and hands them to the QuickPayService
 * held by QuickPayServiceImpl. For codes 1 and 2, onTransact checks the interface token, reads an
 * optional request bundle and a listener binder, tags the bundle with a function code and passes
 * both on. A descriptor query is answered directly, and other codes go to Binder. The constructor
 * attaches the stub under the same descriptor so that in-process lookups find it.
 */
package app.quickpay.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.chinaums.pppay.quickpay.service.QuickPayService;

public interface QuickPayServiceInterface extends IInterface {
    abstract class Stub extends Binder implements QuickPayServiceInterface {
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean hasChannel;
            switch (code) {
                case 1:
                    // Rejects a parcel whose interface token is not this descriptor before any of
                    // its data is read.
                    data.enforceInterface(
                            "com.chinaums.pppay.quickpay.service.IUmsQuickPayService");
                    // Reads fields in the order the writer used: an int marker, then the bundle
                    // only when the marker is non-zero, then the listener binder.
                    Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    QuickPayResultListener listener = QuickPayResultListener.Stub.asInterface(
                            data.readStrongBinder());
                    // The cast assumes this stub is a QuickPayServiceImpl; any other subclass
                    // fails here with ClassCastException.
                    QuickPayServiceImpl quickPayServiceImpl = (QuickPayServiceImpl) this;
                    if (bundle != null) {
                        bundle.putInt("functioncode", 1000);
                        QuickPayService.a(quickPayServiceImpl.service, bundle);
                    }

                    // The listener is registered even when no bundle arrived, and it is null if
                    // the caller sent a null binder.
                    QuickPayService.a(quickPayServiceImpl.service, listener);
                    hasChannel = true;
                    break;
                case 2:
                    data.enforceInterface(
                            "com.chinaums.pppay.quickpay.service.IUmsQuickPayService");
                    Bundle bundle2 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    QuickPayResultListener listener2 = QuickPayResultListener.Stub.asInterface(
                            data.readStrongBinder());
                    QuickPayServiceImpl quickPayServiceImpl2 = (QuickPayServiceImpl) this;
                    if (bundle2 != null) {
                        // Same layout as code 1; only the function code, 1001, and the
                        // QuickPayService.b entry point differ.
                        bundle2.putInt("functioncode", 1001);
                        QuickPayService.b(quickPayServiceImpl2.service, bundle2);
                    }

                    QuickPayService.a(quickPayServiceImpl2.service, listener2);
                    hasChannel = true;
                    break;
                case 1598968902:
                    // Replies with the same descriptor enforced above, so a remote caller can
                    // learn which interface this binder serves.
                    reply.writeString("com.chinaums.pppay.quickpay.service.IUmsQuickPayService");
                    hasChannel = true;
                    break;
                default:
                    hasChannel = super.onTransact(code, data, reply, flags);
                    break;
            }
            return hasChannel;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public Stub() {
            attachInterface(this, "com.chinaums.pppay.quickpay.service.IUmsQuickPayService");
        }
    }
}
