/*
 * Small helpers that join strings with + or a StringBuilder, wrap one string in a Bundle, test
 * whether a path exists, and hand out a request parameter map.
 */
package app.util;

import android.os.Bundle;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * String, builder and bundle helpers shared by the app and the payment plug-in.
 */
public class StringUtil {

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder concatBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Appends to the caller's builder, so the builder keeps the added text after the call returns.
     */
    public static String concat(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static String appendToString(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String format(String prefix, Object value) {
        // The value becomes text through string concatenation, so a null value gives prefix +
        // "null".
        return prefix + value;
    }

    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /**
     * The common request parameters; callers add iccid, phone and the request's own fields.
     */
    public static Map<String, String> getParams(Object owner) {
        // Returns a new HashMap on each call, so one caller's added entries never show up in
        // another request's map.
        return new HashMap<>();
    }
}
