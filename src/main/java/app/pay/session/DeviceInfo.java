/*
 * Supplies device identifiers, caching IMEI and IMSI in the default shared preferences so each is
 * looked up once and then reused. getInstance creates the singleton, and initialize must load its
 * preferences before getImei or getImsi run, because both read the static instance directly. The
 * MAC address is read fresh from the Wi-Fi service on every call.
 */
package app.pay.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import app.common.PayUtils;

import org.apache.commons.lang3.RandomStringUtils;

public final class DeviceInfo implements Lifecycle {
   public static String IMEI_KEY = "DeviceImei";
   public static String IMSI_KEY = "DeviceImsi";
   public static DeviceInfo instance;
   public SharedPreferences preferences;

   public static String getImei() {
      String imei = instance.preferences.getString(IMEI_KEY, "");
      // A missing or blank stored value triggers a lookup from the telephony service, and a blank
      // result there is replaced by 15 random digits.
      if(PayUtils.isBlank(imei)) {
         imei = ((TelephonyManager)PayManager.appContext.getSystemService("phone")).getDeviceId();
         if(PayUtils.isBlank(imei)) {
            imei = RandomStringUtils.randomNumeric(15);
         }

         // The chosen value, random or not, is committed so later calls return the same string.
         instance.preferences.edit().putString(IMEI_KEY, imei).commit();
      }

      return imei;
   }

   public static String getImsi() {
      String imsi = instance.preferences.getString(IMSI_KEY, "");
      if(PayUtils.isBlank(imsi)) {
         imsi = ((TelephonyManager)PayManager.appContext.getSystemService("phone")).getSubscriberId();
         if(PayUtils.isBlank(imsi)) {
            imsi = RandomStringUtils.randomNumeric(15);
         }

         instance.preferences.edit().putString(IMSI_KEY, imsi).commit();
      }

      return imsi;
   }

   public static String getMacAddress() {
      WifiManager wifiManager = (WifiManager)PayManager.appContext.getSystemService("wifi");
      WifiInfo info;
      if(wifiManager == null) {
         info = null;
      } else {
         info = wifiManager.getConnectionInfo();
      }

      return info != null?info.getMacAddress():"";
   }

   public static synchronized DeviceInfo getInstance() {
      if(instance == null) {
         instance = new DeviceInfo();
      }

      return instance;
   }

   @Override
   public final void initialize(Context context) {
      this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
   }

   @Override
   public final void release() {
   }
}
