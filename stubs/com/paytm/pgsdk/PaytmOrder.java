// Stand-in for the Paytm All-in-One SDK's com.paytm.pgsdk.PaytmOrder (served by no Maven registry):
// the order a transaction is started for. The token and callback URL only matter to a real gateway.
package com.paytm.pgsdk;

public class PaytmOrder {
    private final String orderId;
    private final String mid;
    private final String amount;

    public PaytmOrder(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
        this.orderId = orderId;
        this.mid = mid;
        this.amount = amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getMid() {
        return mid;
    }

    public String getAmount() {
        return amount;
    }
}
