/*
 * Posted by ResponseCallback for a non-200 code; reports onFailure with code 12, an empty method
 * and the call's tag.
 */
package app.helper;

public class ErrorPostRunnable implements Runnable {
      public final ResponseCallback caller;

      public ErrorPostRunnable(ResponseCallback responseCallback) {
          this.caller = responseCallback;
      }

      @Override
      public void run() {
          caller.callback.onFailure(12, "请求失败", "", caller.tag);
      }
  }
