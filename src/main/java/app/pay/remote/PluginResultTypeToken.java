/*
 * Gson type token for Map<String, String>, used by the two-argument pppayPluginFinish.
 */
package app.pay.remote;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class PluginResultTypeToken extends TypeToken<Map<String, String>> {}
