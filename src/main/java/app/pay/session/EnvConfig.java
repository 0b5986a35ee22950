/*
 * Holds per-environment connection and key settings as three Properties tables, built once in the
 * constructor and keyed by Environment constants. getConfigValue picks the table for the current
 * PayUtils.environment and returns the value for a key, so request framing gets
 * environment-specific host, port, protocol version and modulus lengths. initialize separately
 * records the app's version name.
 */
package app.pay.session;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.pay.sdk.Environment;
import app.common.PayUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class EnvConfig implements Lifecycle {
   public static EnvConfig instance;
   public String appVersion;
   public Map<String, Properties> environments = new HashMap<>();
   public Properties devConfig;
   public Properties testConfig;
   public Properties prodConfig;

   @Override
   public final void initialize(Context context) {
      try {
         PackageInfo packageInfo = PayManager.appContext.getPackageManager().getPackageInfo(PayManager.appContext.getPackageName(), 0);
         // The version name is stored on the shared static instance, so getInstance must have run
         // first; on NameNotFoundException the trace is printed and appVersion keeps its previous
         // value.
         instance.appVersion = packageInfo.versionName;
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
      }

   }

   /**
    * Each table gets the same keys; only host and port differ, with dev on port 19128 and test and
    * prod on 9128. Modulus lengths are 2048 for front, 1536 for user and 1024 for cardauth in all
    * three.
    */
   public EnvConfig() {
      String defaultVersion = "0800";
      String[] devVersions = new String[]{"0800"};
      devConfig = new Properties();
      devConfig.setProperty("front.host", "");
      devConfig.setProperty("front.port", "19128");
      // The protocol version falls back to "0800" when the array entry is empty; since the entry
      // is also "0800", the result is "0800" either way.
      devConfig.setProperty("front.protocol.version", TextUtils.isEmpty(devVersions[0]) ? "0800" : devVersions[0]);
      devConfig.setProperty("", "");
      devConfig.setProperty("", "");
      devConfig.setProperty("front.mod.len", "2048");
      devConfig.setProperty("baidu.key", "");
      devConfig.setProperty("", "");
      devConfig.setProperty("", "");
      devConfig.setProperty("user.mod.len", "1536");
      devConfig.setProperty("cardauth.n.key", "");
      devConfig.setProperty("cardauth.e.cer", "");
      devConfig.setProperty("cardauth.mod.len", "1024");
      String[] testVersions = new String[]{"0800"};
      testConfig = new Properties();
      testConfig.setProperty("front.host", "front-test.example");
      testConfig.setProperty("front.port", "9128");
      testConfig.setProperty("front.protocol.version", TextUtils.isEmpty(testVersions[0]) ? "0800" : testVersions[0]);
      testConfig.setProperty("", "");
      testConfig.setProperty("", "");
      testConfig.setProperty("front.mod.len", "2048");
      testConfig.setProperty("baidu.key", "");
      testConfig.setProperty("", "");
      testConfig.setProperty("", "");
      testConfig.setProperty("user.mod.len", "1536");
      testConfig.setProperty("cardauth.n.key", "");
      testConfig.setProperty("cardauth.e.cer", "");
      testConfig.setProperty("cardauth.mod.len", "1024");
      String[] prodVersions = new String[]{"0800"};
      prodConfig = new Properties();
      prodConfig.setProperty("front.host", "front.example");
      prodConfig.setProperty("front.port", "9128");
      prodConfig.setProperty("front.protocol.version", !TextUtils.isEmpty(prodVersions[0]) ? prodVersions[0] : defaultVersion);
      prodConfig.setProperty("", "");
      prodConfig.setProperty("", "");
      prodConfig.setProperty("front.mod.len", "2048");
      prodConfig.setProperty("baidu.key", "");
      prodConfig.setProperty("", "");
      prodConfig.setProperty("", "");
      prodConfig.setProperty("user.mod.len", "1536");
      prodConfig.setProperty("cardauth.n.key", "");
      prodConfig.setProperty("cardauth.e.cer", "");
      prodConfig.setProperty("cardauth.mod.len", "1024");
      environments.put(Environment.DEV, devConfig);
      environments.put(Environment.TEST, testConfig);
      environments.put(Environment.PROD, prodConfig);
   }

   public static synchronized EnvConfig getInstance() {
      if(instance == null) {
         instance = new EnvConfig();
      }

      return instance;
   }

   /**
    * Returns null for a key absent from the table; PayUtils.environment must be one of DEV, TEST
    * or PROD, because any other value finds no table to read from.
    */
   public static String getConfigValue(String key) {
      return getInstance().environments.get(PayUtils.environment).getProperty(key);
   }

   @Override
   public final void release() {
   }
}
