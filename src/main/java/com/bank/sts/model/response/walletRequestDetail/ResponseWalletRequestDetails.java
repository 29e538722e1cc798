/*
 * Gson model of the wallet request list reply: a status text and the Result array of ResultItem
 * rows. Result is null when the key is absent.
 */
package com.bank.sts.model.response.walletRequestDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseWalletRequestDetails {

	@SerializedName("Response")
	private String response;

	@SerializedName("Result")
	private List<ResultItem> result;

	public String getResponse() {
		return response;
	}

	public List<ResultItem> getResult() {
		return result;
	}
}
