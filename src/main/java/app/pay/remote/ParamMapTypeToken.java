/*
 * Gson type token for Map<String, String>, used to read payWithFastPay's JSON parameters.
 */
package app.pay.remote;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

// 用于从json取出Bundle
public final class ParamMapTypeToken extends TypeToken<Map<String, String>> {
    public ParamMapTypeToken(final PayJsInterface jsInterface) {}
}
