/*
 * Keeps the code-entry EditText and its Button together in one SmsReader.Callback2 object, so
 * other code can reach both through it.
 */
package app.common;

import android.widget.Button;
import android.widget.EditText;

import com.chinaums.pppay.util.TimerButton;

/**
 * 输入框和按钮UI持有者
 */

public class CodeInputHolder implements SmsReader.Callback2 {

    public final EditText inputText;
    public final Button actionButton;

    public CodeInputHolder(TimerButton timerButton, EditText editText, Button button) {
        this.inputText = editText;
        this.actionButton = button;
    }
}
