package app.debug.log.kit;

/**
 * Switches for debug logging: whether long texts are logged, and the length of each logged
 * segment (logcat cuts lines of about 4000 characters).
 */
public class LogUtil {

    public static boolean isDebug = true;

    public static int segmentSize = 3000;
}
