/*
 * Static helpers for an Android payment plugin: they read device and network facts, build and show
 * the plugin's styled dialogs, draw QR and Code 128 bitmaps, convert amounts, and store the user's
 * bound cards and default card as JSON in AppPrefs. Card data flows from SeedItemInfo lists
 * through saveBindCardInfo or saveBindCardList into preferences, and back out through
 * loadBindCards, loadDefaultPayCard and buildCardList. Much of the behaviour depends on
 * process-wide static state: CommonUtils fields filled by saveAccountInfo, BasicActivity.payType
 * and other activity statics, and PayManager.appContext. Those must be set before the methods that
 * read them run. Most failures are caught and turned into empty strings, nulls or defaults rather
 * than thrown.
 */
package app.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import app.pay.router.CommonUtils;
import app.util.StringUtil;
import app.pay.sdk.Environment;
import app.pay.plugin.crypto.CryptoConstants;
import app.pay.model.AccountInfo;
import app.pay.model.BankCard;
import app.pay.model.CouponInfo;
import app.pay.model.ValidationInfo;
import app.pay.prefs.AppPrefs;
import app.pay.session.PayManager;

import com.chinaums.pppay.ActivityNFCPay;
import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.DialogPayActivity;
import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.action.BindCardRequestAction;
import com.chinaums.pppay.net.action.GetStrCodeAndTokenAction;
import com.chinaums.pppay.net.action.IdentityVerifyAction;
import com.chinaums.pppay.net.action.RegisterVerifyTokenAction;
import com.chinaums.pppay.quickpay.service.QuickPayService;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.Key;
import java.sql.Date;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static; beyond the public static flags below, the class keeps no state of its
 * own and works on AppPrefs, CommonUtils and activity statics.
 */
public class PayUtils {

    /**
     * Process-wide flags that any caller may read or overwrite; writes are unsynchronized, so a
     * value set on one thread is not guaranteed visible on another without other synchronization.
     */
    public static boolean debugMode;
    public static String environment = Environment.PROD;
    public static String pendingText = "";
    public static boolean debugFlag = false;
    public static Boolean featureEnabled = true;
    public static boolean isPlugin = true;

    /**
     * Reads the default display through WindowManager and returns its width and then its height
     * joined by a comma, for example "1080,1920".
     */
    public static String getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        int height = windowManager.getDefaultDisplay().getWidth();
        int width = windowManager.getDefaultDisplay().getHeight();
        return height + "," + width;
    }

    /**
     * 检查已安装的钱包应用的签名是否与预期一致。
     */
    public static Boolean checkAppSignature(Context context) {
        // Asks for signatures of every installed package; only the first signature of the first
        // package whose name equals the fixed package name is used, and the loop stops there.
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfos = pm.getInstalledPackages(PackageManager.GET_SIGNATURES);
        String mSignString = "";
        Signature mPassportAppSig = null;
        for (PackageInfo pInfo : packageInfos) {
            if (pInfo.packageName.equals("com.paic.zhifu.wallet.activity")) {
                mPassportAppSig = pInfo.signatures[0];
                break;
            }
        }
        // When that package is not installed, the method answers false without comparing anything.
        if (mPassportAppSig == null) {
            return false;
        }
        mSignString = mPassportAppSig.toCharsString();
        // The signature's char-string form is compared with a fixed expected value; true is
        // returned only when it is non-blank and equal to that value.
        if (!isBlank(mSignString) && "".equals(mSignString)) {
            return true;
        }
        return false;
    }

    /**
     * 是否支持NFC
     *   1. Android API 不小于19
     *   2. defaultAdapter不为空
     */
    public static Boolean isNfcSupported(Context context) {
        // Support requires API level 19 or higher and a default adapter. A device whose NFC
        // hardware is switched off still counts, because only the adapter's presence is checked.
        if (Build.VERSION.SDK_INT >= 19) {
            NfcAdapter nfcA = NfcAdapter.getDefaultAdapter(context);
            if (nfcA != null) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Returns true only when mock locations are disallowed and at least one of the GPS or network
     * providers is on. Otherwise it shows a prompt and returns false at once, without waiting for
     * the user's answer.
     */
    public static boolean checkLocationEnabled(Context context, View.OnClickListener onGute) {
        //获取Location Manager
        LocationManager LM = (LocationManager) context.getSystemService(context.LOCATION_SERVICE);
        boolean isGPS = LM.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //判断是否启用网络定位
        boolean isNetwork = LM.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        //判断是否允许模拟定位
        boolean isSimulatedLocation = !(Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, 0) == 0);
        if (isSimulatedLocation || (!isGPS && !isNetwork)) {
            boolean enabled = false;
            OpenPaySettingsClickListener positiveListen = new OpenPaySettingsClickListener(context);

            String title = context.getResources().getString(R.string.location_GPS_disable_title);
            String prompt = context.getResources().getString(R.string.location_GPS_disable_prompt);
            String confirmBt = context.getResources().getString(R.string.location_GPS_disable_confirmBt);
            String cancel = context.getResources().getString(R.string.cancel);
            int alignment = Gravity.CENTER;

            // The caller's onGute listener is handed to ToastUtil.showDialog together with
            // OpenPaySettingsClickListener, alongside the localized title, prompt, cancel label
            // and confirm label, with centered alignment.
            ToastUtil.showDialog(context, title, prompt, alignment, cancel, confirmBt, onGute, positiveListen);

            return enabled;
        }
        return true;
    }

    /**
     * Encodes plain with CryptoConstants.charset, encrypts it under a fixed key and returns the
     * ciphertext as hex text. Any failure, including a null plain, yields an empty string instead
     * of an exception.
     */
    public static String encryptDes(String plain) {
        String encrypted = "";
        try {
            byte[] plainBytes = plain.getBytes(CryptoConstants.charset);
            byte[] keyBytes = "".getBytes(CryptoConstants.charset);
            // DESede takes a 24-byte key, so a shorter fixed key is widened by
            // CommonUtils.extendTo24Bytes before CommonUtils.createDesEdeKey builds the Key.
            if (keyBytes.length < 24) {
                keyBytes = CommonUtils.extendTo24Bytes(keyBytes);
            }
            Key key = CommonUtils.createDesEdeKey(keyBytes);
            // The transformation names only the algorithm, so block mode and padding are the
            // provider's defaults; anything that decrypts the result must use the same settings.
            Cipher cipher = Cipher.getInstance("DESede");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] rawEncryptedBytes = cipher.doFinal(plainBytes);
            // Hex turns the binary ciphertext into text that fits in a preference string;
            // saveBindCardInfo stores the default card's seed this way.
            encrypted = CommonUtils.bytesToHex(rawEncryptedBytes);
        } catch (Exception e) {

        }
        return encrypted;
    }

    /**
     * Appends the SIM subscriber ID to the telephony device ID, uses fifteen zeros when the
     * subscriber ID is null or empty, and passes the result to CommonUtils.zeroPad with 32 and 0.
     */
    public static String getDeviceId2(Context context) {
        String deviceId = "";
        deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        String subscriberId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
        if (TextUtils.isEmpty(subscriberId)) {
            subscriberId = "000000000000000";
        }
        // If getDeviceId returns null, the concatenation starts with the text "null", because Java
        // string concatenation renders a null reference that way.
        deviceId = deviceId + subscriberId;
        deviceId = CommonUtils.zeroPad(deviceId, 32, 0);
        return deviceId;

    }

    /**
     * Builds a small JSON description of the device: the model, a platform label, the hash-based
     * UUID from getDeviceUuid, this package's version name and the OS release.
     */
    public static String buildDeviceJson(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("model", getModel());
            json.put("", "Android");
            json.put("uuid", PayUtils.getDeviceUuid(context));
            json.put("umsPlugin", PayUtils.getVersionName(context));
            json.put("systemVersion", Build.VERSION.RELEASE);
        } catch (JSONException e) {

        }
        return json.toString();
    }

    /**
     * Sorts the active connection into an internal code, 1 for Wi-Fi and 2 or 3 for mobile, then
     * maps that code to a name string. No active network, other transports, or a mobile link with
     * empty extra info keep code 0 and return the initial name.
     */
    public static String getNetworkType(Context context) {
        String networkName = "";
        int networkType = 0;
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            String subTypename = "";
            switch (networkInfo.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    networkType = 1;
                    break;
                case ConnectivityManager.TYPE_MOBILE:
                    subTypename = networkInfo.getExtraInfo();
                    if (!TextUtils.isEmpty(subTypename)) {
                        // For mobile links the extra info text picks the code: a fixed value,
                        // matched in any letter case, gives 3, and any other non-empty text gives
                        // 2.
                        networkType = subTypename.toLowerCase().equals("cmnet") ? 3 : 2;
                    }
                    break;
                default:
                    break;
            }
        }
        switch (networkType) {
            case 1:
                networkName = "";
                break;
            case 2:
                networkName = "";
                break;
            case 3:
                networkName = "";
                break;
            default:
                break;
        }
        return networkName;
    }

    /**
     * Broadcasts an intent that carries only the fixed action string; receivers registered for
     * that action are notified, and nothing is awaited.
     */
    public static void sendUserInfoUpdate(Context context) {
        Intent intent = new Intent("com.chinaums.updateuserinfo");
        context.sendBroadcast(intent);
    }

    /**
     * Formats the current time with a SimpleDateFormat and reads it, and the stored default card's
     * expDate, as integers. The card counts as expired when expDate minus the current value is
     * zero or less, so equal values already count as expired.
     */
    public static boolean isCardExpired(Context context) {
        boolean isExpired = false;

        String savedCardInfo = AppPrefs.getDefaultPayCard(context);
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format = new SimpleDateFormat("");
        String expDateCal = format.format(new Date(System.currentTimeMillis())); //当前系统时间
        // Missing card data or an empty formatted time skips the comparison and reports the card
        // as not expired.
        if (!TextUtils.isEmpty(expDateCal) && !TextUtils.isEmpty(savedCardInfo)) {
            try {
                JSONObject cardInfoObj = new JSONObject(savedCardInfo);
                String expirationDate = cardInfoObj.getString("expDate");
                int expDateCalInt = Integer.valueOf(expDateCal);
                int expirationDateInt = Integer.valueOf(expirationDate);
                if ((expirationDateInt - expDateCalInt) <= 0) {
                    isExpired = true;
                }
            } catch (Exception e) {
            }
        }
        return isExpired;
    }

    /**
     * An empty list counts as having no balance and a list of two or more as having balance; only
     * a single-item list is inspected. For that item, h "9" gives true unless m parses above zero,
     * so m "0.00" gives true and "12.50" gives false; any other h gives false.
     */
    public static Boolean isNoBalanceCard(ArrayList<SeedItemInfo> cardList) {
        Boolean isNoBalance = true;
        int size = cardList.size();
        if (size > 0) {
            if (size == 1) {
                SeedItemInfo s = cardList.get(0);
                if (s.h.equals("9")) {
                    // Double.parseDouble throws on a null or non-numeric m, and nothing here
                    // catches it; a null h fails at equals the same way.
                    isNoBalance = (Double.parseDouble(s.m) > 0) ? false : true;
                } else {
                    isNoBalance = false;
                }
            } else {
                isNoBalance = false;
            }
        } else {
            isNoBalance = true;
        }
        return isNoBalance;
    }

    /**
     * 获取风险CLIENTID，没有则生成并保存
     */
    public static String getRiskClientId() {

        // Reads PayManager.appContext, so that static must be set before the first call. The ID is
        // cached in a private preferences file, so later calls return the stored value even if the
        // device identifiers change.
        SharedPreferences preferences = PayManager.appContext.getSharedPreferences("UUID",
                Context.MODE_PRIVATE);
        String clientId;
        String name = "riskClientId";
        clientId = preferences.getString(name, "");
        if (!TextUtils.isEmpty(clientId)) {
            return clientId;
        } else {
            // On first use the ID is derived from getDeviceUuid and saved with commit, which
            // writes synchronously before the method returns.
            clientId = "" + getDeviceUuid(PayManager.appContext);
            SharedPreferences.Editor mEditor = preferences.edit();
            mEditor.putString(name, clientId);
            mEditor.commit();
            return clientId;
        }
    }

    /**
     * 保存卡列表
     *
     * @param context
     */

    public static void saveBindCardInfo(Context context, AccountInfo account,
                                        ArrayList<SeedItemInfo> seedItems, String cardNumPos) {

        // The raw list is published to BasicActivity.c_4 before any filtering, even when it is
        // empty, so other code sees every item, including those that are not saved.
        BasicActivity.c_4 = seedItems;
        int cSize = seedItems.size();
        // An empty list writes nothing to preferences and leaves the previously saved card list
        // and default card untouched.
        if (cSize > 0) {
            try {
                String accountNo = account.accountNo;
                String usrsysid = account.usrsysid;

                JSONObject cardJsonObject = new JSONObject();
                JSONArray cardsJsonArray = new JSONArray();

                for (int index = 0; index < cSize; index++) {
                    String cardType = seedItems.get(index).d;
                    String cardNum = seedItems.get(index).a;
                    String bankName = seedItems.get(index).b;
                    String expDate = seedItems.get(index).e;
                    String seed = seedItems.get(index).i;
                    String obfuscatedId = seedItems.get(index).g;
                    String paymentMedium = seedItems.get(index).h;
                    String indexNum = seedItems.get(index).n;
                    String balance = seedItems.get(index).m;
                    // A missing or unparseable balance counts as 0.00, which rules the item out
                    // under the "9" rule below.
                    double blanceD = 0.00;
                    try {
                        blanceD = Double.valueOf(balance);
                    } catch (Exception e) {
                    }

                    // Each flag requires a non-empty account number, usrsysid and item key fields.
                    // isSpaying also needs a positive balance; isCapi also needs cardType and
                    // bankName; isSavingCard and isCreditCard need bankName.
                    Boolean isSpaying = !TextUtils.isEmpty(accountNo)
                            && !TextUtils.isEmpty(usrsysid)
                            && !TextUtils.isEmpty(cardNum)
                            && !TextUtils.isEmpty(expDate)
                            && !TextUtils.isEmpty(seed)
                            && !TextUtils.isEmpty(obfuscatedId)
                            && !TextUtils.isEmpty(paymentMedium)
                            && blanceD > 0;
                    Boolean isCapi = !TextUtils.isEmpty(accountNo)
                            && !TextUtils.isEmpty(usrsysid)
                            && !TextUtils.isEmpty(cardNum)
                            && !TextUtils.isEmpty(cardType)
                            && !TextUtils.isEmpty(bankName)
                            && !TextUtils.isEmpty(expDate)
                            && !TextUtils.isEmpty(seed)
                            && !TextUtils.isEmpty(obfuscatedId)
                            && !TextUtils.isEmpty(paymentMedium);

                    Boolean isSavingCard = !TextUtils.isEmpty(accountNo)
                            && !TextUtils.isEmpty(usrsysid)
                            && !TextUtils.isEmpty(cardNum)
                            && !TextUtils.isEmpty(bankName)
                            && !TextUtils.isEmpty(expDate)
                            && !TextUtils.isEmpty(seed)
                            && !TextUtils.isEmpty(obfuscatedId)
                            && !TextUtils.isEmpty(paymentMedium);

                    Boolean isCreditCard = !TextUtils.isEmpty(accountNo)
                            && !TextUtils.isEmpty(usrsysid)
                            && !TextUtils.isEmpty(cardNum)
                            && !TextUtils.isEmpty(bankName)
                            && !TextUtils.isEmpty(expDate)
                            && !TextUtils.isEmpty(seed)
                            && !TextUtils.isEmpty(obfuscatedId)
                            && !TextUtils.isEmpty(paymentMedium);

                    // An item is saved when its paymentMedium is "9" with a positive balance, or
                    // "8" or "6" with a bank name, or when every field including cardType is
                    // present whatever the medium. The emptiness checks guarantee paymentMedium is
                    // non-null before equals runs.
                    Boolean isMmtSecCard = (isSpaying && paymentMedium
                            .equals("9"))
                            || (isCreditCard && paymentMedium.equals("8"))
                            || (isSavingCard && paymentMedium.equals("6"))
                            || isCapi;


                    if (isMmtSecCard) {
                        JSONObject cardinfoJsonObject = new JSONObject();

                        cardinfoJsonObject.put("cardType", cardType);

                        // Only the last four characters of the card number are stored in the list
                        // entry.
                        cardinfoJsonObject.put("cardNum",
                                lastFourDigits(cardNum));
                        cardinfoJsonObject.put("bankCode", seedItems.get(index).c);
                        cardinfoJsonObject.put("bankName", bankName);
                        cardinfoJsonObject.put("expDate", expDate);
                        cardinfoJsonObject.put("seed", seed);
                        cardinfoJsonObject.put("obfuscatedId", obfuscatedId);
                        cardinfoJsonObject.put("paymentMedium", paymentMedium);
                        cardinfoJsonObject.put("indexNum", indexNum);

                        // Channel and required-factor values are stored only for payType "2", and
                        // loadDefaultPayCard reads them back only in that mode too.
                        if (BasicActivity.payType.equals("2")) {
                            cardinfoJsonObject.put("payChannel", seedItems.get(index).j);
                            cardinfoJsonObject.put("requiredFactor", seedItems.get(index).k);
                        }

                        cardinfoJsonObject.put("display", seedItems.get(index).l);

                        cardsJsonArray.put(cardinfoJsonObject);

                        if (!TextUtils.isEmpty(cardNumPos)) {

                            // cardNumPos must be numeric when it is non-empty: Integer.valueOf
                            // throws NumberFormatException, which the JSONException handler does
                            // not catch. The default is the item at that index, or the only item
                            // of a one-item list; for example, with three items and "2", index 2
                            // becomes the default if it qualifies.
                            int cardPos = Integer.valueOf(cardNumPos);
                            // 选中卡或单张卡
                            if ((cSize >= cardPos && cardPos == index)
                                    || cSize == 1) {

                                // The default entry starts as a copy made by re-parsing the list
                                // entry's JSON text, so adding account fields and replacing seed
                                // leaves the entry already in the array unchanged.
                                JSONObject defaultPayCardJsonObject = new JSONObject(
                                        cardinfoJsonObject.toString());
                                defaultPayCardJsonObject.put("savedTime",
                                        System.currentTimeMillis() + "");
                                defaultPayCardJsonObject.put("accountNo",
                                        account.accountNo);
                                defaultPayCardJsonObject.put("usrsysid",
                                        account.usrsysid);
                                defaultPayCardJsonObject.put("mobile",
                                        !TextUtils.isEmpty(account.mobile) ? account.mobile
                                                : "");
                                // Unlike the list entry, the default card stores its seed
                                // encrypted by encryptDes; if encryption fails, an empty string is
                                // stored.
                                defaultPayCardJsonObject.put("seed",
                                        encryptDes(seed));
                                // The default is written inside the loop, before the full list is
                                // saved, so a JSONException on a later item leaves the new default
                                // stored while the list is not.
                                AppPrefs.setDefaultPayCard(context, defaultPayCardJsonObject.toString());

                            }
                        }
                    }
                }

                // When no item qualifies, an empty string is stored. That clears any earlier list,
                // and loadBindCards then finds no bindCardList text.
                String resultStr = "";
                if (cardsJsonArray.length() > 0) {
                    cardJsonObject.put("bindCardList", cardsJsonArray);
                    resultStr = cardJsonObject.toString();
                }
                AppPrefs.setAllUserBindcardInfo(context, resultStr);

                // The amount limits are copied from BasicActivity statics only when they are set,
                // so an unset value keeps whatever was stored before.
                if (!TextUtils.isEmpty(BasicActivity.withoutPinAmt)) {
                    AppPrefs.setWithoutPinAmt(context, BasicActivity.withoutPinAmt);
                }
                if (BasicActivity.passwordLessAmt != null) {
                    AppPrefs.setPasswordLessAmt(context, BasicActivity.passwordLessAmt);
                }


            } catch (JSONException e) {
            }
        }
    }

    /**
     * 使用当前会话的账户信息保存卡列表
     */
    public static void saveBindCardList(Context context, ArrayList<SeedItemInfo> seedItems, String cardNumPos) {

        // Same filtering and storage as saveBindCardInfo, but the account fields come from the
        // CommonUtils statics filled by saveAccountInfo, which therefore has to run first.
        BasicActivity.c_4 = seedItems;
        int cSize = seedItems.size();
        if (cSize > 0) {
            try {
                String accountNo = CommonUtils.accountNo;
                String usrsysid = CommonUtils.usrsysid;

                JSONObject cardJsonObject = new JSONObject();
                JSONArray cardsJsonArray = new JSONArray();

                for (int index = 0; index < cSize; index++) {
                    String cardType = seedItems.get(index).d;
                    String cardNum = seedItems.get(index).a;
                    String bankName = seedItems.get(index).b;
                    String expDate = seedItems.get(index).e;
                    String seed = seedItems.get(index).i;
                    String obfuscatedId = seedItems.get(index).g;
                    String paymentMedium = seedItems.get(index).h;
                    String indexNum = seedItems.get(index).n;

                    // Here isSpaying has no balance condition, so a "9" item with all fields
                    // present qualifies even at zero balance.
                    Boolean isSpaying = !TextUtils.isEmpty(accountNo)
                            && !TextUtils.isEmpty(usrsysid)
                            && !TextUtils.isEmpty(cardNum)
                            && !TextUtils.isEmpty(expDate)
                            && !TextUtils.isEmpty(seed)
                            && !TextUtils.isEmpty(obfuscatedId)
                            && !TextUtils.isEmpty(paymentMedium);
                    Boolean isCapi = !TextUtils.isEmpty(accountNo)
                            && !TextUtils.isEmpty(usrsysid)
                            && !TextUtils.isEmpty(cardNum)
                            && !TextUtils.isEmpty(cardType)
                            && !TextUtils.isEmpty(bankName)
                            && !TextUtils.isEmpty(expDate)
                            && !TextUtils.isEmpty(seed)
                            && !TextUtils.isEmpty(obfuscatedId)
                            && !TextUtils.isEmpty(paymentMedium);
                    Boolean isSavingCard = !TextUtils.isEmpty(accountNo)
                            && !TextUtils.isEmpty(usrsysid)
                            && !TextUtils.isEmpty(cardNum)
                            && !TextUtils.isEmpty(bankName)
                            && !TextUtils.isEmpty(expDate)
                            && !TextUtils.isEmpty(seed)
                            && !TextUtils.isEmpty(obfuscatedId)
                            && !TextUtils.isEmpty(paymentMedium);
                    Boolean isCreditCard = !TextUtils.isEmpty(accountNo)
                            && !TextUtils.isEmpty(usrsysid)
                            && !TextUtils.isEmpty(cardNum)
                            && !TextUtils.isEmpty(bankName)
                            && !TextUtils.isEmpty(expDate)
                            && !TextUtils.isEmpty(seed)
                            && !TextUtils.isEmpty(obfuscatedId)
                            && !TextUtils.isEmpty(paymentMedium);

                    if ((isSpaying && paymentMedium.equals("9"))
                            || (isCreditCard && paymentMedium.equals("8"))
                            || (isSavingCard && paymentMedium.equals("6"))
                            || isCapi) {
                        // List entries built here carry no payChannel, requiredFactor or display
                        // values, whatever the payType.
                        JSONObject cardinfoJsonObject = new JSONObject();
                        cardinfoJsonObject.put("cardType", cardType);
                        cardinfoJsonObject.put("cardNum", lastFourDigits(cardNum));
                        cardinfoJsonObject.put("bankCode", seedItems.get(index).c);
                        cardinfoJsonObject.put("bankName", bankName);
                        cardinfoJsonObject.put("expDate", expDate);
                        cardinfoJsonObject.put("seed", seed);
                        cardinfoJsonObject.put("obfuscatedId", obfuscatedId);
                        cardinfoJsonObject.put("paymentMedium", paymentMedium);
                        cardinfoJsonObject.put("indexNum", indexNum);
                        cardsJsonArray.put(cardinfoJsonObject);

                        // cardNumPos follows the same rule as in saveBindCardInfo: it must be
                        // numeric when non-empty, and the matching index, or a one-item list,
                        // picks the default.
                        if (!TextUtils.isEmpty(cardNumPos)) {
                            int cardPos = Integer.valueOf(cardNumPos);
                            // 选中卡或单张卡
                            if ((cSize >= cardPos && cardPos == index)
                                    || cSize == 1) {
                                JSONObject defaultPayCardJsonObject = new JSONObject(
                                        cardinfoJsonObject.toString());
                                defaultPayCardJsonObject.put("savedTime",
                                        System.currentTimeMillis() + "");
                                defaultPayCardJsonObject.put("accountNo",
                                        CommonUtils.accountNo);
                                defaultPayCardJsonObject.put("usrsysid",
                                        CommonUtils.usrsysid);
                                defaultPayCardJsonObject.put("mobile",
                                        !TextUtils.isEmpty(CommonUtils.mobile) ? CommonUtils.mobile
                                                : "");
                                defaultPayCardJsonObject.put("seed",
                                        encryptDes(seed));
                                AppPrefs.setDefaultPayCard(context, defaultPayCardJsonObject.toString());
                            }
                        }
                    }
                }

                // Unlike saveBindCardInfo, an empty result leaves the previously stored list in
                // place, and no amount limits are saved.
                if (cardsJsonArray.length() > 0) {
                    cardJsonObject.put("bindCardList", cardsJsonArray);
                    AppPrefs.setAllUserBindcardInfo(context, cardJsonObject.toString());
                }
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Builds, shows and returns the plugin's two-button dialog. leftText and colour l go to the OK
     * button, rightText and colour r to the cancel button, and an empty text keeps the layout's
     * default label.
     */
    public static Dialog showTwoButtonDialog(Context context, String content,
                                             String leftText, String rightText, int l, int r,
                                             int contentGravity, int dialogOffset, boolean cancellable,
                                             ConfirmListener confirmAction, ConfirmListener cancelAction) {
        Dialog confirmDialog = new Dialog(context, R.style.POSPassportDialog);
        confirmDialog.setContentView(R.layout.dialog_contains_two_buttons);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelable(cancellable);
        Window window = confirmDialog.getWindow();
        WindowManager.LayoutParams layOutParss = window.getAttributes();
        // y becomes minus dialogOffset converted to pixels; for example, 60 dp at density 2.0
        // gives -120.
        layOutParss.x = 0;
        layOutParss.y = -dpToPx(context, dialogOffset);
        confirmDialog.onWindowAttributesChanged(layOutParss);
        // The findViewById results are cast and used without null checks, so the layout must
        // contain these IDs or a NullPointerException follows.
        TextView show_dialog_text_view = (TextView) confirmDialog
                .findViewById(R.id.dialog_content_textview);
        show_dialog_text_view.setText(content);
        show_dialog_text_view.setGravity(contentGravity);
        Button cancelBtn = (Button) confirmDialog
                .findViewById(R.id.btnDialogCancel);
        cancelBtn.setTextColor(r);
        if (!TextUtils.isEmpty(rightText)) {
            cancelBtn.setText(rightText);
        }
        cancelBtn.setOnClickListener(new ColoredDialogCancelClickListener(confirmDialog, cancelAction));
        Button confirmBtn = (Button) confirmDialog
                .findViewById(R.id.btnDialogOK);
        confirmBtn.setTextColor(l);
        if (!TextUtils.isEmpty(leftText)) {
            confirmBtn.setText(leftText);
        }
        confirmBtn.setOnClickListener(new ColoredDialogConfirmClickListener(confirmDialog, confirmAction));
        // The dialog is shown before it is returned, so the caller gets a live handle it can
        // dismiss.
        confirmDialog.show();
        return confirmDialog;
    }

    /**
     * 创建两个按钮的对话框，不显示
     */
    public static Dialog createTwoButtonDialog(Context context, String content,
                                               String confirmText, String cancelText,
                                               int contentGravity, int dialogOffset, boolean cancellable,
                                               ConfirmListener confirmAction, ConfirmListener cancelAction) {
        // Same layout and positioning as showTwoButtonDialog, but without button colours and
        // without show(); the caller has to call show() on the returned dialog.
        Dialog confirmDialog = new Dialog(context, R.style.POSPassportDialog);
        confirmDialog.setContentView(R.layout.dialog_contains_two_buttons);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelable(cancellable);
        Window window = confirmDialog.getWindow();
        WindowManager.LayoutParams layOutParss = window.getAttributes();
        layOutParss.x = 0;
        layOutParss.y = -dpToPx(context, dialogOffset);
        confirmDialog.onWindowAttributesChanged(layOutParss);
        TextView show_dialog_text_view = (TextView) confirmDialog
                .findViewById(R.id.dialog_content_textview);
        show_dialog_text_view.setText(content);
        show_dialog_text_view.setGravity(contentGravity);
        Button cancelBtn = (Button) confirmDialog
                .findViewById(R.id.btnDialogCancel);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }
        // Cancel and confirm each get their own listener class, different from those of the other
        // two-button builders, wrapping the dialog and the caller's callback.
        cancelBtn.setOnClickListener(new DismissCallbackClickListener(confirmDialog, cancelAction));
        Button confirmBtn = (Button) confirmDialog
                .findViewById(R.id.btnDialogOK);
        if (!TextUtils.isEmpty(confirmText)) {
            confirmBtn.setText(confirmText);
        }
        confirmBtn.setOnClickListener(new CreatedDialogConfirmClickListener(confirmDialog, confirmAction));
        return confirmDialog;
    }

    /**
     * Shows the dialog and returns nothing, so it can be closed only through its buttons or, when
     * cancellable is true, the back key.
     */
    public static void showSimpleTwoButtonDialog(Context context, String content,
                                                 String confirmText, String cancelText,
                                                 int contentGravity, int dialogOffset, boolean cancellable,
                                                 ConfirmListener confirmAction, ConfirmListener cancelAction) {
        Dialog confirmDialog = new Dialog(context, R.style.POSPassportDialog);
        confirmDialog.setContentView(R.layout.dialog_contains_two_buttons);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelable(cancellable);
        Window window = confirmDialog.getWindow();
        WindowManager.LayoutParams layOutParss = window.getAttributes();
        layOutParss.x = 0;
        layOutParss.y = -dpToPx(context, dialogOffset);
        confirmDialog.onWindowAttributesChanged(layOutParss);
        TextView show_dialog_text_view = (TextView) confirmDialog
                .findViewById(R.id.dialog_content_textview);
        show_dialog_text_view.setText(content);
        show_dialog_text_view.setGravity(contentGravity);
        Button cancelBtn = (Button) confirmDialog
                .findViewById(R.id.btnDialogCancel);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }
        cancelBtn.setOnClickListener(new SimpleDialogCancelClickListener(confirmDialog, cancelAction));
        Button confirmBtn = (Button) confirmDialog
                .findViewById(R.id.btnDialogOK);
        if (!TextUtils.isEmpty(confirmText)) {
            confirmBtn.setText(confirmText);
        }
        confirmBtn.setOnClickListener(new SimpleDialogConfirmClickListener(confirmDialog, confirmAction));
        confirmDialog.show();
    }

    public static void showNoNetworkDialog(Context context) {
        // Confirm goes to OpenSettingsAction and cancel to NoNetworkIgnoreCallback. The prompt is
        // centered, offset by 60 dp and can be dismissed with back.
        showSimpleTwoButtonDialog(context,
                context.getResources().getString(R.string.ppplugin_no_network_prompt),
                context.getResources().getString(R.string.ppplugin_gotoset_network_prompt),
                context.getResources().getString(R.string.ppplugin_notdeal_network_prompt),
                Gravity.CENTER, 60, true, new OpenSettingsAction(context), new NoNetworkIgnoreCallback());
    }

    /**
     * Scales by display density and adds 0.5 before truncating, which rounds positive values to
     * the nearest pixel: 7 dp at density 1.5 is 10.5, plus 0.5 gives 11.
     */
    public static int dpToPx(Context context, float dp) {
        DisplayMetrics metrics = new DisplayMetrics();
        float scale = context.getResources().getDisplayMetrics().density;
        int px = (int) (dp * scale + 0.5f);
        return px;
    }

    public static Boolean hasDisplayedCard(ArrayList<SeedItemInfo> cardList) {
        // Stops at the first item whose l is "1"; an empty list and a list with no such item both
        // give false.
        Boolean hasDiplay = false;
        int size = cardList.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                String itemDisplay = cardList.get(i).l;
                if ((!isBlank(itemDisplay)) && itemDisplay.equals("1")) {
                    hasDiplay = true;
                    break;
                }
            }
        } else {
            hasDiplay = false;
        }
        return hasDiplay;
    }

    /** The cards to show: those whose display flag is "1", as in hasDisplayedCard. */
    public static ArrayList<SeedItemInfo> filterVisibleCards(ArrayList<SeedItemInfo> cardList) {
        // Keeps the original order in a new list and leaves the input list unchanged.
        ArrayList<SeedItemInfo> visible = new ArrayList<SeedItemInfo>();
        for (SeedItemInfo item : cardList) {
            if (!isBlank(item.l) && item.l.equals("1")) {
                visible.add(item);
            }
        }
        return visible;
    }

    /**
     * Looks only at the first item: its m is returned when its h is "9"; otherwise, and for an
     * empty list, the result is an empty string.
     */
    public static String getBalanceOfFirstCard(ArrayList<SeedItemInfo> cardList) {
        String balance = "";
        int size = cardList.size();
        if (size > 0) {
            SeedItemInfo s = cardList.get(0);
            if (s.h.equals("9")) {
                balance = s.m;
            }
        }
        return balance;
    }

    /**
     * Blank input gives an empty string; otherwise the last four characters are kept, so
     * "1234567890" gives "7890". Non-blank input shorter than four characters makes substring
     * throw StringIndexOutOfBoundsException.
     */
    public static final String lastFourDigits(String cardNum) {
        if (isBlank(cardNum)) {
            return "";
        }
        StringBuffer masked = new StringBuffer();
        masked.append(cardNum.substring(cardNum.length() - 4));
        return masked.toString();
    }

    /**
     * 隐藏手机号中间四位
     */
    public static String maskPhoneNumber(String mobile) {
        // Keeps the first three characters and everything from index 7 on, so "12345678901"
        // becomes "123****8901". Input shorter than seven characters throws, and null throws
        // NullPointerException.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * Encodes content as a wh by wh QR code with UTF-8 text and no margin, then paints each set
     * module opaque black. Unset pixels stay 0, which in ARGB_8888 is fully transparent, not
     * white.
     */
    public static Bitmap createQrCode(String content, int wh) {
        Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 0);
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE,
                    wh, wh, hints);
            // Width and height are read back from the matrix instead of reusing wh, so the pixel
            // buffer always matches what the writer produced.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // Row-major indexing places pixel (x, y) at y * width + x, the layout
                        // setPixels expects with stride width.
                        pixels[y * width + x] = 0xff000000;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }

    /**
     * Paints pixels the same way as createQrCode but encodes Code 128 at the requested size
     * without hints, so the writer's default margin and character set apply. Any exception,
     * including content the format rejects, yields null.
     */
    public static Bitmap createBarcode(String content, int width, int height) {
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix matrix = writer.encode(content, BarcodeFormat.CODE_128, width, height);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * w + x] = 0xff000000;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;

        } catch (Exception e) {
            return null;
        }

    }

    /**
     * 保存账户信息
     *
     * @param account
     */
    public static void saveAccountInfo(AccountInfo account) {
        // Copies the account's session fields into CommonUtils statics, which saveBindCardList,
        // isAccountChanged, isCertTypeSet, isSpecialAccount and isPhoneNumberZero read later. Each
        // field is overwritten even when the account holds null.
        CommonUtils.accountNo = account.accountNo;
        CommonUtils.channel = account.channel;
        CommonUtils.signature = account.signature;
        CommonUtils.version = account.version;
        CommonUtils.payerName = account.payerName;
        String msgSrcId = account.msgSrcId;
        CommonUtils.appVersion = account.appVersion;
        String ip = account.ip;
        String merchantNo = account.merchantNo;
        String terminalId = account.terminalId;
        String userName = account.userName;
        CommonUtils.deviceId = account.deviceId;
        CommonUtils.mobile = account.mobile;
        String token = account.token;
        String charset = account.charset;
        String signature = account.signData;
        String version = account.protocolVersion;
        CommonUtils.sessionId = account.sessionId;
        String notifyUrl = account.notifyUrl;
        String bankCode = account.bankCode;
        CommonUtils.usrsysid = account.usrsysid;
        CommonUtils.userId = account.userId;
        CommonUtils.phoneNumber = account.phoneNumber;
        CommonUtils.sourceUrl = account.sourceUrl;

    }

    public static boolean isCertTypeSet() {
        // True when CommonUtils.deviceId, copied from AccountInfo.deviceId by saveAccountInfo, is
        // exactly "03" or "11"; with the constant first, a null deviceId just gives false.
        return "03".equals(CommonUtils.deviceId) || "11".equals(CommonUtils.deviceId);
    }

    /**
     * 检查手机的网络是否可用
     *
     * @param context
     * @param showDialog
     * @return
     */
    public static boolean checkNetwork(Context context, boolean showDialog) {
        // The system service is taken from the application context, while the optional dialog is
        // built with the given context.
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getApplicationContext().getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            if (showDialog) {
                showNoNetworkDialog(context);
            }
            return false;
        }
        NetworkInfo mobileNetInfo = connectivityManager
                .getActiveNetworkInfo();
        // An active network must exist and report isAvailable. Both failure paths offer the
        // dialog, but only when showDialog is true.
        if (mobileNetInfo != null && mobileNetInfo.isAvailable()) {
            return true;
        } else {
            if (showDialog) {
                showNoNetworkDialog(context);
            }
            return false;
        }
    }

    public static boolean isSpecialAccount() {
        // Compares CommonUtils.sourceUrl, set by saveAccountInfo, with "11"; null gives false.
        return "11".equals(CommonUtils.sourceUrl);
    }

    public static boolean isActivityOnTop(Context context, String activity) {
        // Inspects only the most recent task: its top activity's package name must contain the
        // plugin's package prefix and its class name must contain the given text, so a partial
        // name also matches.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        // tasks.get(0) assumes the returned list is non-empty; an empty list would throw
        // IndexOutOfBoundsException.
        if (tasks.get(0).topActivity.getPackageName().contains("com.chinaums.pppay")
                && tasks.get(0).topActivity.getClassName().contains(activity)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isNfcPayActive(Context context) {
        // True when the NFC pay activity is on top or when ActivityNFCPay.u is false; either
        // condition alone is enough.
        if (isActivityOnTop(context, "com.chinaums.pppay.ActivityNFCPay")
                || !ActivityNFCPay.u) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isDialogPayActive(Context context) {
        // Here the activity's static flag is used as it is, not negated as in the NFC and
        // display-view checks.
        if (isActivityOnTop(context, "com.chinaums.pppay.DialogPayActivity")
                || DialogPayActivity.w) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isDisplayViewPayActive(Context context) {
        // True when the display-view activity is on top or when DisplayViewPayActivity.w is false.
        if (isActivityOnTop(context, "com.chinaums.pppay.DisplayViewPayActivity")
                || !DisplayViewPayActivity.w) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isKeyguardLocked(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context
                .getSystemService(Activity.KEYGUARD_SERVICE);
        // inKeyguardRestrictedInputMode reports true while the lock screen restricts input.
        if (keyguardManager.inKeyguardRestrictedInputMode()) {
            return true;
        } else {
            return false;
        }
    }

    public static Boolean isAccountChanged(Context context) {
        // Compares the accountNo saved with the default pay card to the session's
        // CommonUtils.accountNo. If either is blank, the account counts as changed, so a first run
        // with no saved card gives true.
        Boolean isChanged = true;
        String oldAccount = getSavedField(context, "accountNo");
        String accountNo = CommonUtils.accountNo;
        if (isBlank(oldAccount) || isBlank(accountNo)) {
            return isChanged;
        } else {
            isChanged = oldAccount.equals(accountNo) ? false : true;
        }
        return isChanged;
    }

    public static String getSavedField(Context context, String key) {
        String result = "";
        String savedCardInfo = AppPrefs.getDefaultPayCard(context);
        if (isBlank(savedCardInfo)) {
            return result;
        } else {
            // The stored text is checked for the key before parsing. A key that appears only
            // inside a value passes this check, and getString then throws, which returns an empty
            // string.
            if (!savedCardInfo.contains(key)) {
                return result;
            } else {
                try {
                    JSONObject cardInfoObj = new JSONObject(savedCardInfo);
                    result = cardInfoObj.getString(key);
                } catch (JSONException e) {
                    return result;
                }
            }
        }
        return result;
    }

    public static boolean isPhoneNumberZero() {
        // With the constant first, a null CommonUtils.phoneNumber gives false.
        return "0".equals(CommonUtils.phoneNumber);
    }

    public static String getIpAddress2(Context context) {
        String ipaddress = "0.0.0.0";
        ConnectivityManager connectivitManager = (ConnectivityManager) context
                .getApplicationContext().getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        if (connectivitManager == null) {
            return ipaddress;
        }
        NetworkInfo mobileNetInfo = connectivitManager
                .getActiveNetworkInfo();
        if (mobileNetInfo == null || !mobileNetInfo.isAvailable()) {
            return ipaddress;
        }
        if (mobileNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            WifiManager wifiManager = (WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
            // 获取IP地址
            WifiInfo info = wifiManager.getConnectionInfo();
            int ip = info.getIpAddress();
            ipaddress = "";
            if (ip != 0) {
                // WifiInfo's integer holds the first octet in its lowest byte, so bytes are read
                // from low to high: 0x0101A8C0 gives 192.168.1.1.
                ipaddress = (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "."
                        + ((ip >> 16) & 0xFF) + "." + (ip >> 24 & 0xFF);
            }
        } else {
            try {
                for (Enumeration<NetworkInterface> en = NetworkInterface
                        .getNetworkInterfaces(); en.hasMoreElements(); ) {
                    NetworkInterface intf = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = intf
                            .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress()) {
                            ipaddress = inetAddress.getHostAddress().toString();
                        }
                    }
                }
            } catch (Exception e) {
                return ipaddress;
            }
        }

        if (TextUtils.isEmpty(ipaddress)) {
            ipaddress = "0.0.0.0";

        }
        return ipaddress;
    }

    public static String getSimOperatorName(Context context) {

        TelephonyManager telephonyManager = ((TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE));
        // Three listed operator codes, two of which share the first branch, map to fixed names;
        // any other code is returned unchanged, and a null operator string leaves the initial
        // value.
        String simOperator = telephonyManager.getSimOperator();

        String strNum = "";

        if (simOperator != null) {
            if (simOperator.equals("46000") || simOperator.equals("46002")) {
                strNum = "";
            } else if (simOperator.equals("46001")) {
                strNum = "";
            } else if (simOperator.equals("46003")) {
                strNum = "";
            } else {
                strNum = simOperator;
            }
        }
        return strNum;

    }

    public static String checkIdentityNo(String identityNo) {
        String result = "";
        // Only blankness is checked: blank input returns a fixed error message, and anything else
        // returns an empty string.
        if (isBlank(identityNo)) {
            result = "身份证输入有误";
        }
        return result;
    }

    public static boolean isBlank(String text) {
        // trim removes characters up to U+0020, so strings made only of spaces, tabs or newlines
        // count as blank.
        return text == null || text.trim().equals("");
    }

    public static boolean isEmptyOrZero(String text) {
        // Only exact matches count, so " 0" or "0.00" are not treated as zero.
        return text == null || text.equals("") || text.equals("0");
    }

    public static String getWifiSsid(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        // Returns the SSID exactly as WifiInfo reports it, or an empty string when no connection
        // info is available.
        if (info != null) {
            return info.getSSID();
        } else {
            return "";
        }
    }

    public static String getAndroidId(Context context) {
        // Appending an empty string turns a null setting into the text "null", so the method never
        // returns null.
        String id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID)
                + "";
        return id;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = "";
        }
        return manufacturer;
    }

    public static boolean isValidPhoneNumber(String mobile) {
        // [0-9]* also matches an empty string, which is why the blank check runs first. For
        // example, "12345678901" passes, "1234567890" fails on length and "22345678901" fails on
        // its first digit.
        Pattern pattern = Pattern.compile("[0-9]*");

        // 手机号不为空
        if (PayUtils.isBlank(mobile)
                || pattern.matcher(mobile).matches() == false) {
            return false;
        }

        // 手机号应是11位
        if (mobile.length() != 11) {
            return false;
        }

        // 手机号以1开头
        if (!mobile.startsWith("1")) {
            return false;
        }
        return true;
    }

    public static Boolean checkSmsCodeLength(Context context, String code, int length) {
        boolean valid;
        // A code is valid only when it is non-blank and exactly length characters long. On failure
        // a toast is shown before false is returned, so callers need not report the error
        // themselves.
        if (!isBlank(code) && length == code.length()) {
            valid = true;
        } else {
            ToastUtil.showToast(context, R.string.ppplugin_smsverify_length_error);
            valid = false;
        }
        return valid;
    }

    public static boolean validateRequiredInfo(ValidationInfo info) {
        // The first, second and fourth values must all be non-blank.
        return !isBlank(info.firstValue) && !isBlank(info.secondValue) && !isBlank(info.fourthValue);
    }

    public static ArrayList<BankCard> sortCards(ArrayList<BankCard> cards,
                                                int cardSort) {
        BankCard sepcardinfo = null;
        ArrayList<BankCard> creditCards = new ArrayList<BankCard>();
        ArrayList<BankCard> otherCards = new ArrayList<BankCard>();
        ArrayList<BankCard> orderedCards = new ArrayList<BankCard>();

        // Lists of zero or one card are returned as the same instance, unsorted. Longer lists are
        // split into a single paymentMedium "9" card, a group whose cardType is "1" or matches a
        // second fixed value ignoring case, and everything else.
        int length = cards.size();
        if (length > 1) {
            for (BankCard cardinfo : cards) {
                // Only one "9" card is kept: a later one replaces an earlier one, and the replaced
                // card goes into neither group.
                if (cardinfo.paymentMedium.equals("9")) {
                    sepcardinfo = cardinfo;
                } else if (cardinfo.cardType.equals("1") || cardinfo.cardType.equalsIgnoreCase("")) {
                    creditCards.add(cardinfo);
                } else {
                    otherCards.add(cardinfo);
                }
            }
            if (creditCards.size() > 0) {
                creditCards = sortByIndex(creditCards);
            }
            if (otherCards.size() > 0) {
                otherCards = sortByIndex(otherCards);
            }
            // cardSort 1 puts the other group first; any other value puts the cardType "1" group
            // first, and the "9" card always goes last. For example, X (type "2", index "1"), Y
            // (type "1", index "2") and Z (medium "9") sorted with 0 give Y, X, Z.
            if (cardSort == 1) {
                for (BankCard cardinfo : otherCards) {
                    orderedCards.add(cardinfo);
                }
                for (BankCard cardinfo : creditCards) {
                    orderedCards.add(cardinfo);
                }
            } else {
                for (BankCard cardinfo : creditCards) {
                    orderedCards.add(cardinfo);
                }
                for (BankCard cardinfo : otherCards) {
                    orderedCards.add(cardinfo);
                }
            }
            if (sepcardinfo != null) {
                orderedCards.add(sepcardinfo);
            }
            cards = orderedCards;
        }

        return cards;
    }

    public static String getCardNumByIndex(Context context,
                                           AccountInfo account, ArrayList<SeedItemInfo> seedItems,
                                           String cardNumPos) {
        // Returns the a value of the item at position cardNumPos when that value is non-empty. A
        // null account or list, an empty cardNumPos or no match give an empty string, and a
        // non-numeric cardNumPos throws.
        if (account != null && seedItems != null) {
            int cSize = seedItems.size();
            for (int i = 0; i < cSize; i++) {
                if (!TextUtils.isEmpty(seedItems.get(i).a)
                        && !TextUtils.isEmpty(cardNumPos)) {
                    int cardPos = Integer.valueOf(cardNumPos);
                    if (cSize >= cardPos && cardPos == i) {
                        return seedItems.get(i).a;
                    }
                }
            }
        }
        return "";
    }

    public static AccountInfo buildPayCardInfo(Context context,
                                               AccountInfo account, ArrayList<SeedItemInfo> seedItems,
                                               String cardNumPos) {
        // Always returns a new AccountInfo. With a null account or list it stays empty; otherwise
        // usrsysid and accountNo are copied, and card fields are filled only when the item at
        // cardNumPos has a non-empty a.
        AccountInfo accountInfo = new AccountInfo();
        if (account != null && seedItems != null) {
            accountInfo.usrsysid = account.usrsysid;
            accountInfo.accountNo = account.accountNo;
            int cSize = seedItems.size();
            for (int i = 0; i < cSize; i++) {
                if (!TextUtils.isEmpty(seedItems.get(i).a)
                        && !TextUtils.isEmpty(cardNumPos)) {
                    int cardPos = Integer.valueOf(cardNumPos);
                    if (cSize >= cardPos && cardPos == i) {
                        accountInfo.bankName = seedItems.get(i).b;
                        accountInfo.cardNum = seedItems.get(i).a;
                        accountInfo.cardType = seedItems.get(i).d;
                        accountInfo.obfuscatedId = seedItems.get(i).g;
                        accountInfo.paymentMedium = seedItems.get(i).h;
                        accountInfo.payChannel = seedItems.get(i).j;
                        accountInfo.requiredFactor = seedItems.get(i).k;
                        accountInfo.bankCode = seedItems.get(i).c;
                        return accountInfo;
                    }
                }
            }
        }
        return accountInfo;
    }

    public static AccountInfo buildDefaultCardInfo(Context context,
                                                   AccountInfo account, ArrayList<SeedItemInfo> seedItems,
                                                   String cardNumPos) {
        // Works like buildPayCardInfo but also copies mobile and the item's i into seed, and
        // leaves out the item's j and k values.
        AccountInfo accountInfo = new AccountInfo();
        if (account != null && seedItems != null) {
            accountInfo.usrsysid = account.usrsysid;
            accountInfo.accountNo = account.accountNo;
            accountInfo.mobile = account.mobile;
            int cSize = seedItems.size();
            for (int i = 0; i < cSize; i++) {
                if (!TextUtils.isEmpty(seedItems.get(i).a)
                        && !TextUtils.isEmpty(cardNumPos)) {
                    int cardPos = Integer.valueOf(cardNumPos);
                    if (cSize >= cardPos && cardPos == i) {
                        accountInfo.bankName = seedItems.get(i).b;
                        accountInfo.cardNum = seedItems.get(i).a;
                        accountInfo.cardType = seedItems.get(i).d;
                        accountInfo.seed = seedItems.get(i).i;
                        accountInfo.bankCode = seedItems.get(i).c;
                        accountInfo.obfuscatedId = seedItems.get(i).g;
                        accountInfo.paymentMedium = seedItems.get(i).h;
                        return accountInfo;
                    }
                }
            }
        }
        return accountInfo;
    }

    /**
     * type chooses the conversion: 0 multiplies by 100 with no decimals; 1 divides by 100 with two
     * decimals; 2 does the same with grouping separators; 3 divides by 10,000 with two decimals; 4
     * divides by 100 using its own pattern; 11 divides by 100 and then, from 10,000 up, by 10,000
     * again. Any other type returns "0".
     */
    public static String formatAmount(String amount, int type) {
        String strFee = "0";
        double dfee = 0.00;
        // 分\元之间转换
        try {
            // A null or unparseable amount leaves 0.00, so type 0 gives "0" and type 1 gives
            // "0.00" instead of an error.
            dfee = Double.valueOf(amount);
        } catch (Exception e) {
        }
        if (type == 0) {
            // 元
            DecimalFormat df = new DecimalFormat("0");
            try {
                // For example, "12.34" gives "1234". DecimalFormat rounds half-even, so "0.125",
                // which is 12.5 after multiplying, gives "12".
                strFee = df.format(dfee * 100);
            } catch (Exception e) {
            }
        } else if (1 == type) {
            // 分
            DecimalFormat df = new DecimalFormat("0.00");
            try {
                // For example, "1234" gives "12.34".
                strFee = df.format(dfee / 100);
            } catch (Exception e) {
            }
        } else if (2 == type) {
            // 分
            DecimalFormat df = new DecimalFormat("#,##0.00");
            try {
                // For example, "123456789" gives "1,234,567.89"; the grouping and decimal symbols
                // follow the default locale.
                strFee = df.format(dfee / 100);
            } catch (Exception e) {
            }
        } else if (3 == type) {
            // 万元
            DecimalFormat df = new DecimalFormat("0.00");
            try {
                // For example, "12345" is 1.2345 after dividing and gives "1.23".
                strFee = df.format(dfee / 10000);
            } catch (Exception e) {
            }
        } else if (4 == type) {
            // 除分
            DecimalFormat df = new DecimalFormat("");
            try {
                strFee = df.format(dfee / 100);
            } catch (Exception e) {
            }
        } else if (11 == type) {
            // 分转至元 分转至万元
            double dFeeNew = dfee / 100;
            // The int casts drop fractions. For example, "150000000" is 1,500,000 after the first
            // division and becomes "150", while "500000" is 5,000 and stays "5000".
            if (dFeeNew >= 10000) {
                strFee = (int) (dFeeNew / 10000) + "";
            } else {
                strFee = (int) dFeeNew + "";
            }
        }
        return strFee;
    }

    public static String getVersionName(Context context) {
        // Reads this app's own versionName; "1.0.0" remains only if the package lookup fails.
        String versionName = "1.0.0";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(),
                    0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 根据银行名称获取银行图标
     */
    public static int getBankLogo(String bankName) {
        // Tests substrings in a fixed order and returns the drawable for the first one found in
        // bankName, so order matters when one label contains another. Null and no match both give
        // the default logo.
        if (bankName == null) {
            return R.drawable.bank_logo_default;
        }
        if (bankName.indexOf("") != -1) {
            return R.drawable.bankimg_beijing;
        }
        if (bankName.indexOf("") != -1) {
            return R.drawable.bankimg_dongya;
        }
        if (bankName.indexOf("") != -1) {
            return R.drawable.bankimg_guangda;
        }
        if (bankName.indexOf("") != -1) {
            return R.drawable.bankimg_gongshang;
        }
        if (bankName.indexOf("") != -1) {
            return R.drawable.bankimg_hengfeng;
        }
        if (bankName.indexOf("") != -1) {
            return R.drawable.bankimg_huaqi;
        }
        if (bankName.indexOf("") != -1) {
            return R.drawable.bankimg_huaxia;
        }
        if (bankName.indexOf("") != -1) {
            return R.drawable.bankimg_jianshe;
        }
        if (bankName.indexOf("") != -1) {
            return R.drawable.bankimg_jiaotong;
        }
        if (bankName.indexOf("") != -1) {
            return R.drawable.bankimg_minsheng;
        }
        if (bankName.indexOf("") != -1) {
            return R.drawable.bank_logo_default;
        }
        if (bankName.indexOf("") != -1) {
            return R.drawable.bankimg_nongye;
        }
        if (bankName.indexOf("") != -1) {
            return R.drawable.bankimg_pingan;
        }
        if (bankName.indexOf("") != -1 || bankName.indexOf("") != -1) {
            return R.drawable.bankimg_shanghaipufa;
        }
        if (bankName.indexOf("") != -1) {
            return R.drawable.bankimg_shenfa;
        }
        if (bankName.indexOf("") != -1) {
            return R.drawable.bankimg_shanghai;
        }
        if (bankName.indexOf("") != -1) {
            return R.drawable.bankimg_xingye;
        }
        if (bankName.indexOf("") != -1 || bankName.indexOf("") != -1) {
            return R.drawable.bankimg_youchu;
        }
        if (bankName.indexOf("") != -1) {
            return R.drawable.bankimg_zhada;
        }
        if (bankName.indexOf("") != -1) {
            return R.drawable.bankimg_zhongguo;
        }
        if (bankName.indexOf("") != -1) {
            return R.drawable.bankimg_zhaoshang;
        }
        if (bankName.indexOf("") != -1) {
            return R.drawable.bankimg_zhongxin;
        }
        if (bankName.indexOf("") != -1 || bankName.indexOf("") != -1) {
            return R.drawable.bankimg_guangfa;
        }
        if (bankName.indexOf("") != -1) {
            return R.drawable.bankimg_dongying;
        }
        return R.drawable.bank_logo_default;
    }

    public static final void openLocationSettings(Context context) {
        // Starts the system location settings screen with the given context; nothing is returned.
        Intent openGpsIntent = new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(openGpsIntent);
    }

    public static String decryptDes(String hexedBytes) {
        // Decodes the hex with CommonUtils.hexToBytes, decrypts with CommonUtils.decryptDesEde
        // under fixed key bytes, then trims leading and trailing characters up to U+0020. Any
        // failure returns an empty string.
        String cleanTextString = "";
        try {
            byte[] seedBytes = CommonUtils.hexToBytes(hexedBytes);
            byte[] sessionIdBytes = "".getBytes(CryptoConstants.charset);
            byte[] cleanBytes = CommonUtils.decryptDesEde(seedBytes, sessionIdBytes);
            cleanTextString = new String(cleanBytes, CryptoConstants.charset).trim();
        } catch (Exception e) {
            cleanTextString = "";
        }

        return cleanTextString;
    }

    public static void saveApplicationContextText(Context context, String result) {
        // A blank result is stored as an empty string, not as the whitespace given, and the value
        // is written through the application context.
        if (isBlank(result)) {
            AppPrefs.setCouponHexNo(context.getApplicationContext(), "");
        } else {
            AppPrefs.setCouponHexNo(context.getApplicationContext(), result);
        }
    }

    public static void showMessageDialog(Context context, String content) {
        // Shows a centered one-button dialog with the localized confirm label, a 30 dp offset and
        // back-key cancelling allowed; MessageDialogConfirmCallback handles the click.
        showOneButtonDialog(context, content, context.getResources().getString(R.string.confirm),
                Gravity.CENTER, 30.0F, true, new MessageDialogConfirmCallback());
    }

    public static CouponInfo loadCoupon(Context context) {
        // Returns null rather than an empty CouponInfo when nothing is stored, the JSON is
        // invalid, or couponNo or couponHexNo is missing.
        CouponInfo couponInfo = new CouponInfo();
        String selectCuponInfo = AppPrefs.getSelectCouponInfo(context);
        if (!isBlank(selectCuponInfo)) {
            try {
                JSONObject selectCuponInfoObj = new JSONObject(selectCuponInfo);
                couponInfo.couponNo = selectCuponInfoObj.getString("couponNo");
                couponInfo.couponHexNo = selectCuponInfoObj
                        .getString("couponHexNo");
            } catch (Exception e) {
                couponInfo = null;
            }

        } else {
            couponInfo = null;
        }
        return couponInfo;
    }

    public static AccountInfo loadDefaultPayCard(Context context) {
        // Reads back the default card JSON written by saveBindCardInfo or saveBindCardList;
        // invalid JSON or any of the eleven required keys missing returns null. cardNum holds only
        // the last four digits, and seed is returned as the stored hex from encryptDes, not
        // decrypted.
        AccountInfo accountInfo = new AccountInfo();
        String defaultPayCardInfo = AppPrefs.getDefaultPayCard(context);
        if (!isBlank(defaultPayCardInfo)) {
            try {
                JSONObject defaultPayCardObj = new JSONObject(defaultPayCardInfo);
                accountInfo.usrsysid = defaultPayCardObj.getString("usrsysid");
                accountInfo.accountNo = defaultPayCardObj.getString("accountNo");
                accountInfo.mobile = defaultPayCardObj.getString("mobile");
                accountInfo.bankName = defaultPayCardObj.getString("bankName");
                accountInfo.cardNum = defaultPayCardObj.getString("cardNum");
                accountInfo.bankCode = defaultPayCardObj.getString("bankCode");
                accountInfo.cardType = defaultPayCardObj.getString("cardType");
                accountInfo.seed = defaultPayCardObj.getString("seed");
                accountInfo.savedTime = defaultPayCardObj.getString("savedTime");
                accountInfo.obfuscatedId = defaultPayCardObj.getString("obfuscatedId");
                accountInfo.paymentMedium = defaultPayCardObj.getString("paymentMedium");
                // payChannel and requiredFactor are optional and read only for payType "2", as the
                // writer stores them; each defaults to an empty string when absent.
                if (BasicActivity.payType.equals("2")) {
                    accountInfo.payChannel = defaultPayCardObj.has("payChannel")
                            ? defaultPayCardObj.getString("payChannel") : "";
                    accountInfo.requiredFactor = defaultPayCardObj.has("requiredFactor")
                            ? defaultPayCardObj.getString("requiredFactor") : "";
                }
            } catch (Exception e) {
                accountInfo = null;
            }

        } else {
            accountInfo = null;
        }
        return accountInfo;
    }

    public static AccountInfo loadSavedAccount(Context context) {
        // Follows the same shape and null rules as loadDefaultPayCard, but reads a separate
        // preference entry and never reads payChannel or requiredFactor.
        AccountInfo accountInfo = new AccountInfo();
        String selectParkCardInfo = AppPrefs.getSelectParkcardPayInfo(context);
        if (!isBlank(selectParkCardInfo)) {
            try {
                JSONObject SelectParkCardPayInfoObj = new JSONObject(selectParkCardInfo);
                accountInfo.usrsysid = SelectParkCardPayInfoObj
                        .getString("usrsysid");
                accountInfo.accountNo = SelectParkCardPayInfoObj
                        .getString("accountNo");
                accountInfo.mobile = SelectParkCardPayInfoObj
                        .getString("mobile");
                accountInfo.bankName = SelectParkCardPayInfoObj
                        .getString("bankName");
                accountInfo.cardNum = SelectParkCardPayInfoObj
                        .getString("cardNum");
                accountInfo.bankCode = SelectParkCardPayInfoObj
                        .getString("bankCode");
                accountInfo.cardType = SelectParkCardPayInfoObj
                        .getString("cardType");
                accountInfo.seed = SelectParkCardPayInfoObj.getString("seed");
                accountInfo.savedTime = SelectParkCardPayInfoObj
                        .getString("savedTime");
                accountInfo.obfuscatedId = SelectParkCardPayInfoObj.getString("obfuscatedId");
                accountInfo.paymentMedium = SelectParkCardPayInfoObj.getString("paymentMedium");
            } catch (Exception e) {
                accountInfo = null;
            }

        } else {
            accountInfo = null;
        }
        return accountInfo;
    }

    public static ArrayList<BankCard> buildCardList(Context context,
                                                    ArrayList<SeedItemInfo> seedItems, String cardNumPos) {

        // Turns items whose l is exactly "1" into BankCard objects and returns them ordered by
        // sortCards with cardSort 0; an item with a null l throws at equals.
        BankCard cardinfo = null;
        ArrayList<BankCard> cardList = new ArrayList<BankCard>();

        if (seedItems != null) {
            int cSize = seedItems.size();
            for (int index = 0; index < cSize; index++) {
                String display = seedItems.get(index).l;
                if (display.equals("1")) {
                    String bankName = seedItems.get(index).b;

                    cardinfo = new BankCard();
                    cardinfo.bankName = bankName;
                    cardinfo.cardNum = seedItems.get(index).a;
                    cardinfo.cardType = seedItems.get(index).d;
                    cardinfo.seed = seedItems.get(index).i;
                    cardinfo.bankCode = seedItems.get(index).c;
                    cardinfo.obfuscatedId = seedItems.get(index).g;
                    cardinfo.paymentMedium = seedItems.get(index).h;
                    cardinfo.indexNum = seedItems.get(index).n;
                    // payChannel and requiredFactor are filled only for payType "2", "5" or "4";
                    // bankCode is assigned again here with the same value.
                    if (BasicActivity.payType.equals("2") || BasicActivity.payType.equals("5") || BasicActivity.payType.equals("4")) {
                        cardinfo.bankCode = seedItems.get(index).c;
                        cardinfo.payChannel = seedItems.get(index).j;
                        cardinfo.requiredFactor = seedItems.get(index).k;
                    }
                    cardList.add(cardinfo);
                }
            }
        }
        if (cardList.size() > 0) {
            cardList = sortCards(cardList, 0);
        }
        return cardList;

    }

    public static BankCard findCardByBankCode(Context context, String bankCode) {
        // Searches the stored bound cards only when there are at least two. It returns the first
        // card whose paymentMedium is "7" and whose bankCode equals the argument; otherwise,
        // including for a blank bankCode, it returns null.
        BankCard cardinfo = null;
        if (!isBlank(bankCode)) {
            ArrayList<BankCard> cardsJsonArray = loadBindCards(context);
            if (cardsJsonArray.size() > 1) {
                for (BankCard card : cardsJsonArray) {
                    if (card.paymentMedium.equals("7")) {
                        if (bankCode.equals(card.bankCode)) {
                            cardinfo = card;
                            break;
                        }
                    }
                    continue;
                }
            } else {
                cardinfo = null;
            }
        } else {
            cardinfo = null;
        }
        return cardinfo;
    }

    public static ArrayList<BankCard> loadBindCards(Context context) {
        ArrayList<BankCard> cardsJsonArray = new ArrayList<BankCard>();
        String allUserBindcardInfo = AppPrefs.getAllUserBindcardInfo(context);
        // The substring check skips parsing when the stored value is empty, as saveBindCardInfo
        // leaves it when no card qualified, or lacks the list key.
        if (!TextUtils.isEmpty(allUserBindcardInfo) && allUserBindcardInfo.contains("bindCardList")) {
            try {
                JSONObject jsonObject = new JSONObject(allUserBindcardInfo);
                JSONArray accountCardInfoJson = jsonObject
                        .getJSONArray("bindCardList");

                int cSize = accountCardInfoJson.length();
                for (int j = 0; j < cSize; j++) {
                    BankCard cardmodel = BankCard.getInfo(accountCardInfoJson.getJSONObject(j));
                    cardsJsonArray.add(cardmodel);
                }
            } catch (JSONException e) {
            }
        }
        return sortCards(cardsJsonArray, 0);
    }

    public static boolean isPackageInstalled(Context context, String packagename) {
        PackageManager manager = context.getPackageManager();
        boolean installed = false;
        // getPackageInfo's NameNotFoundException serves as the not-installed signal.
        try {
            manager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        return installed;
    }

    public static void sendCancelResult(Context context) {
        // For payType "2", a bundle with resultStatus "cancel" and a localized resultInfo goes to
        // QuickPayService, then PayManager's finishActivities runs. Any other payType broadcasts
        // ACTION_PPREPLY with errCode "1000" and its localized message, and passes the same pair
        // to WelcomeActivity.sendResult.
        if (BasicActivity.payType.equals("2")) {

            Bundle resultInfo = StringUtil.createBundle("resultStatus", "cancel");
            String cancel = context.getResources().getString(R.string.param_cancel);
            resultInfo.putString("resultInfo", cancel);

            Intent intent = new Intent(context,
                    QuickPayService.class);
            intent.putExtra("pay_result", resultInfo);
            context.startService(intent);
            PayManager.getInstance().finishActivities();

        } else {
            String errCode = "1000";
            int res = R.string.pos_pay_status_1000;
            String errMsg = context.getResources().getString(res);
            final Intent intent = new Intent(WelcomeActivity.ACTION_PPREPLY);
            intent.putExtra("errCode", errCode);
            intent.putExtra("errInfo", errMsg);
            context.sendBroadcast(intent);
            WelcomeActivity.sendResult(errCode, errMsg);

        }
    }

    public static void showGiveUpDialog(Context context) {
        String text = "";
        String negative = "";
        String positive = "";
        text = context.getResources().getString(
                R.string.ppplugin_if_giveup_app_prompt);
        negative = context.getResources().getString(
                R.string.ppplugin_no_prompt);
        positive = context.getResources().getString(
                R.string.ppplugin_yes_prompt);

        PayCancelClickListener cancelListener = new PayCancelClickListener(
                context);
        Dialog confirmDialog = new Dialog(context, R.style.POSPassportDialog);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setContentView(R.layout.dialog_confirm_no_title);
        Window window = confirmDialog.getWindow();
        WindowManager.LayoutParams lop = window.getAttributes();
        // Size is a fixed fraction of the screen, multiplied before dividing so integer division
        // loses less: on a 1080 by 1920 display the height is 1920*85/284 = 574 px and the width
        // 1080*27/32 = 911 px.
        lop.height = context.getResources().getDisplayMetrics().heightPixels * 85 / 284;
        lop.width = context.getResources().getDisplayMetrics().widthPixels * 27 / 32;
        // Unlike the other builders, this one applies the attributes with setAttributes and never
        // calls setCancelable, so the back key still cancels.
        confirmDialog.getWindow().setAttributes(lop);

        TextView messageText = (TextView) confirmDialog.findViewById(R.id.tv_msg);
        messageText.setGravity(Gravity.CENTER);
        messageText.setText(text);
        // The left button shows the "no" label with a null callback; the right button shows the
        // "yes" label and carries PayCancelClickListener.
        Button confirmBtn = (Button) confirmDialog.findViewById(R.id.left_button);
        confirmBtn.setText(negative);
        confirmBtn.setOnClickListener(new DismissViewClickListener(confirmDialog, null, confirmBtn));
        Button cancelBtn = (Button) confirmDialog
                .findViewById(R.id.right_button);
        cancelBtn.setText(positive);
        cancelBtn.setOnClickListener(new DismissPositiveClickListener(confirmDialog, cancelListener, cancelBtn));
        confirmDialog.show();
    }

    public static boolean validateBindCardResponse(BindCardRequestAction.Response userBindInfoBean) {
        // True only when every listed response field, including the one read through g, is
        // non-blank; a null g throws NullPointerException.
        return !(isBlank(userBindInfoBean.g.x)
                || isBlank(userBindInfoBean.o)
                || isBlank(userBindInfoBean.p)
                || isBlank(userBindInfoBean.q)
                || isBlank(userBindInfoBean.r) || isBlank(userBindInfoBean.s));
    }

    public static boolean validateTokenResponse(GetStrCodeAndTokenAction.Response result4) {
        // True only when all three listed fields are non-blank.
        return !(isBlank(result4.f)
                || isBlank(result4.e)
                || isBlank(result4.g));
    }

    public static boolean validateIdentityResponse(IdentityVerifyAction.Response identityInfoBean) {
        // True only when all three listed fields are non-blank.
        return !(isBlank(identityInfoBean.k)
                || isBlank(identityInfoBean.i)
                || isBlank(identityInfoBean.l));
    }

    public static boolean validateRegisterResponse(RegisterVerifyTokenAction.Response mRegPassportInfoBean) {
        // True only when every listed field, including the one read through e, is non-blank; a
        // null e throws NullPointerException.
        return !(isBlank(mRegPassportInfoBean.e.x)
                || isBlank(mRegPassportInfoBean.m)
                || isBlank(mRegPassportInfoBean.k)
                || isBlank(mRegPassportInfoBean.l)
                || isBlank(mRegPassportInfoBean.n) || isBlank(mRegPassportInfoBean.o));

    }

    /**
     * 判断字符序列是否为null、空或仅包含空白字符
     *
     * @param cs
     * @return boolean true/false
     */
    public static boolean isBlankSequence(CharSequence cs) {
        boolean isBlank = true;
        if (cs == null) {
            return isBlank;
        }
        int strRealLen = cs.length();
        if (strRealLen == 0) {
            return isBlank;
        }
        // Character.isWhitespace differs from isBlank's trim. The ideographic space U+3000 counts
        // as whitespace here, so a string of it is blank for this method but not for isBlank,
        // while the non-breaking space U+00A0 is blank for neither.
        for (int blankLen = 0; blankLen < strRealLen; blankLen++) {
            char ch = cs.charAt(blankLen);
            if (Character.isWhitespace(ch) == false) {
                isBlank = false;
                break;
            }
        }
        return isBlank;
    }

    public static String truncateText(String temp, int strLens) {

        String tempText = "";

        // Keeps the first strLens characters and adds three dots when the text is longer:
        // "abcdefgh" with 5 gives "abcde...". Null or short text is returned unchanged.
        if (!TextUtils.isEmpty(temp) && temp.length() > strLens) {
            tempText = temp.substring(0, strLens) + "...";
        } else {
            tempText = temp;
        }

        return tempText;
    }

    public static String getDeviceUuid(Context context) {
        String deviceId = "";
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Builds a UUID from three string hashes: the Android ID's hash forms the high 64 bits,
        // and the device ID's hash shifted left 32 bits, OR-ed with the SIM serial's hash, forms
        // the low 64 bits. Appending empty strings turns null identifiers into the text "null", so
        // hashing never throws.
        deviceId = tm.getDeviceId() + "";
        String serialNumber = tm.getSimSerialNumber() + "";
        String androidId = Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID) + "";
        UUID deviceUuid = new UUID(androidId.hashCode(),
                ((long) deviceId.hashCode() << 32) | serialNumber.hashCode());
        return deviceUuid.toString();
    }

    public static ArrayList<BankCard> sortByIndex(ArrayList<BankCard> cardsJsonArray) {
        // Sorts the given list in place with CardIndexComparator and returns that same list
        // object.
        Collections.sort(cardsJsonArray, new CardIndexComparator());
        return cardsJsonArray;

    }


    /**
     * Orders cards by numeric indexNum and, when both are equal, by numeric bankCode: indexNum "3"
     * against "1" gives 2 and places the first card after the second. Non-numeric values make
     * Integer.valueOf throw NumberFormatException.
     */
    public static class CardIndexComparator implements Comparator {
        @Override
        public int compare(Object a, Object b) {
            BankCard c1 = (BankCard) a;
            BankCard c2 = (BankCard) b;
            int ret = 0;
            String index1 = c1.indexNum;
            String index2 = c2.indexNum;
            if (!isBlank(index1) && !isBlank(index2)) {
                if (index1.equals(index2)) {
                    String bankCode1 = c1.bankCode;
                    String bankCode2 = c2.bankCode;
                    ret = Integer.valueOf(bankCode1) - Integer.valueOf(bankCode2);
                } else {
                    ret = Integer.valueOf(index1) - Integer.valueOf(index2);
                }

            } else {
                // When either indexNum is blank the result is -1, whichever argument is blank, so
                // the first argument is reported as the smaller one.
                ret = -1;
            }
            return ret;
        }
    }

    public static void showOneButtonDialog(Context context, String content,
                                           String buttonText, int contentGravity,
                                           float dialogOffset, boolean cancellable,
                                           ConfirmListener confirmAction) {
        // One-button counterpart of the two-button builders with the same positioning;
        // dialogOffset is a float here, and the dialog is shown but not returned.
        Dialog confirmDialog = new Dialog(context, R.style.POSPassportDialog);
        confirmDialog
                .setContentView(R.layout.dialog_contains_one_button);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelable(cancellable);
        Window window = confirmDialog.getWindow();
        WindowManager.LayoutParams layOutParss = window.getAttributes();
        layOutParss.x = 0;
        layOutParss.y = -dpToPx(context, dialogOffset);
        confirmDialog.onWindowAttributesChanged(layOutParss);
        TextView show_dialog_text_view = (TextView) confirmDialog
                .findViewById(R.id.dialog_content_textview);
        show_dialog_text_view.setText(content);
        show_dialog_text_view.setGravity(contentGravity);
        Button confirmBtn = (Button) confirmDialog
                .findViewById(R.id.btnDialogOK);
        if (!TextUtils.isEmpty(buttonText)) {
            confirmBtn.setText(buttonText);
        }
        confirmBtn.setOnClickListener(new OneButtonDialogClickListener(confirmDialog, confirmAction));
        confirmDialog.show();
    }

    public static void showOneButtonTitledDialog(Context context, String title,
                                                 String content, String buttonText, int contentGravity,
                                                 float dialogOffset, boolean cancellable,
                                                 ConfirmListener confirmAction) {
        Dialog confirmDialog = new Dialog(context, R.style.POSPassportDialog);
        confirmDialog
                .setContentView(R.layout.dialog_contains_one_button_with_title);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelable(cancellable);
        Window window = confirmDialog.getWindow();
        WindowManager.LayoutParams layOutParss = window.getAttributes();
        layOutParss.x = 0;
        layOutParss.y = -dpToPx(context, dialogOffset);
        confirmDialog.onWindowAttributesChanged(layOutParss);
        // A title view sits above the content, and both take contentGravity.
        TextView show_dialog_text_view1 = (TextView) confirmDialog
                .findViewById(R.id.dialog_content_title);
        show_dialog_text_view1.setText(title);
        show_dialog_text_view1.setGravity(contentGravity);

        TextView show_dialog_text_view = (TextView) confirmDialog
                .findViewById(R.id.dialog_content_textview);
        show_dialog_text_view.setText(content);
        show_dialog_text_view.setGravity(contentGravity);
        Button confirmBtn = (Button) confirmDialog
                .findViewById(R.id.btnDialogOK);
        if (!TextUtils.isEmpty(buttonText)) {
            confirmBtn.setText(buttonText);
        }
        confirmBtn.setOnClickListener(new DialogDismissListener(confirmDialog, confirmAction));
        confirmDialog.show();
    }

    public static Dialog showTitledTwoButtonDialog(Context context, String title,
                                                   String content, String leftText, String rightText, int l, int r,
                                                   int contentGravity, int dialogOffset, boolean cancellable,
                                                   View.OnClickListener confirmAction, View.OnClickListener cancelAction) {
        // Takes plain View.OnClickListener callbacks instead of ConfirmListener and wraps each,
        // together with its button, in the same listener classes showGiveUpDialog uses. leftText
        // and colour l go to OK, rightText and colour r to cancel.
        Dialog confirmDialog = new Dialog(context, R.style.POSPassportDialog);
        confirmDialog
                .setContentView(R.layout.dialog_contains_two_button_with_title);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelable(cancellable);
        Window window = confirmDialog.getWindow();
        WindowManager.LayoutParams layOutParss = window.getAttributes();
        layOutParss.x = 0;
        layOutParss.y = -dpToPx(context, dialogOffset);
        confirmDialog.onWindowAttributesChanged(layOutParss);
        TextView show_dialog_text_view1 = (TextView) confirmDialog
                .findViewById(R.id.dialog_title_textview);
        // Only the content text receives contentGravity; the title keeps the gravity set in the
        // layout.
        show_dialog_text_view1.setText(title);
        TextView show_dialog_text_view = (TextView) confirmDialog
                .findViewById(R.id.dialog_content_textview);
        show_dialog_text_view.setText(content);
        show_dialog_text_view.setGravity(contentGravity);
        Button cancelBtn = (Button) confirmDialog
                .findViewById(R.id.btnDialogCancel);
        cancelBtn.setTextColor(r);
        if (!TextUtils.isEmpty(rightText)) {
            cancelBtn.setText(rightText);
        }
        cancelBtn.setOnClickListener(new DismissViewClickListener(confirmDialog, cancelAction, cancelBtn));
        Button confirmBtn = (Button) confirmDialog
                .findViewById(R.id.btnDialogOK);
        confirmBtn.setTextColor(l);
        if (!TextUtils.isEmpty(leftText)) {
            confirmBtn.setText(leftText);
        }
        confirmBtn.setOnClickListener(new DismissPositiveClickListener(confirmDialog, confirmAction, confirmBtn));
        confirmDialog.show();
        return confirmDialog;
    }

    /**
     * 隐藏软键盘
     *
     * @param context
     */
    public static void hideKeyboard(Activity context) {
        // Any failure, including a NullPointerException when no view has focus, is caught and only
        // printed, so callers get no error.
        try {
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(context.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * bundleToString:(将Bundle对象转化成String)<br/>
     *
     * @param bundle
     * @return
     */
    public static String bundleToString(Bundle bundle) {
        // Writes each entry as key:value followed by a semicolon, for example "a:1;b:x;". Values
        // print through string conversion, so null prints as "null", and entry order follows the
        // Bundle's key set.
        StringBuilder sb = new StringBuilder("");

        for (String key : bundle.keySet()) {
            sb.append(key);
            sb.append(":");
            sb.append(bundle.get(key));
            sb.append(";");
        }

        return sb.toString();
    }
}
