// Stand-in (stubs/): the PhonePe intent SDK's payment request (the server's signed body, checksum and endpoint).
package com.phonepe.intent.sdk.api;

public class B2BPGRequest {
    public final String data;
    public final String checksum;
    public final String url;

    B2BPGRequest(String data, String checksum, String url) {
        this.data = data;
        this.checksum = checksum;
        this.url = url;
    }
}
