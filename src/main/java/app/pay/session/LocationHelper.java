/*
 * Keeps a Baidu location client and exposes the latest position as strings through static getters.
 * initialize builds the client options, creates the client and registers the listener, whose
 * ClientCallback points back here; release undoes the registration. Each getter reads the
 * listener's location while hasLocation is true and otherwise falls back to the stored fields, so
 * the static instance must exist before any getter runs.
 */
package app.pay.session;

import android.content.Context;

import app.util.StringUtil;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.text.DecimalFormat;

import org.apache.commons.lang3.StringUtils;

public final class LocationHelper implements Lifecycle {
   public static LocationHelper instance;
   public String latitude;
   public String longitude;
   public String address;
   public LocationClient client = null;
   /**
    * Built during field initialization, so the callback already refers to this helper before
    * initialize runs.
    */
   public LocationListener locationListener = new LocationListener(new ClientCallback(this));
   public DecimalFormat formatter = new DecimalFormat("");

   public static String getLongitude() {
      String value;
      if(instance.hasLocation()) {
         value = instance.formatter.format(instance.locationListener.location.h());
      } else {
         value = instance.longitude;
      }

      // An empty value, or one equal to the formatter's rendering of 1, counts as missing and
      // yields an empty string rather than null.
      return !StringUtils.isEmpty(value) && !instance.formatter.format(1L).equals(value)?value:"";
   }

   public static String getLatitude() {
      String value;
      if(instance.hasLocation()) {
         value = instance.formatter.format(instance.locationListener.location.e());
      } else {
         value = instance.latitude;
      }

      return !StringUtils.isEmpty(value) && !instance.formatter.format(1L).equals(value)?value:"";
   }

   public static String getAddress() {
      String value;
      if(instance.hasLocation()) {
         value = instance.formatter.format(instance.locationListener.location.c());
      } else {
         value = instance.address;
      }

      return !StringUtils.isEmpty(value)?value:"";
   }

   @Override
   public final void initialize(Context context) {
      LocationClientOption option = new LocationClientOption();
      option.c = true;
      String type = "".toLowerCase();
      if(type.equals("") || type.equals("") || type.equals("")) {
         option.a = type;
      }

      option.f = "";
      LocationClientOption.LocationMode mode = LocationClientOption.LocationMode.Hight_Accuracy;
      // mode is fixed to Hight_Accuracy just above, so only the first case runs; the other cases
      // and the default throw are reached only for other modes.
      switch(mode) {
      case Hight_Accuracy:
         option.c = true;
         option.g = 1;
         break;
      case Battery_Saving:
         option.c = false;
         option.g = 2;
         break;
      case Device_Sensors:
         option.g = 3;
         option.c = true;
         break;
      default:
         throw new IllegalArgumentException(StringUtil.format("", mode));
      }

      option.t = mode;
      option.b = "all";
      this.client = new LocationClient(context, option);
      this.client.a(this.locationListener);
      this.client.s = false;
      this.client.g.obtainMessage(1).sendToTarget();
      this.client.e();
   }

   @Override
   public final void release() {
      // Does nothing when initialize never created a client; otherwise it runs the same d check
      // and g call as ClientCallback, then unregisters the listener with b.
      LocationClient current = this.client;
      if(current != null) {
         if(current.d) {
            current.g();
         }

         this.client.b(this.locationListener);
      }

   }

   public final boolean hasLocation() {
      // True unless the absolute value of the location's e() is below 0.001, so a reading of
      // exactly zero counts as no location.
      return !(Math.abs(this.locationListener.location.e()) < 0.001D);
   }

   public static synchronized LocationHelper getInstance() {
      if(instance == null) {
         instance = new LocationHelper();
      }

      return instance;
   }

   public static String getLocationInfo() {
      StringBuilder builder;
      String suffix;
      // Both branches append the same three getter results in the same order, so the output is
      // identical whichever branch runs.
      if(instance.hasLocation()) {
         builder = new StringBuilder();
         builder.append(getLongitude());
         builder.append("");
         builder.append(getLatitude());
         builder.append("");
         builder.append(getAddress());
         suffix = "";
      } else {
         builder = new StringBuilder();
         builder.append(getLongitude());
         builder.append("");
         builder.append(getLatitude());
         builder.append("");
         builder.append(getAddress());
         suffix = "";
      }

      return builder.append(suffix).toString();
   }

   public interface Callback2 {
      void onUpdate();
   }
}
