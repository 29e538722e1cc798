/*
 * Gson model of the wallet balance reply. Balance is parsed as a float, unlike the text amounts
 * elsewhere, and reads 0 when the key is absent.
 */
package com.bank.sts.model.response.walletbalance;

import com.google.gson.annotations.SerializedName;

public class ResponseWalletBalance {

	@SerializedName("Response")
	private String response;

	@SerializedName("Balance")
	private float balance;

	public String getResponse() {
		return response;
	}

	public float getBalance() {
		return balance;
	}
}
