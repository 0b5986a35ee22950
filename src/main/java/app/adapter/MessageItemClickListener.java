/*
 * Handles a tap on one message row. When the adapter has a click listener, it posts a ReloadEvent
 * on the default EventBus and hides the row's status icon. It then passes the view and the row
 * position to the listener, treated as an AppMessageItemClickListener.
 */
package app.adapter;

import android.view.View;

import app.listener.AppMessageItemClickListener;

import app.event.ReloadEvent;

import com.qz.tongxun.adapter.AppMessageAdapter;

public class MessageItemClickListener implements View.OnClickListener {

   public final AppMessageAdapter adapter;
   public final AppMessageAdapter.ViewHolder holder;
   /**
    * Captured at bind time and passed unchanged to the listener.
    */
   public final int position;

   public MessageItemClickListener(AppMessageAdapter adapter, AppMessageAdapter.ViewHolder holder, int position) {
      this.adapter = adapter;
      this.holder = holder;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      if (this.adapter.clickListener != null) {
         org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadEvent());
         this.holder.iv_status.setVisibility(View.GONE);
         ((AppMessageItemClickListener) this.adapter.clickListener).onItemClick(view, this.position);
      }

   }
}
