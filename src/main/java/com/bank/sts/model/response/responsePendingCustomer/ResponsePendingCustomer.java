/*
 * Wraps a pending-customer reply: a status string plus the templst array, each element
 * deserialized by Gson into a TemplstItem.
 */
package com.bank.sts.model.response.responsePendingCustomer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponsePendingCustomer {

	@SerializedName("response")
	private String response;

	@SerializedName("templst")
	private List<TemplstItem> templst;

	public String getResponse() {
		return response;
	}

	public List<TemplstItem> getTemplst() {
		return templst;
	}
}
