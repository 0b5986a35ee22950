/*
 * Contract for components that are set up with a Context and later released.
 */
package app.pay.session;

import android.content.Context;

public interface Lifecycle {
   void initialize(Context context);

   void release();
}
