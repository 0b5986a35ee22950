package com.qz.tongxun;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start command (see README): runs StartRun, which launches WelcomeActivity under
 * Robolectric against the server stand-in, prints the texts the screen shows and writes a PNG.
 */
public class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartRun.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
