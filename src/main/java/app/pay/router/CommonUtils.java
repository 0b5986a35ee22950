/*
 * Static helpers for the payment module. They cover hex and byte conversion, string padding,
 * DESede, AES-CBC and chunked RSA encryption, length-prefixed framing, JSON response strings, view
 * animation and tint helpers, and a block of public static session fields. The crypto helpers
 * build on one another: rsaEncryptChunked cuts input into 100-byte pieces and joins the
 * rsaEncryptBlock outputs, and decryptDesEde widens short keys through extendTo24Bytes.
 * submitPaymentRequest reads the static token into its request, so that field must be filled
 * before the call.
 */
package app.pay.router;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;

import app.common.CardPayResponseHandler;
import app.common.PayUtils;
import app.common.ToastUtil;
import app.core.NetworkUtil;
import app.pay.callback.CallbackRegistry;
import app.net.TransportCallback;
import app.device.risk.DeviceRiskInfo;
import app.pay.model.AccountInfo;
import app.pay.session.ServiceClient;
import app.util.StringUtil;

import com.google.android.material.circularreveal.CircularRevealWidget;

import com.chinaums.pppay.R;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.net.action.GetStrCodeAndTokenAction;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.crypto.AsymmetricBlockCipher;
import org.spongycastle.crypto.encodings.PKCS1Encoding;
import org.spongycastle.crypto.engines.RSAEngine;
import org.spongycastle.crypto.params.RSAKeyParameters;

/**
 * 工具类
 */
public final class CommonUtils {

    /**
     * 计算MD5并转为16进制字符串
     *
     * @param bytes     待计算的数据
     * @param upperCase 是否输出大写字母
     * @return MD5的16进制字符串
     */
    public static String md5Hex(byte[] bytes, boolean upperCase) {
        try {
            // Each digest byte becomes two hex digits, so the 16-byte MD5 result always yields a
            // 32-character string.
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(bytes);
            byte[] resultByte = messageDigest.digest();

            StringBuilder strBuilder = new StringBuilder();
            // Masking matters for negative bytes: -1 would otherwise give "ffffffff" from
            // toHexString instead of "ff".
            for (byte b : resultByte) {
                //转为无符号整数
                int intTmp = b & 0xff;
                //将其转换为16进制字符串
                String hexDigits = Integer.toHexString(intTmp);
                if (upperCase)
                    hexDigits = hexDigits.toUpperCase();
                // Values below 16 give a single digit, for example 0x0a gives "a", so a leading
                // "0" keeps every byte at exactly two characters.
                if (hexDigits.length() == 1) {
                    strBuilder.append("0");
                }
                strBuilder.append(hexDigits).append("");
            }
            return strBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            // The checked exception is rethrown unchecked, so callers need no try block.
            throw new RuntimeException(e);
        }
    }

    public static boolean isVideoUri(Uri uri) {
        return uri.getPathSegments().contains("video");
    }

    /**
     * 校验字符串非空
     *
     * @param value 待校验的字符串
     * @return 原字符串
     */
    @NonNull
    public static String checkNotEmpty(@Nullable String value) {
        // Null and "" are both rejected, because TextUtils.isEmpty treats them alike.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        return value;
    }

    /**
     * 校验条件，不满足时抛出IllegalArgumentException
     *
     * @param expression 条件
     * @param message    异常信息
     */
    public static void checkArgument(boolean expression, @NonNull String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * 校验对象非null，为null时抛出NullPointerException
     *
     * @param reference 待校验的对象
     * @param message   异常信息
     * @return 原对象
     */
    @NonNull
    public static <T> T checkNotNull(@Nullable T reference, @NonNull String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /**
     * Adds a do-nothing ValueAnimator whose duration is the longest duration plus start delay
     * among the animators, so the set spans its slowest child. Example: 300 ms with 100 ms delay
     * and 500 ms with no delay give a 500 ms filler.
     */
    public static void playTogetherWithMaxDuration(AnimatorSet revealAnimator, List<Animator> animators) {
        long maxDuration = 0;
        int animatorCount = animators.size();
        for (int i = 0; i < animatorCount; i++) {
            Animator animator = animators.get(i);
            maxDuration = Math.max(maxDuration, animator.getDuration() + animator.getStartDelay());
        }
        ValueAnimator bgAnimator = ValueAnimator.ofInt(0, 0);
        bgAnimator.setDuration(maxDuration);
        // The caller's list is changed in place, so it must be modifiable; an immutable list
        // throws UnsupportedOperationException.
        animators.add(0, bgAnimator);
        revealAnimator.playTogether(animators);
    }

    @Nullable
    public static PorterDuffColorFilter createColorFilter(
            Drawable drawable,
            @Nullable ColorStateList tintList,
            @Nullable PorterDuff.Mode tintMode) {
        // If either the tint list or the mode is missing, no filter is made and the caller gets
        // null.
        if (tintList == null || tintMode == null) {
            return null;
        }

        // The color is picked for the drawable's current state set; it falls back to transparent
        // when no state matches.
        final int color = tintList.getColorForState(drawable.getState(), Color.TRANSPARENT);
        return new PorterDuffColorFilter(color, tintMode);
    }

    public static boolean isMediaContentUri(Uri uri) {
        // Null-safe. The uri must have both the content scheme and the MediaStore authority, so
        // content URIs from other providers return false.
        return (uri != null) && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    /**
     * Linearly interpolate the floating point value "interpolation" to determine a corresponding
     * value between start and stop.
     *
     * @param start         start value
     * @param stop          stop value
     * @param interpolation fraction between start and stop
     */
    public static float lerp(float start, float stop, float interpolation) {
        // Example: lerp(10, 20, 0.25) = 0.25*20 + 0.75*10 = 12.5; fractions outside 0..1
        // extrapolate beyond start or stop.
        return interpolation * stop + (1.0f - interpolation) * start;
    }

    public static boolean initialized = false;

    /**
     * Mutable session and device values shared across the process. submitPaymentRequest reads
     * token, terminalId and signature from here.
     */
    public static String phoneNumber;
    public static String accountNo;
    public static String mobile;
    public static String usrsysid;
    public static String token;
    public static String sessionId;
    public static String signature;
    public static String merchantId;
    public static String terminalId;
    public static Location location;
    public static String deviceId;
    public static String userId;
    public static String channel;
    public static String appVersion;
    public static String version;
    /**
     * Null until assigned.
     */
    public static CallbackRegistry.ResultCallback callback = null;
    public static String payerName;
    public static String bankCode;
    public static long timestamp;
    public static Method reflectMethod;

    public static String sourceUrl;

    public static float distance(float x1, float y1, float x2, float y2) {
        // Euclidean distance; hypot avoids overflow in the squared terms. Example: (0,0) to (3,4)
        // gives 5.
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    public static float maxCornerDistance(float x, float y, float w, float h, float cx, float cy) {
        // Distances run from (x, y) to the four points (w,h), (cx,h), (cx,cy) and (w,cy).
        float d1 = distance(x, y, w, h);
        float d2 = distance(x, y, cx, h);
        float d3 = distance(x, y, cx, cy);
        float d4 = distance(x, y, w, cy);
        float max = d1;
        // The chain keeps d1 unless a later distance beats it and every other candidate, so the
        // largest of the four is returned. Example: x=y=cx=cy=0 and w=h=10 give d1≈14.14, d2=10,
        // d3=0, d4=10, so the result is 14.14.
        if (d2 > max && d2 > d3 && d2 > d4) {
            max = d2;
        } else if (d3 > max && d3 > d4) {
            max = d3;
        } else if (d4 > max) {
            max = d4;
        }
        return max;
    }

    /**
     * Returns the drawable for the specified styleable resource.
     *
     * @param a the styled attributes to read from
     */
    @Nullable
    public static Drawable getStyledDrawable(Context context, TypedArray a, @StyleableRes int
            index) {
        // A referenced resource id is loaded through AppCompatResources first. An inline value, a
        // zero id or a null lookup falls back to the TypedArray's own getDrawable.
        if (a.hasValue(index)) {
            int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }

        return a.getDrawable(index);
    }

    @Nullable
    public static ColorStateList getColorStateList(Context context, TypedArray a, @StyleableRes int
            index) {
        // Same fallback order as getStyledDrawable, applied to color state lists.
        if (a.hasValue(index)) {
            int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value =
                        AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }

        return a.getColorStateList(index);
    }

    /**
     * Converts a tint mode value to a PorterDuff mode.
     *
     * @param value     the tint mode value to convert
     * @param defaultMd the default mode to return if no match is found
     * @return the PorterDuff mode corresponding to the value
     */
    public static PorterDuff.Mode toPorterDuffMode(int value, PorterDuff.Mode defaultMd) {
        // Only the six listed codes map to a mode. Any other code, such as 0 or 7, returns
        // defaultMd unchanged, which may itself be null.
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMd;
        }
    }

    public static boolean isRtl(View view) {
        // ViewCompat reads the view's resolved layout direction.
        return (ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL);
    }

    /**
     * 创建圆形揭示动画
     *
     * @param target    目标控件
     * @param centerX   圆心x坐标
     * @param centerY   圆心y坐标
     * @param endRadius 结束半径
     */
    public static Animator createCircularReveal(CircularRevealWidget target,
                                                float centerX,
                                                float centerY,
                                                float endRadius) {
        // This animator moves the widget's RevealInfo toward the end circle. It runs in parallel
        // with the framework reveal, which animates the clipping.
        ObjectAnimator revealInfoAnimator = ObjectAnimator.ofObject(
                target,
                CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
                CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
                new CircularRevealWidget.RevealInfo(centerX, centerY, endRadius));
        int sdkInt = Build.VERSION.SDK_INT;
        CircularRevealWidget.RevealInfo revealInfo = target.getRevealInfo();
        // The widget's current RevealInfo supplies the start radius, so it must be set before this
        // call; a radius of 0 makes the reveal grow from a point.
        if (revealInfo == null) {
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        }
        float startRadius = revealInfo.radius;
        // The center is truncated to int for the framework call, so 12.7 becomes 12, while the
        // property animator keeps the float values.
        Animator circularRevealAnimator = ViewAnimationUtils.createCircularReveal(
                (View) target, (int) centerX, (int) centerY, startRadius, endRadius);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(revealInfoAnimator, circularRevealAnimator);
        return set;
    }

    /**
     * 解密
     *
     * @param data 待解密的数据
     * @param key  秘钥
     * @return 解密后的数据
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     */
    public static byte[] decryptDesEde(byte[] data, byte[] key)
            throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // 密钥不足24位的，用前8位补足
        byte[] key24Bytes = key;
        // Keys shorter than 24 bytes get their first 8 bytes appended, so a 16-byte key K1K2
        // becomes K1K2K1.
        if (key.length < 24) {
            key24Bytes = extendTo24Bytes(key);
        }
        final DESedeKeySpec secretKeySpec = new DESedeKeySpec(key24Bytes);
        final SecretKey secretKey = SecretKeyFactory.getInstance("DESede").generateSecret(secretKeySpec);
        // ECB with NoPadding: the data length must be a multiple of 8 or doFinal throws
        // IllegalBlockSizeException, and no padding is stripped from the output. padToBlockSize
        // produces input of that shape.
        Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        return cipher.doFinal(data);
    }

    public static final Key createDesEdeKey(byte[] key)
            throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
        // DESedeKeySpec needs at least 24 bytes and uses only the first 24; a shorter array throws
        // InvalidKeyException, because this method does not extend the key.
        final DESedeKeySpec secretKeySpec = new DESedeKeySpec(key);
        return SecretKeyFactory.getInstance("DESede").generateSecret(secretKeySpec);
    }


    /**
     * 自动补位，向右补空格
     *
     * @param text 待自动补位的文本
     * @param max  最大长度
     */
    public static String padRight(String text, int max) {
        // Null becomes max spaces, longer text is cut to its first max characters, and shorter
        // text is right-padded. Example: padRight("ab", 5) gives "ab   ".
        if (text == null)
            text = repeat(" ", max);
        else if (text.length() > max)
            text = text.substring(0, max);
        else if (text.length() < max) {
            text = StringUtil.newBuilder(text).append(repeat(" ", max - text.length())).toString();
        }
        return text;
    }


    /**
     * 用"0"补齐位数
     *
     * @param text      需要格式化的字符串
     * @param length    目标长度
     * @param direction 0 为前补零，1 为后补零
     */
    public static String zeroPad(String text, int length, int direction) {
        // Text already at or over length is returned unchanged, never cut. A direction other than
        // 0 or 1 also returns it unpadded.
        return padString(text, length, direction, '0');
    }


    /**
     * 从start位置起每隔frequence个字符插入分隔符，并删除其他位置的分隔符
     *
     * @param frame     原字符串
     * @param start     第一个分隔符的位置
     * @param frequence 分隔符之间的字符数
     * @param spChar    分隔符
     */
    public static String insertAtIntervals(String frame, int start, int frequence, char spChar) {
        // Separator slots fall at start, start+frequence+1, start+2*(frequence+1) and so on,
        // because each separator added shifts later positions by one. Example: "12345678", start
        // 4, frequence 4 gives "1234 5678".
        StringBuilder buffer = new StringBuilder(frame);
        int offset = 0;
        for (int i = 0; i < buffer.length(); i++) {
            if (i == offset * frequence + start + offset) {
                if (spChar != buffer.charAt(i)) {
                    buffer.insert(i, spChar);
                }
                offset++;
            } else {
                // A separator found off a slot is deleted and the scan restarts from index 0 with
                // the count reset. Example: "12 345678" first becomes "12345678", then "1234
                // 5678".
                if (spChar == buffer.charAt(i)) {
                    buffer.deleteCharAt(i);
                    i = -1;
                    offset = 0;
                }
            }
        }

        return buffer.toString();
    }


    /**
     * 复制字符串
     *
     * @param text  待复制的字符串
     * @param count 次数
     */
    public static String repeat(String text, int count) {
        // Count must not be negative, or the capacity is negative and the StringBuffer constructor
        // throws; a count of 0 gives "".
        StringBuffer buffer = new StringBuffer(text.length() * count);
        while (count-- > 0) {
            buffer.append(text);
        }
        return buffer.toString();
    }


    /**
     * 补齐字符串
     *
     * @param text      原字符串
     * @param max       目标长度
     * @param direction 0 为前补，1 为后补
     * @param empty     补位字符
     */
    public static String padString(String text, int max, int direction, char empty) {
        // Pads one character per pass until the length reaches max. Example: padString("42", 5, 0,
        // '0') gives "00042", and direction 1 gives "42000".
        if (direction == 0) {
            while (text.length() < max) {
                text = empty + text;
            }
        } else if (direction == 1) {
            while (text.length() < max) {
                text = text + empty;
            }
        }
        return text;
    }


    /**
     * 随机生成指定长度的数字字符串
     *
     * @param length 长度
     */
    public static StringBuilder randomDigits(int length) {
        // Each digit comes from a new Random and is 0 to 9, so leading zeros are possible. The
        // builder is returned so the caller can keep appending.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(new Random().nextInt(10));
        }
        return sb;
    }


    /**
     * 16进制字符串转成字符串
     *
     * @param response 16进制字符串
     */
    public static String hexToString(String response) {
        // Each pair of hex digits becomes one char with code 0..255; for example "4142" gives
        // "AB". A trailing odd digit is ignored by the integer division, and a non-hex pair throws
        // NumberFormatException.
        int len = response.length() / 2;
        String appContent = "";
        for (int i = 0; i < len; i++) {
            int iVal = Integer.valueOf(response.substring(i * 2, i * 2 + 2), 16);
            appContent = StringUtil.concat(appContent, String.valueOf((char) iVal));
        }
        return appContent;
    }


    /**
     * 末尾补0，使长度为8的整数倍
     */
    public static byte[] padToBlockSize(byte[] data) {
        // Example: 10 bytes give 1 + 10/8 = 2 blocks, so 16 bytes with the last 6 zero. A length
        // already a multiple of 8, including 0, returns the same array rather than a copy.
        if (data.length % 8 != 0) {
            int paddingRequired = 1 + (data.length / 8);
            byte[] buffer = new byte[paddingRequired * 8];
            System.arraycopy(data, 0, buffer, 0, data.length);
            return buffer;
        }

        return data;
    }


    /**
     * 字节数组转16进制字符串
     *
     * @param bytes 字节数组
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking and the "0" prefix keep every byte at two lowercase digits; for example -1
            // gives "ff" and 5 gives "05".
            String h = Integer.toHexString(bytes[i] & 0xFF);
            if (h.length() < 2)
                h = StringUtil.concat("0", h);
            sb.append(h);
        }
        return sb.toString();
    }


    /**
     * 16进制字符串转字节数组
     *
     * @param hex 16进制字符串
     */
    public static byte[] hexToBytes(String hex) {
        byte[] target = null;
        // Null, an odd length, or any non-hex character returns null instead of throwing.
        if (hex == null) {
            return target;
        }
        if ((hex.length() % 2) != 0) {
            return target;
        }
        target = new byte[hex.length() / 2];
        for (int i = 0; i < hex.length() / 2; i++) {
            char h = hex.charAt(i * 2);
            char l = hex.charAt((i * 2) + 1);
            byte hi = hexCharToNibble(h);
            byte lo = hexCharToNibble(l);
            if ((hi >= 0) && (lo >= 0)) {
                // The high nibble moves up four bits. Example: "fF" gives 15*16 + 15 = 255, stored
                // as the byte -1.
                target[i] = (byte) ((hi << 4) + lo);
            } else {
                return null;
            }
        }

        return target;
    }


    /**
     * 单个字符的hex字符转字节，非法字符返回-1
     *
     * @param c hex字符
     */
    public static byte hexCharToNibble(char c) {
        byte result = (byte) -1;
        if ((c >= '0') && (c <= '9')) {
            result = (byte) (c - '0');
        } else if ((c >= 'a') && (c <= 'f')) {
            // '\n' is 10, so 'a' to 'f' map to 10 to 15. Any character outside the three ranges
            // keeps -1, which hexToBytes treats as invalid.
            result = (byte) (c + '\n' - 'a');
        } else if ((c >= 'A') && (c <= 'F')) {
            result = (byte) (c + '\n' - 'A');
        }

        return result;
    }


    /**
     * 16进制字符串转字节数组，保留前导零
     *
     * @param data 16进制字符串
     */
    public static byte[] hexToUnsignedBytes(String data) {
        // The "10" prefix gives BigInteger a leading 0x10 byte, so leading zero bytes in data
        // survive toByteArray; that byte is then dropped. Example: "00ff" becomes 0x1000ff, then
        // {0x10,0x00,0xff}, then {0x00,0xff}. Empty data yields an empty array.
        BigInteger biginteger = new BigInteger(StringUtil.concat("10", data), 16);
        byte[] arrayOfByte = biginteger.toByteArray();
        byte[] temp = new byte[arrayOfByte.length - 1];
        for (int j = 0; j < temp.length; j++) {
            temp[j] = arrayOfByte[(j + 1)];
        }

        return temp;
    }


    /**
     * 字节数组转int
     *
     * @param data 大端序的4字节数组
     */
    public static int bytesToInt(byte[] data) {
        // Big-endian. Masking after each shift stops sign extension of negative bytes from filling
        // the higher bits. Example: {0,0,1,2} gives 258. Only the first four bytes are read, and
        // fewer than four throws.
        return ((data[3] << 0) & 0xFF)
                | ((data[2] << 8) & 0xFF00)
                | ((data[1] << 16) & 0xFF0000)
                | ((data[0] << 24) & 0xFF000000);
    }


    /**
     * 判断first是否以second开头，任一为空时返回false
     *
     * @param first  源
     * @param second 待比较的前缀
     */
    public static boolean startsWithIgnoreEmpty(String first, String second) {
        // Unlike String.startsWith, an empty prefix returns false here.
        if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
            return first.startsWith(second);
        } else {
            return false;
        }
    }


    /**
     * AES加密过程
     *
     * @param iv     初始向量
     * @param keyExp 密钥
     * @param input  待加密的数据
     * @throws InvalidAlgorithmParameterException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     */
    public static byte[] encryptAesCbc(String iv, String keyExp, byte[] input) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // getBytes uses the platform default charset. The key must come to 16, 24 or 32 bytes and
        // the iv to 16, or init throws. PKCS5 padding rounds the output up to the next block: 20
        // bytes give 32 and 16 bytes give 32.
        SecretKeySpec skeySpec = new SecretKeySpec(keyExp.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));
        byte[] encrypted = cipher.doFinal(input);
        return encrypted;
    }


    /**
     * AES解密过程
     *
     * @param iv     初始向量
     * @param keyExp 密钥
     * @param input  待解密的数据
     * @throws InvalidAlgorithmParameterException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     */
    public static byte[] decryptAesCbc(String iv, String keyExp, byte[] input) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec skeySpec = new SecretKeySpec(keyExp.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Needs the same iv and key used for encryption; a wrong key or damaged data usually fails
        // with BadPaddingException.
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));
        byte[] original = cipher.doFinal(input);
        return original;
    }


    /**
     * RSA公钥加密单个数据块，失败时返回null
     *
     * @param data    待加密的数据
     * @param modulus 模数
     * @param ee      公钥指数
     */
    public static final byte[] rsaEncryptBlock(byte[] data, byte[] modulus, byte[] ee) {
        byte[] outEncrypted = null;
        try {
            // The signum 1 reads both arrays as unsigned, so a modulus whose top byte is 0x80 or
            // more stays positive.
            final BigInteger n = new BigInteger(1, modulus);
            final BigInteger e = new BigInteger(1, ee);
            final RSAKeyParameters publicKey = new RSAKeyParameters(false, n, e);
            // PKCS#1 v1.5 allows at most the modulus length minus 11 bytes of input, for example
            // 117 bytes for a 1024-bit key. The 100-byte chunks of rsaEncryptChunked fit under
            // that limit.
            final AsymmetricBlockCipher eng = new PKCS1Encoding(new RSAEngine());
            eng.init(true, publicKey);
            outEncrypted = eng.processBlock(data, 0, data.length);
        } catch (Exception e) {
            // Any failure, including input that is too long, returns null instead of throwing.
            return null;
        }
        return outEncrypted;
    }

    /**
     * 将多个二进制字节数组拼接成一个
     *
     * @param arrays 待拼接的字节数组，null项被跳过
     */
    public static final byte[] concatBytes(byte[][] arrays) {
        int len = 0;
        // A first pass sizes the buffer exactly, so the backing array returned below has no spare
        // bytes; null entries add nothing.
        for (int i = 0; i < arrays.length; i++) {
            if (arrays[i] != null) {
                len += arrays[i].length;
            }
        }
        ByteBuffer buffer = ByteBuffer.allocate(len);
        for (int i = 0; i < arrays.length; i++) {
            if (arrays[i] != null) {
                buffer.put(arrays[i]);
            }
        }
        buffer.flip();
        byte[] result = buffer.array();
        buffer.clear();
        return result;
    }

    /**
     * RSA公钥加密，数据按100字节分块加密后拼接
     *
     * @param data    待加密的数据
     * @param modulus 模数
     * @param ee      公钥指数
     */
    public static final byte[] rsaEncryptChunked(byte[] data, byte[] modulus, byte[] ee) {
        byte[] outEncrypted = null;
        // Input of up to 100 bytes is one block; larger input is cut into 100-byte pieces.
        // Example: 250 bytes give 3 pieces of 100, 100 and 50, each encrypted separately and then
        // joined.
        if (data.length <= 100) {
            outEncrypted = rsaEncryptBlock(data, modulus, ee);
        } else {
            int splitSize;
            if (data.length % 100 == 0) {
                splitSize = data.length / 100;
            } else {
                splitSize = data.length / 100 + 1;
            }

            byte[][] splits = new byte[splitSize][];
            ByteBuffer buffer = ByteBuffer.wrap(data);
            for (int i = 0; i < splits.length; i++) {
                int lenght = 100;
                // Only the last piece can be shorter, and it takes the remainder.
                if (i == splits.length - 1 && data.length % 100 != 0) {
                    lenght = data.length % 100;
                }
                splits[i] = new byte[lenght];
                buffer.get(splits[i]);
            }
            buffer.clear();

            byte[][] enSplits = new byte[splits.length][];
            for (int i = 0; i < splits.length; i++) {
                enSplits[i] = rsaEncryptBlock(splits[i], modulus, ee);
            }

            int len = 0;
            for (int i = 0; i < enSplits.length; i++) {
                // A piece whose encryption returned null is left out of the joined output, so it
                // shrinks by one block.
                if (enSplits[i] != null) {
                    len += enSplits[i].length;
                }
            }
            buffer = ByteBuffer.allocate(len);
            for (int i = 0; i < enSplits.length; i++) {
                if (enSplits[i] != null) {
                    buffer.put(enSplits[i]);
                }
            }
            buffer.flip();
            outEncrypted = buffer.array();
            buffer.clear();
        }
        return outEncrypted;
    }

    /**
     * 在数据前加上4字节的大端序长度头
     *
     * @param data 原始数据
     */
    public static final byte[] withLengthPrefix(byte[] data) {
        // Writes a 4-byte big-endian length and then the data. Example: 300 bytes give the header
        // 00 00 01 2C.
        ByteBuffer buffer = ByteBuffer.allocate(data.length + 4);
        int len = data.length;
        byte[] lenData = new byte[]{(byte) ((len & 0xff000000) >> 24),
                (byte) ((len & 0x00ff0000) >> 16), (byte) ((len & 0x0000ff00) >> 8),
                (byte) (len & 0xff)};
        buffer.put(lenData);
        buffer.put(data);
        buffer.flip();
        byte[] resData = buffer.array();
        buffer.clear();
        return resData;
    }

    /**
     * 扩展为24位的key，用原始key的前8位补足
     *
     * @param source 原始key，不足24位的
     * @return 扩展为24位的key
     */
    public static byte[] extendTo24Bytes(byte[] source) {
        // Copies the first 8 bytes of source. A source shorter than 8 bytes throws
        // BufferUnderflowException.
        final byte[] destBytes = new byte[8];
        final ByteBuffer destBuffer = ByteBuffer.wrap(source);
        destBuffer.get(destBytes);
        destBuffer.clear();

        final ByteBuffer outBuffer = ByteBuffer.allocate(24);
        // A source longer than 16 bytes overflows the 24-byte buffer. One between 8 and 16 bytes
        // leaves zero bytes at the end.
        outBuffer.put(source);
        outBuffer.put(destBytes);
        outBuffer.flip();
        final byte[] outBytes = outBuffer.array();
        outBuffer.clear();

        return outBytes;
    }

    /**
     * 返回组装完成的响应字符串
     */
    public static String toJsonResponse(int statusCode, String message) {
        // A null message removes the key, giving {"status":n}.
        JSONObject resObj = new JSONObject();
        try {
            resObj.put("status", statusCode);
            resObj.put("message", message);
        } catch (JSONException e) {
        }
        return resObj.toString();
    }

    /**
     * 返回组装完成的错误响应字符串
     */
    public static String toErrorJson(String message) {
        JSONObject resObj = new JSONObject();
        try {
            // Same shape as toJsonResponse with status fixed at -1.
            resObj.put("status", -1);
            resObj.put("message", message);
        } catch (JSONException e) {
        }
        return resObj.toString();
    }

    /**
     * 获取json中的值，如果不存在返回空字符串，
     */
    public static String getSafeString(JSONObject object, String key) {
        try {
            // A missing key or a JSON null gives "".
            if (object.isNull(key)) {
                return "";
            }
            // "memo" is returned raw. Other values go through Html.fromHtml, which decodes
            // entities and drops tags, so "a&amp;b" gives "a&b".
            if (key.equals("memo")) {
                return object.getString(key);
            } else {
                return Html.fromHtml(object.getString(key)).toString();
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取当前网络类型：2G/3G/4G/WIFI/unknown
     *
     * @param nSubType 为手机网络类型
     * @return 网络类型
     */
    public static String getNetworkType(int nSubType) {
        // The Wi-Fi check comes first, so the mobile subtype is ignored while on Wi-Fi.
        if (NetworkUtil.isWifi()) {
            return "WIFI";
        }
        switch (nSubType) {
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            // LTE is the only code mapped to 4G; any code not listed returns "unknown".
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            default:
                return "unknown";
        }
    }

    /**
     * 发起GetStrCodeAndToken请求，钱包支付时校验银行代码
     */
    public static void submitPaymentRequest(Context context, AccountInfo info, TransportCallback callBack) {
        GetStrCodeAndTokenAction.Request request = new GetStrCodeAndTokenAction.Request();
        request.token = token;
        String currentTerminalId = terminalId;
        String cardNum = info.cardNum;
        String cardBankCode = info.bankCode;
        String cardNumber = WelcomeActivity.cardNumber;
        String currentSignature = signature;
        String payPassword = WelcomeActivity.payPassword;
        if (!PayUtils.isBlank(WelcomeActivity.smsCode)) {
            String smsCode = WelcomeActivity.smsCode;
        }
        if (!PayUtils.isBlank(WelcomeActivity.bankMobile)) {
            String bankMobile = WelcomeActivity.bankMobile;
        }

        // The checks apply only when paymentMedium is not "9". When it is "8", the bank code must
        // be "9901", or a toast is shown and the method returns without sending a request.
        if (TextUtils.isEmpty(info.paymentMedium) || !info.paymentMedium.equals("9")) {
            // 钱包支付时校验银行代码
            if (!TextUtils.isEmpty(info.paymentMedium) && info.paymentMedium.equals("8")) {
                if (TextUtils.isEmpty(info.bankCode) || !info.bankCode.equals("9901")) {
                    ToastUtil.showToast(context, context.getResources().getString(R.string.ppplugin_dialog_purse_bankcode_error));
                    return;
                }
            } else if ((TextUtils.isEmpty(info.paymentMedium) || !"6".equals(info.paymentMedium))
                    && !info.cardType.equals("1") && !info.cardType.equalsIgnoreCase("c") && !info.cardType.equals("0")) {
                info.cardType.equalsIgnoreCase("d");
            }
        }
        ServiceClient.Timeout timeOut = ServiceClient.Timeout.SLOW;
        // When the caller passes no callback, a CardPayResponseHandler built from the same
        // AccountInfo handles the response.
        if (null == callBack) {
            callBack = new CardPayResponseHandler(info);
        }
        // Sent with the SLOW timeout; the reply is parsed as GetStrCodeAndTokenAction.Response and
        // handed to callBack.
        ServiceClient.sendRequest(context, request, timeOut, GetStrCodeAndTokenAction.Response.class, callBack);
    }

    /**
     * 是否是合法大小
     */
    public static boolean isValidSize(int width, int height) {
        // Width may be at most 512 and height at most 384, so (512, 384) passes and (513, 1)
        // fails. Integer.MIN_VALUE on either side is rejected, while other negative values pass.
        if (Integer.MIN_VALUE == width || Integer.MIN_VALUE == height || width > 512 || height > 384) {
            return false;
        }
        return true;
    }
}
