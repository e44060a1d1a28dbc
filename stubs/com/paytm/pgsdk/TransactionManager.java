// Stand-in for the Paytm All-in-One SDK's com.paytm.pgsdk.TransactionManager (served by no Maven registry).
// Paytm is a payment gateway: this build has none, so startTransaction opens nothing and reports, on the main
// looper, that the payment was not made (onTransactionCancel with a TXN_FAILURE bundle). A test may set
// responseForTest to have that bundle delivered through onTransactionResponse instead.
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TransactionManager {
    /** Test hook: when not null, startTransaction reports this response instead of "not paid". */
    public static Bundle responseForTest;

    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;
    private String showPaymentUrl;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    public void setShowPaymentUrl(String showPaymentUrl) {
        this.showPaymentUrl = showPaymentUrl;
    }

    public void startTransaction(Activity activity, int requestCode) {
        final Bundle testResponse = responseForTest;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (testResponse != null) {
                callback.onTransactionResponse(testResponse);
                return;
            }
            Bundle response = new Bundle();
            response.putString("ORDERID", order.getOrderId());
            response.putString("MID", order.getMid());
            response.putString("TXNAMOUNT", order.getAmount());
            response.putString("STATUS", "TXN_FAILURE");
            response.putString("RESPMSG", "Payment not made: no payment gateway (" + showPaymentUrl + ") in this build");
            callback.onTransactionCancel("Payment not made", response);
        });
    }
}
