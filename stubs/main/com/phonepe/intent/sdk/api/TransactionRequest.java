// Stand-in (stubs/): the PhonePe SDK's transaction request (not served): the request body the merchant built.
package com.phonepe.intent.sdk.api;

public class TransactionRequest {
    public final String data;

    public TransactionRequest(String data) {
        this.data = data;
    }
}
