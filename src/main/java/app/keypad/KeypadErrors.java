/*
 * Maps native keypad error codes to user-facing messages and shows them as short toasts.
 */
package app.keypad;

import android.content.Context;
import android.widget.Toast;

import java.util.HashMap;

public final class KeypadErrors {
    /**
     * 密码键盘错误信息
     */
    public static HashMap<Integer, String> ERROR_MESSAGES = new HashMap<Integer, String>();

    /**
     * Must run before showError, or every code falls back to the unknown-error text; the
     * SecurityKeypad constructor calls it, and repeat calls only overwrite the same entries.
     */
    public static void initErrorMessages() {
        ERROR_MESSAGES.put(4096, "密码键盘资源asset读取错误!");
        ERROR_MESSAGES.put(4097, "密码键盘资源asset读取错误!");
        ERROR_MESSAGES.put(4098, "密码键盘图片读取错误!");
        ERROR_MESSAGES.put(4099, "密码键盘图片创建错误!");
        ERROR_MESSAGES.put(4100, "密码键盘图片内存不足!");
        ERROR_MESSAGES.put(4352, "密码键盘图片索引错误!");
        ERROR_MESSAGES.put(4353, "密码键盘图片信息读取错误!");
        ERROR_MESSAGES.put(4354, "密码键盘图片格式错误!");
        ERROR_MESSAGES.put(4355, "密码键盘图片无法锁定!");
        ERROR_MESSAGES.put(4609, "密码键盘输入框切换错误!");
    }

    public static void showError(Context pContext, int errorCode) {
        if (pContext == null) {
            return;
        }
        String errMsg = ERROR_MESSAGES.get(errorCode);
        if (errMsg == null || errMsg.equals("")) {
            errMsg = "未知错误";
        }
        // Example: code 4098 shows its message followed by " (4098)".
        Toast.makeText(pContext, errMsg + " (" + errorCode + ")", Toast.LENGTH_SHORT).show();
    }
}
