/*
 * Forwards each pay event from the callback registry to its CardService, unpacking the two PayArgs
 * values into CardService.a.
 */
package app.services;


import app.pay.callback.CallbackRegistry;
import app.pay.callback.PayEvents;

import com.chinaums.pppay.service.CardService;

public final class CardServiceListener implements CallbackRegistry.ResultCallback {
    public final CardService service;

    public CardServiceListener(CardService cardService) {
        this.service = cardService;
    }

    @Override
    public final void onEvent(Object event) {
        // The event must be a PayEvents.PayArgs; any other object throws ClassCastException.
        PayEvents.PayArgs payArgs = (PayEvents.PayArgs) event;
        CardService.a(this.service, payArgs.first, payArgs.second);
    }
}
