/*
 * Runnable that, when run, refreshes the cards of its owner handler's activity through
 * SelectBankCardActivity.refreshCards.
 */
package app.pay.callback;

import com.chinaums.pppay.SelectBankCardActivity;

/**
 * 删除之后刷新界面
 * 
 */
public final class RefreshCardListTask implements Runnable {
    public final RemoveBindCardHandler owner;

    public RefreshCardListTask(RemoveBindCardHandler h){
        owner = h;
    }

	@Override
	public void run() {
		SelectBankCardActivity.refreshCards(owner.activity);
	}

}
