/*
 * Draws a keypad as a 3-by-4 grid of 12 cells whose images are refilled by native code on each
 * draw; the pressed cell is drawn through a darkening filter. Layout derives the cell size from
 * the view size, and touch handling maps the down and up points to cells. A press that starts and
 * ends in one cell goes to native code, and the result is broadcast locally to SecurityKeypad's
 * receiver as a click, delete or finish event.
 */
package app.keypad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.chinaums.securitykeypad.NatvieHelper;

/**
 * 键盘
 */
public final class KeypadView extends View {
	/** 安键盘图像 */
	public Bitmap[] bitmaps = new Bitmap[12];

	/** 触发单元格行坐标 */
	public int downRow;
	/** 触发单元格列坐标 */
	public int downCol;
	/** 点击事件触发后的X坐标 */
	public int downX;
	/** 点击事件触发后的Y坐标 */
	public int downY;
	/** 点击事件释放后的X坐标 */
	public int upX;
	/** 点击事件释放后的Y坐标 */
	public int upY;
	/** 当前触摸的X坐标 */
	public int touchX;
	/** 当前触摸的Y坐标 */
	public int touchY;

	/** 当前点击的键盘 */
	public int pressedIndex = -1;

	/** 单元格宽度 */
	public int cellWidth = 0;
	/** 单元格高度 */
	public int cellHeight = 0;
	/** 安全键盘x边距 */
	public int marginX = 10;
	/** 安全键盘y边距 */
	public int marginY = 0;
	/** 屏幕宽度 */
	public int screenWidth;
	/** 屏幕高度 */
	public int screenHeight;

	public Activity activity = null;
	/** 振动 */
	public Vibrator vibrator = null;
	/** 背景色 */
	public int backgroundColor;

	/**
	 * Scales red, green and blue by 0.9 and keeps alpha, so the pressed key appears about 10%
	 * darker.
	 */
	public float[] colorMatrix = { 0.9f, 0, 0, 0, 0, 0, 0.9f, 0, 0, 0, 0, 0, 0.9f, 0, 0, 0, 0, 0,
			1.0f, 0 };
	public ColorMatrixColorFilter colorFilter;
	public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public Rect srcRect = new Rect(0, 0, 250, 112);
	public Rect dstRect = new Rect(0, 0, cellWidth, cellHeight);

	public KeypadView(final Context pContext) {
		super(pContext);

		vibrator = null;
		backgroundColor = 0xddddddff;
		DisplayMetrics metric = new DisplayMetrics();
		// The context must be an Activity, or the cast throws; its display supplies the screen
		// size used by onMeasure.
		Activity activity = (Activity) pContext;
		activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
		screenWidth = metric.widthPixels;
		screenHeight = metric.heightPixels;

		colorFilter = new ColorMatrixColorFilter(colorMatrix);
		paint.setColorFilter(colorFilter);

		this.activity = activity;
		if (this.activity != null) {
			vibrator = (Vibrator) this.activity.getSystemService(Context.VIBRATOR_SERVICE);
		}
		for (int i = 0; i < 12; i++) {
			if (bitmaps[i] == null) {
				bitmaps[i] = Bitmap.createBitmap(250, 112, Bitmap.Config.RGB_565);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onDraw(final Canvas pCanvas) {
		pCanvas.drawColor(backgroundColor);
		srcRect.left = 0;
		srcRect.top = 0;
		srcRect.right = 250;
		srcRect.bottom = 112;

		dstRect.left = 0;
		dstRect.top = 0;
		dstRect.right = cellWidth;
		dstRect.bottom = cellHeight;

		for (int i = 0; i < 12; i++) {
			// Native code fills each bitmap on every draw; a nonzero code is toasted, but the cell
			// is still drawn.
			int retCode = NatvieHelper.RenderBitmap(bitmaps[i], i);
			if (retCode != 0) {
				KeypadErrors.showError(activity, retCode);
			}
			// Row-major placement with 1-pixel gaps. Index 7 is column 1, row 2, so left = marginX
			// + cellWidth + 1 and top = marginY + 2 * (cellHeight + 1).
			dstRect.left = marginX + (i % 3) * (cellWidth + 1);
			dstRect.top = marginY + (i / 3) * (cellHeight + 1);
			dstRect.right = dstRect.left + cellWidth;
			dstRect.bottom = dstRect.top + cellHeight;
			if (pressedIndex == i) {
				pCanvas.drawBitmap(bitmaps[i], srcRect, dstRect, paint);
			} else {
				pCanvas.drawBitmap(bitmaps[i], srcRect, dstRect, null);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onLayout(final boolean changed, final int left, final int top, final int right,
			final int bottom) {
		// Example: a 1080-pixel view with marginX 10 on the first layout gives (1080 - 20) / 3 =
		// 353 pixels per cell.
		cellWidth = (getWidth() - marginX * 2) / 3;
		cellHeight = (getHeight() - marginY * 2) / 4;
		srcRect.left = 0;
		srcRect.top = 0;
		srcRect.right = 250;
		srcRect.bottom = 112;
		dstRect.left = 0;
		dstRect.top = 0;
		dstRect.right = cellWidth;
		dstRect.bottom = cellHeight;
		// 修正边距
		marginX = 0;
		marginY = 0;
		super.onLayout(changed, left, top, right, bottom);
		KeypadLog.log("NativeView", "BITMAP_WIDTH = " + cellWidth + ", BITMAP_HEIGHT = "
				+ cellHeight);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		KeypadLog.log("NativeView", "onMeasure mScreenWidth=" + screenWidth + ", mScreenHeight="
				+ screenHeight);
		// Ignores the measure specs and always takes the full screen width and a third of the
		// screen height.
		setMeasuredDimension(screenWidth, screenHeight / 3);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean onTouchEvent(final MotionEvent pMotionEvent) {
		KeypadLog.log("NativeView", "onTouchEvent mCurrX=" + touchX + ", mCurrY=" + touchY);
		touchX = (int) pMotionEvent.getX();
		touchY = (int) pMotionEvent.getY();
		switch (pMotionEvent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = touchX;
			downY = touchY;
			downCol = (downX - marginX) / cellWidth;
			downRow = (downY - marginY) / cellHeight;

			// Row-major index, so row 2, column 1 gives 7; onDraw tints that cell while the finger
			// stays down.
			pressedIndex = downCol + downRow * 3;
			break;
		case MotionEvent.ACTION_UP:
			upX = touchX;
			upY = touchY;
			int col = (downX - marginX) / cellWidth;
			int row = (downY - marginY) / cellHeight;

			int upCol = (upX - marginX) / cellWidth;
			int upRow = (upY - marginY) / cellHeight;

			// 按下与抬起落在同一单元格
			if ((col == upCol) && (row == upRow)) {
				// 震动
				if (vibrator != null) {
					// Vibrates for any press that begins and ends in one cell, including index 9,
					// which triggers nothing.
					vibrator.vibrate(100);
				}
				pressedIndex = col + row * 3;

				KeypadLog.log("NativeView", "onTouchEvent mClickIndex=" + pressedIndex);
				// Indices 0 to 8 and 10 are digit keys; 9 does nothing, and 11 deletes.
				if ((pressedIndex >= 0 && pressedIndex <= 8) || pressedIndex == 10) {

					if (pressedIndex == 10) {
						// 将0键的位置10修正为索引9
						pressedIndex -= 1;
					}
					int size = NatvieHelper.ClickPad(pressedIndex);
					Intent i = new Intent(SecurityKeypad.BROADCAST_ACTION);
					i.putExtra(SecurityKeypad.EXTRA_ACTION, SecurityKeypad.VALUE_CLICK);
					i.putExtra(SecurityKeypad.EXTRA_COUNT, size);
					LocalBroadcastManager.getInstance(activity).sendBroadcast(i);

					// When the native count reaches passwordLength, a finish event follows the
					// click and the hosting activity closes.
					if (size == SecurityKeypad.passwordLength) {// 密码完成
						i = new Intent(SecurityKeypad.BROADCAST_ACTION);
						i.putExtra(SecurityKeypad.EXTRA_ACTION, SecurityKeypad.VALUE_FINISH);
						LocalBroadcastManager.getInstance(activity).sendBroadcast(i);
						activity.finish();
					}
				} else if (pressedIndex == 11) {
					// Passes index 11 to native code; the returned count goes out in the delete
					// broadcast.
					int deleteSize = NatvieHelper.DeletePassword(pressedIndex);
					Intent i = new Intent(SecurityKeypad.BROADCAST_ACTION);
					i.putExtra(SecurityKeypad.EXTRA_ACTION, SecurityKeypad.VALUE_DELETE);
					i.putExtra(SecurityKeypad.EXTRA_COUNT, deleteSize);
					LocalBroadcastManager.getInstance(activity).sendBroadcast(i);
				}
			}
			// Clears the highlight after every release, whether or not a key fired.
			pressedIndex = -1;
			break;
		default:
			return true;
		}
		invalidate();
		return true;
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		for (int i = 0; i < 12; i++) {
			if (bitmaps[i] != null) {
				// Nulling the slot keeps a later detach from recycling the same bitmap twice.
				bitmaps[i].recycle();
				bitmaps[i] = null;
			}
		}
	}
}
