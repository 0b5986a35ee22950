/*
 * Runs one request off the UI thread and reports the outcome through a TransportCallback.
 * onPreExecute may show a loading dialog, and doInBackground then collects device risk info with
 * the PayManager token, builds the request bytes, exchanges them over SocketTransport and parses
 * the reply into responseClass. Exceptions are returned as the result, not thrown, so
 * onPostExecute routes on the result's runtime type. A BaseResponse goes to onResponse or onError,
 * a ConnectTimeoutException to onTimeout, and a NetworkException clears the session and shows a
 * dialog whose confirm resets PayManager.
 */
package app.pay.session;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.net.ConnectTimeoutException;
import app.net.ErrorCodeException;
import app.net.NetworkException;
import app.net.SocketTransport;
import app.net.TransportCallback;
import app.device.risk.DeviceRiskInfo;

import com.chinaums.pppay.R;
import com.chinaums.pppay.net.base.BaseResponse;

public final class PayRequestTask extends AsyncTask<Void, SocketTransport.Progress, Object> {
    public final ServiceClient client;
    public final boolean showLoading;// 是否显示加载对话框
    public final Context context;//显示dialog的载体
    /**
     * Index 0 is used for the loading text and the SENDING progress toast, 1 for other stages and
     * 2 for RECEIVING.
     */
    public final int[] messageIds;//提示窗口显示的消息内容ID
    public final boolean cancelable;// 显示的对话框是否可以用返回按钮取消
    public final String path;
    public final ServiceClient.Timeout dataType;
    public final Class responseClass;//请求返回结果的JavaBean映射
    /**
     * Stays null until onPreExecute creates it, and is set back to null by dismissLoadingDialog.
     */
    public ToastUtil.LoadingDialog loadingDialog;
    public final DeviceRiskInfo request;
    public final TransportCallback callback;

    public PayRequestTask(ServiceClient client, boolean showLoading, Context context, int[] relationId, DeviceRiskInfo device, String path, ServiceClient.Timeout dataType, Class cls, TransportCallback callback) {
        super();
        this.client = client;
        this.showLoading = showLoading;
        this.context = context;
        this.messageIds = relationId;
        // Always false here, so the loading dialog ignores the back button.
        this.cancelable = false;
        this.request = device;
        this.path = path;
        this.dataType = dataType;
        this.responseClass = cls;
        this.callback = callback;
    }

    /**
     * @return 解析后的响应数据，出错时返回捕获的异常
     */
    @Override
    public Object doInBackground(Void... voids) {
        Object result;
        try {
            PayTaskCallback task = new PayTaskCallback(this);
            //获取设备风险信息(一系列设备信息)
            this.request.collectRiskInfo(PayManager.getInstance().token);
            // Risk info is collected into this.request before it is turned into request bytes, so
            // the collected values go out with the request.
            byte[] response = ServiceClient.buildRequest(this.request, this.path);
            // The bytes are then exchanged with dataType's value and the PayTaskCallback listener,
            // and the reply is parsed into responseClass.
            ServiceClient.getClient(this.client);
            //从网络接收返回数据
            response = SocketTransport.exchange(response, this.dataType.getValue(), task);
            //提取返回数据的Bean封装
            result = ServiceClient.parseResponse(response, this.responseClass, this.path);
        } catch (Exception e) {
            // The exception itself becomes the result so onPostExecute can pick a callback by its
            // type.
            result = e;
            this.dismissLoadingDialog();
            Log.d("", "Exception:" + e.getMessage());
        }
        return result;
    }

    /**
     * Static bridge to the protected publishProgress; each call leads to onProgressUpdate on the
     * UI thread.
     */
    public static void postProgress(PayRequestTask task, SocketTransport.Progress... progresses) {
        task.publishProgress(progresses);
    }

    @Override
    public void onPreExecute() {
        try {
            if (this.showLoading) {
                if (this.context != null) {
                    // A finishing Activity gets no dialog, while a non-Activity context always
                    // proceeds; an empty messageIds array throws here and ends in the outer
                    // catch's toast.
                    if (!(this.context instanceof Activity) || !((Activity) this.context).isFinishing()) {
                        //获取正在加载的提示内容
                        String msg = this.context.getResources().getText(this.messageIds[0]).toString();
                        this.loadingDialog = new ToastUtil.LoadingDialog(this.context, msg, this.cancelable);
                        // A failed show is only logged, and loadingDialog stays set so the later
                        // dismiss still runs.
                        try {
                            this.loadingDialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            this.dismissLoadingDialog();
            ToastUtil.showToast(this.context, e.getMessage());
        }
    }

    /**
     * Does nothing when showLoading is false or no dialog exists, and nulling the field makes a
     * repeat call a no-op.
     */
    public void dismissLoadingDialog() {
        if (this.showLoading) {
            if (this.loadingDialog != null) {
                this.loadingDialog.dismiss();
                this.loadingDialog = null;
            }
        }
    }

    //接收到的网络数据
    @Override
    public void onPostExecute(Object data) {
        try {
            // Branches are tested in order and each returns, so a result matching several
            // instanceof checks takes the first; unmatched non-null types fall through to the
            // empty-response error.
            if (data != null) {
                //如果返回的BaseResponse包含错误信息则显示
                if (data instanceof BaseResponse) {
                    BaseResponse response = (BaseResponse) data;
                    boolean hasError = false;
                    // If hasError itself throws, onError gets a null code and that exception's
                    // message.
                    try {
                        hasError = response.hasError();
                    } catch (Exception e) {
                        this.callback.onError(this.context, null, e.getLocalizedMessage(), response);
                        return;
                    }
                    if (hasError) {
                        this.callback.onError(this.context, response.getErrorCode(), response.getErrorMessage(), response);
                        return;
                    }
                    this.callback.onResponse(this.context, response);
                    return;
                }
                //如果请求超时
                if (data instanceof ConnectTimeoutException) {
                    this.callback.onTimeout(this.context);
                    return;
                }
                //如果异常
                if (data instanceof ErrorCodeException) {
                    ErrorCodeException error = (ErrorCodeException) data;
                    this.callback.onError(this.context, error.getErrorCode(), error.getMessage(), null);
                    return;
                }
                //如果会话异常
                if (data instanceof NetworkException) {
                    // The session is cleared before the dialog appears, and the callback is not
                    // told about this outcome.
                    PayManager.clearSession();
                    String message = this.context.getResources().getString(R.string.ppplugin_session_timeout_prompt);
                    String confirmText = this.context.getResources().getString(R.string.confirm);
                    PayUtils.showOneButtonDialog(this.context, message, confirmText, Gravity.CENTER, 30.0F, false, new DismissCallback(this));
                    return;
                }
                //没有加载到数据显示空返回错误
                this.callback.onError(this.context, null, PayManager.getString(R.string.empty_response), null);
                return;
            }
            // A null result is reported as a communication error.
            this.callback.onError(this.context, null, this.context.getResources().getString(R.string.comunication_error), null);
            return;
        } catch (Exception e) {
            // Reached when a callback throws; the message is toasted and a generic empty-response
            // error is sent.
            ToastUtil.showToast(this.context, e.getMessage());
            this.callback.onError(this.context, null, PayManager.getString(R.string.empty_response), null);
        } finally {
            // finally also runs after every early return above, so each path ends with the dialog
            // dismissed.
            if (this.showLoading) {
                this.dismissLoadingDialog();
                Log.d("ddebug", "正常隐藏 dialogLoading.dismiss();");
            }
        }
    }

    @Override
    public void onProgressUpdate(SocketTransport.Progress[] progresses) {
        // Fewer than three ids turns off progress toasts entirely.
        if (this.messageIds.length >= 3) {
            // Only the newest of a batch of progress values is shown; for example 40 percent while
            // RECEIVING shows messageIds[2] with "40%".
            SocketTransport.Progress prog = progresses[progresses.length - 1];
            String progString = prog.percent + "%";

            SocketTransport.Stage stage = prog.state;
            if (stage == SocketTransport.Stage.SENDING) {
                ToastUtil.showToastById(this.context, this.messageIds[0], progString);
            } else if (stage == SocketTransport.Stage.RECEIVING) {
                ToastUtil.showToastById(this.context, this.messageIds[2], progString);
            } else {
                ToastUtil.showToastById(this.context, this.messageIds[1], progString);
            }
        }
    }
}
