/*
 * Stand-in for the Baidu Union ad SDK's landing-page screen settings (the SDK is not served by any
 * registry here). Stand-in ads open no landing page, so the colour theme changes nothing.
 */
package com.baidu.mobads;

public final class AppActivity {

    private AppActivity() {
    }

    public enum ActionBarColorTheme {
        ACTION_BAR_BLUE_THEME
    }

    public static void setActionBarColorTheme(ActionBarColorTheme theme) {
    }
}
