/*
 * Posted by ResponseCallback when the body parses to null; reports onFailure with code 12, an
 * empty method and the call's tag.
 */
package app.helper;

public class FailurePostRunnable implements Runnable {
      public final ResponseCallback caller;

      public FailurePostRunnable(ResponseCallback responseCallback) {
          this.caller = responseCallback;
      }

      @Override
      public void run() {
          caller.callback.onFailure(12, "请求失败", "", caller.tag);
      }
  }
