/*
 * Manages password fields backed by native buffers and the keypad activity that fills them.
 * addEditText registers a field with native code. startKeypad initialises the native pad,
 * registers a local broadcast receiver once and launches the keypad activity. setCurrentEditText
 * points native input at a field by its list index. KeypadView's broadcasts return through
 * KeypadReceiver, which passes counts to the listener and to the current field; finish, cancel and
 * closeKeypad unregister the receiver, so the next start registers a new one.
 */
package app.keypad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.chinaums.securitykeypad.NatvieHelper;
import com.chinaums.securitykeypad.SKEditText;
import com.chinaums.securitykeypad.SecurityKeypadActivity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public class SecurityKeypad {
	// 用于存储 SKEditText
	public ArrayList<SKEditText> editTexts = new ArrayList<SKEditText>();
	// 密码键盘监听器
	public KeypadCallback listener = null;
	// 广播
	public static String BROADCAST_ACTION = "SecurityKeypad";

	public static String EXTRA_ACTION = "action_key";

	public static String EXTRA_COUNT = "count_key";

	public static String VALUE_CLICK = "click";

	public static String VALUE_DELETE = "delete";

	public static String VALUE_FINISH = "finish";

	public static String VALUE_CANCEL = "cancle";

	public Context context = null;

	public LocalBroadcastManager broadcastManager = null;

	public BroadcastReceiver receiver = null;

	public SKEditText currentEditText = null;
	// 密码长度
	public static int passwordLength = 6;

	public void startKeypad(Activity pContext) {
		if (pContext != null) {
			context = pContext;
			// context is assigned before the native init, so it stays set even when init fails and
			// the method returns early.
			int retCode = NatvieHelper.InitPad(pContext, context.getAssets());
			if (retCode != 0) {
				KeypadErrors.showError(pContext, retCode);
				return;
			}
			// 注册广播
			KeypadLog.log("SecurityKeypad", "registKeypadReceiver");
			// A non-null manager means the receiver is still registered, so repeated starts add no
			// duplicates.
			if (broadcastManager == null) {
				broadcastManager = LocalBroadcastManager.getInstance(pContext);
				receiver = new KeypadReceiver();
				IntentFilter filter = new IntentFilter();
				filter.addAction(BROADCAST_ACTION);
				broadcastManager.registerReceiver(receiver, filter);
			}

			pContext.startActivity(new Intent(pContext, SecurityKeypadActivity.class));
			// If no field is chosen yet, the first registered field becomes current, so its
			// password length applies.
			if (currentEditText == null && !editTexts.isEmpty()) {
				currentEditText = editTexts.get(0);
			}
			if (currentEditText != null) {
				passwordLength = currentEditText.getPasswordLength();
			}
		} else {
			if (KeypadLog.debug) {
				Log.e("SecurityKeypad", "context error!");
			}
		}
	}

	/**
	 * 关闭密码键盘
	 * 
	 * @param pContext Context
	 */
	public void closeKeypad(Activity pContext) {
		Activity activity = null;
		try {
			// Finds the first non-paused activity by reading the framework's internal
			// ActivityThread records through reflection. If the lookup throws, the trace is
			// printed and only the receiver is unregistered.
			Class activityThreadClass = Class.forName("android.app.ActivityThread");
			final Method method = activityThreadClass.getMethod("currentActivityThread");
			Object activityThread = method.invoke(null);
			Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
			activitiesField.setAccessible(true);
			Map activities = ((Map) activitiesField.get(activityThread));
			for (Object activityRecord : activities.values()) {
				Class activityRecordClass = activityRecord.getClass();
				Field pausedField = activityRecordClass.getDeclaredField("paused");
				pausedField.setAccessible(true);
				if (!pausedField.getBoolean(activityRecord)) {
					Field activityField = activityRecordClass.getDeclaredField("activity");
					activityField.setAccessible(true);
					activity = (Activity) activityField.get(activityRecord);
					break;
				}
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
		// Only a SecurityKeypadActivity is finished; any other foreground activity stays open.
		if (activity != null && activity instanceof SecurityKeypadActivity) {
			activity.finish();
		}
		unRegistKeypadReceiver();
	}

	/**
	 * 添加密码键盘输入框
	 * 
	 * @param pEditText {@link SKEditText}
	 * @return 0=成功，-1=密码箱添加输入框失败
	 */
	public int addEditText(SKEditText pEditText) {
		if (pEditText != null) {
			// The native slot is added before the field joins the list, so the field's list index
			// is the index that setCurrentEditText later passes to native code; a null field
			// returns 0 and changes nothing.
			if (NatvieHelper.AddSKEditText() == -1) {
				if (KeypadLog.debug) {
					Log.e("SecurityKeypad", "NatvieHelper.AddSKEditText fail!");
				}
				return -1;
			}
			// 设置触发密码键盘事件
			pEditText.setSecurityKeypad(this);
			// 将 SKEditText 添加到密码键盘管理集合中
			editTexts.add(pEditText);
		}
		return 0;
	}

	/**
	 * 获取版本号
	 * 
	 * @return 版本号
	 */
	public String getVersion() {
		return String.valueOf(NatvieHelper.GetVersion());
	}

	/**
	 * 设置当前密码输入框
	 * 
	 * @param pSKEditText SKEditText
	 */
	public void setCurrentEditText(SKEditText pSKEditText) {
		currentEditText = pSKEditText;
		KeypadLog.log("SecurityKeypad", "mCurentSKEditText.length=" + editTexts.size()
				+ ", mSKEditTextList.indexOf(editText)=" + editTexts.indexOf(pSKEditText));

		// indexOf gives -1 for a field that was never added, and that value is passed on as is. A
		// nonzero result is toasted through the context set by startKeypad; nothing shows while
		// that context is null.
		int retCode = NatvieHelper.SetCurrentPasswordBuffer(editTexts.indexOf(pSKEditText));
		if (retCode != 0) {
			KeypadErrors.showError(context, retCode);
		}
	}

	/**
	 * 释放密码键盘本地资源
	 * 
	 */
	public void releaseNativeResource() {
		NatvieHelper.ReleaseNativeResource();
	}

	/**
	 * 准备密码键盘：清空本地密码缓冲，下一次输入从空开始
	 */
	public void prepare() {
		NatvieHelper.InitBuffer();
	}

	public SecurityKeypad() {
		// Each construction clears the native buffer and fills the error-message table.
		NatvieHelper.InitBuffer();
		KeypadErrors.initErrorMessages();
		KeypadLog.log("SecurityKeypad", "SecurityKeypad");
	}

	/**
	 * 注销广播
	 */
	public final void unRegistKeypadReceiver() {
		KeypadLog.log("SecurityKeypad", "unRegistKeypadReceiver");
		// Both references are nulled together, so startKeypad registers again next time; a second
		// call does nothing.
		if (receiver != null && broadcastManager != null) {
			broadcastManager.unregisterReceiver(receiver);
			broadcastManager = null;
			receiver = null;
		}
	}

	/**
	 * 广播接收器
	 * <p>
	 * 通过广播通知开发者密码键盘事件
	 */
	final class KeypadReceiver extends BroadcastReceiver {
		public KeypadReceiver() {
		}

		@Override
		@SuppressLint("NewApi")
		public final void onReceive(Context receiverContext, Intent intent) {
			if (intent.getAction().equals(BROADCAST_ACTION)) {
				String keypadAction = intent.getExtras().getString(EXTRA_ACTION);
				KeypadLog.log("SecurityKeypad", "keypadAction=" + keypadAction);
				// Every branch requires a listener; without one, events are dropped and the field
				// is not updated either.
				if ((VALUE_CLICK.equals(keypadAction)) && (listener != null)) {
					int size = intent.getExtras().getInt(EXTRA_COUNT);
					listener.onClick(size);
					if (currentEditText != null) {
						currentEditText.onPasswordClick(size);
					}
				} else if ((VALUE_DELETE.equals(keypadAction)) && (listener != null)) {
					int size = intent.getExtras().getInt(EXTRA_COUNT);
					listener.onDelete(size);
					if (currentEditText != null) {
						currentEditText.onPasswordDelete(size);
					}
				} else if ((VALUE_FINISH.equals(keypadAction)) && (listener != null)) {
					// Finish and cancel unregister first, so no later broadcast arrives until
					// startKeypad registers again.
					unRegistKeypadReceiver();
					listener.onFinish();
				} else if ((VALUE_CANCEL.equals(keypadAction)) && (listener != null)) {
					unRegistKeypadReceiver();
					listener.onCancel();
				}
			}
		}
	}

}
