package app.pay.remote;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

// 用于插件完成后取回结果Bundle
public final class ResultMapTypeToken extends TypeToken<Map<String, String>> {}
