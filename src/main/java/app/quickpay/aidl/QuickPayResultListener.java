/*
 * Defines a binder callback that carries one result Bundle back to a listener. Stub.asInterface
 * turns a received IBinder into a listener: it returns the local object when the binder lives in
 * this process under the descriptor string, and otherwise wraps the binder in a Proxy.
 * Proxy.onResult writes the bundle into a parcel and sends it over the wrapped binder as
 * transaction 1.
 */
package app.quickpay.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface QuickPayResultListener extends IInterface {
   void onResult(Bundle bundle) throws RemoteException;

   public static abstract class Stub extends Binder implements QuickPayResultListener {

      public static QuickPayResultListener asInterface(IBinder binder) {
         QuickPayResultListener result;
         if(binder == null) {
            result = null;
         } else {
            // queryLocalInterface yields an object only when the binder was attached in this
            // process under this exact descriptor; in every other case a proxy is built.
            IInterface local = binder.queryLocalInterface("com.chinaums.pppay.quickpay.service.IUmsQuickPayResultListener");
            if(local != null && local instanceof QuickPayResultListener) {
               result = (QuickPayResultListener)local;
            } else {
               result = new QuickPayResultListener.Stub.Proxy(binder);
            }
         }

         return result;
      }

      public static class Proxy implements QuickPayResultListener {
         public IBinder remote;

         public Proxy(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }

         @Override
         public void onResult(Bundle bundle) throws RemoteException {
            Parcel data = Parcel.obtain();
            try {
               data.writeInterfaceToken("com.chinaums.pppay.quickpay.service.IUmsQuickPayResultListener");
               // The int marker tells the receiver whether a bundle follows: 1 then the bundle
               // bytes, or 0 and nothing else, so the reading side must follow this same order.
               if(bundle != null) {
                  data.writeInt(1);
                  bundle.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }
               // transaction 1, one-way call without a reply parcel
               this.remote.transact(1, data, null, 1);
            } finally {
               // Recycled in finally so the pooled parcel is returned even when transact throws.
               data.recycle();
            }
         }
      }
   }
}
