/*
 * Passes location updates back to a LocationHelper: onUpdate reads the helper's current client
 * and, if it is non-null with d set, calls g.
 */
package app.pay.session;

import com.baidu.location.LocationClient;

public final class ClientCallback implements LocationHelper.Callback2 {
   public final LocationHelper owner;

   @Override
   public final void onUpdate() {
      LocationClient client = this.owner.client;
      if(client != null && client.d) {
         client.g();
      }

   }

   public ClientCallback(LocationHelper owner) {
      this.owner = owner;
   }
}
