/*
 * Queries the SMS inbox newest first and keeps messages from one fixed sender or with an empty
 * address. For each message it checks the date against a window starting at startTime and extracts
 * a code with a regex. It returns the code whose message date is closest to startTime.
 * startPolling sets that window and starts an SmsPollThread, which calls extractCode repeatedly
 * and shares the polling flag with this object.
 */
package app.common;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsReader {
    public Context context;
    public long startTime = 0;
    /**
     * The loop flag read by SmsPollThread, which clears it when it finishes; startPolling sets it
     * back to true.
     */
    public boolean polling = true;

    public SmsReader(Context context) {
        this.context = context;
        this.startTime = 0;
    }

    public interface Callback2 {
       
    }

    /**
     * Returns an empty string, not null, when no message matches, the cursor is null or the query
     * throws SQLiteException.
     */
    public final String extractCode() {
        StringBuilder stringBuilder = new StringBuilder();
        Cursor cur;
        try {
            ContentResolver cr = context.getContentResolver();
            String[] projection = new String[] { "", "address", "person", "body", "date", "type" };
            Uri uri = Uri.parse("content://sms/inbox");
            cur = cr.query(uri, projection, null, null, "date desc");
            // Keys are distances in ms from startTime, so the TreeMap's first key belongs to the
            // message closest to the window start; a later row with the same distance overwrites
            // the earlier code.
            Map<Long, String> verifycodeTimeMap = new TreeMap<>();
            long msgDate;
            if (cur != null) {
                if (cur.moveToFirst()) {
                    int nameColumn = cur.getColumnIndex("person");
                    int phoneNumberColumn = cur.getColumnIndex("address");
                    int smsbodyColumn = cur.getColumnIndex("body");
                    int dateColumn = cur.getColumnIndex("date");
                    int typeColumn = cur.getColumnIndex("type");
                    do {
                        String protocol = cur.getString( nameColumn);
                        String phoneNumber = cur.getString(phoneNumberColumn);
                        String smsBody = cur.getString(smsbodyColumn);
                        msgDate = Long.parseLong(cur.getString(dateColumn));

                        if ("95534".equals(phoneNumber) || "".equals(phoneNumber)) {
                            long intervalTime = msgDate - startTime;
                            // With startTime 0 or less every message qualifies; otherwise, for
                            // example, startTime 100000 accepts dates from 100000 through 280000
                            // inclusive.
                            if (startTime <= 0 || (intervalTime >= 0 && intervalTime <= 60000 * 3)) {
                                String verifyCode = null;
                                Pattern p = Pattern.compile("");//此处填写短信验证码的正则
                                Matcher m = p.matcher(smsBody);
                                if (m.find()) {
                                    verifyCode = m.group(1);
                                }
                                if (!TextUtils.isEmpty(verifyCode)) {
                                    verifycodeTimeMap.put(Math.abs(intervalTime), verifyCode);
                                }
                            }
                        }
                    } while (cur.moveToNext());
                }

                cur.close();
                if (!verifycodeTimeMap.isEmpty()) {
                    // firstKey is the smallest distance, so only one code is returned even if
                    // several messages matched.
                    stringBuilder.append(verifycodeTimeMap.get(((TreeMap<Long, String>) verifycodeTimeMap).firstKey()));
                }
            }
        } catch (SQLiteException ignored) {
        }
        return stringBuilder.toString();
    }

    @SuppressWarnings("WeakerAccess")
    public void startPolling(long startTime, Handler handler, Callback2 callback) {
        // Without both a handler and a callback no thread starts and polling keeps its previous
        // value.
        if (callback == null || handler == null) {
            return;
        }
        if (startTime > 0) {
            // Moves the window start ten seconds earlier, so a message dated just before the
            // caller's timestamp still counts; 50000 becomes 40000, accepting 40000 through
            // 220000.
            this.startTime = startTime - 10000;
        }
        // Re-arms the flag so a reader whose earlier poll ended can poll again.
        this.polling = true;
        SmsPollThread fetcher = new SmsPollThread(this, "getSmsMessageThread", handler, callback);
        fetcher.start();
    }

}
