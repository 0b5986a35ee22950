/*
 * Calls a named JavaScript function in a WebView with one string argument, by loading a
 * javascript: URL built from the name and the escaped argument.
 */
package app.pay.remote;

import android.webkit.WebView;

// 在WebView中执行指定的JavaScript函数调用
public final class JsCallRunnable implements Runnable {
    public final String functionName;
    public final String argument;
    public final WebView webView;

    public JsCallRunnable(final String functionName, final String argument, final WebView webview) {
        this.functionName = functionName;
        this.argument = argument;
        this.webView = webview;
    }

    @Override
    public void run() {
        // 转义参数，避免破坏单引号字符串字面量
        String escaped = argument == null ? null : argument.replace("\\", "\\\\")
                .replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
        // Backslashes are doubled before quotes are escaped, so the added backslashes are not
        // doubled again. Example: name show and argument it's give javascript:show('it\'s').
        StringBuffer url = new StringBuffer();
        url.append("javascript:").append(functionName).append("(");
        // A null argument appends the text null, so the function receives the string 'null'.
        url.append("'").append(escaped).append("'");
        url.append(")");
        webView.loadUrl(url.toString());
    }
}
