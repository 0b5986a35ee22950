/*
 * Writes info-level log lines only while the static debug flag is true.
 */
package app.keypad;

import android.util.Log;

public final class KeypadLog {
	public static boolean debug = false;
	
	public static void log(String tag, String message){
		if(debug){
			Log.i(tag, message);
		}
	}
}
