/*
 * Gson model of a single ledger entry, with member id, amounts and balance as float and dates,
 * narration and Ledger as Strings. It has getters and no setters, so only Gson fills it. Gson
 * binds keys to the fields declared after the getters, because declaration order does not matter
 * to it.
 */
package com.bank.sts.model.response.ledger;

import com.google.gson.annotations.SerializedName;

public class ResponseWalletLedgerNew {

    @SerializedName("Fk_MemId")
    private float fkMemId;

    public float getFkMemId() {
        return fkMemId;
    }

    public String getResponse() {
        return response;
    }

    public float getCrAmount() {
        return crAmount;
    }

    public float getDrAmount() {
        return drAmount;
    }

    public String getNarration() {
        return narration;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getLedger() {
        return ledger;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public float getBalance() {
        return balance;
    }

    @SerializedName("Response")
    private String response;

    /**
     * A float holds about seven significant digits, so 12345678.9 in the JSON is stored as
     * 12345679.0, and a missing amount key leaves 0.0.
     */
    @SerializedName("CrAmount")
    private float crAmount;

    @SerializedName("DrAmount")
    private float drAmount;

    @SerializedName("Narration")
    private String narration;

    @SerializedName("PaymentDate")
    private String paymentDate;

    @SerializedName("Ledger")
    private String ledger;

    @SerializedName("FromDate")
    private String fromDate;

    @SerializedName("ToDate")
    private String toDate;

    @SerializedName("Balance")
    private float balance;
}
