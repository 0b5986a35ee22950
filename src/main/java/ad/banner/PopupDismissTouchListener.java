/*
 * Touch listener for ConvertPopupWindow's content view that dismisses the popup when a touch is
 * released above the top of fl_root. It consumes every touch it sees.
 */
package ad.banner;

import android.view.MotionEvent;
import android.view.View;

import com.qz.tongxun.R;

/**
 * 弹窗点击监听
 */
public class PopupDismissTouchListener implements View.OnTouchListener{
    public final ConvertPopupWindow popup;

    public PopupDismissTouchListener(ConvertPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v,MotionEvent event) {
        // 抬起位置在内容区域上方时关闭弹窗
        int  popupHeight = ConvertPopupWindow.contentViewOf(popup).findViewById(R.id.fl_root).getTop();
        int y = (int) event.getY();
        if(event.getAction() == MotionEvent.ACTION_UP){
            if(popupHeight > y){
                popup.dismiss();
            }
        }
        return true;
    }

}
