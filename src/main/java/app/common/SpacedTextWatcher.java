/*
 * Keeps a digits-only EditText laid out in four-character groups. beforeTextChanged records the
 * old length and space count and empties the buffer. onTextChanged copies the new text and decides
 * whether to reformat. afterTextChanged strips spaces, rebuilds the text in chunks of four through
 * StringUtil.concat, shifts the cursor by the number of newly added group breaks, and writes the
 * result back.
 */
package app.common;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

import app.util.StringUtil;

public class SpacedTextWatcher implements TextWatcher {
    public EditText editText;
    public int currentLength;
    public int prevLength;
    public int cursorPos;
    public StringBuffer rawText = new StringBuffer();

    public boolean formatPending = false;
    public String formatted = "";
    public int spaceCount = 0;

    public SpacedTextWatcher(EditText field) {
        editText = field;
        editText.setKeyListener(new DigitsKeyListener());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        currentLength = s.length();
        // rawText was emptied in beforeTextChanged, so after this append it holds just the current
        // full text.
        rawText.append(s.toString());

        // when lengths are the same, the change was due to spaces being added
        // so don't reformat the box
        formatPending = currentLength != prevLength && currentLength > 3 && !formatPending;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatPending) {
            // remember the current cursor position
            cursorPos = editText.getSelectionEnd();

            // remove the existing spaces added by an earlier reformat
            for (int i = 0; i < rawText.length(); ) {
                // The index advances only when nothing is deleted, so runs of adjacent spaces are
                // all removed.
                if (rawText.charAt(i) == ' ')
                    rawText.deleteCharAt(i);
                else
                    i += 1;
            }

            String numStr = rawText.toString();
            EditText num = editText;

            formatted = "";
            int i = 0;
            int spaceNum = 0;
            // For "123456789", chunks 0-4 and 4-8 are added at i=4 and i=8, and at the last index
            // the tail "9" is appended, giving spaceNum 2; for "1234" only the tail step runs and
            // spaceNum stays 0.
            for (; i < numStr.length(); i++) {
                if (i % 4 == 0 && i != 0) {
                    formatted = StringUtil.concat(new StringBuilder(), formatted, numStr.substring(i - 4, i), "");
                    spaceNum++;
                }
                if (i == numStr.length()-1) {
                    formatted = formatted + numStr.substring(i - i % 4, numStr.length());
                }
            }

            // adjust cursor position for any spaces added before that point
            if (spaceNum > spaceCount)
                cursorPos += spaceNum - spaceCount;

            // out of bounds adjustments
            if (cursorPos > formatted.length())
                cursorPos = formatted.length();
            else if (cursorPos < 0)
                cursorPos = 0;

            // setText re-enters these callbacks while formatPending is still true, so the nested
            // onTextChanged computes false and no second reformat happens before the flag is reset
            // below.
            editText.setText(formatted);
            Selection.setSelection(editText.getText(), cursorPos);

            formatPending = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        formatted = "";

        prevLength = s.length();
        if (rawText.length() > 0)
            rawText.delete(0, rawText.length());

        spaceCount = 0;
        // spaceCount is later compared with the new chunk count to decide how far to move the
        // cursor.
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == ' ') {
                spaceCount++;
            }
        }
    }
}
