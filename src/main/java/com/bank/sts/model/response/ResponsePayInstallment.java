/*
 * Gson model holding only the PayInstallment reply's status text, null when absent.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

public class ResponsePayInstallment {

	@SerializedName("Response")
	private String response;

	public String getResponse() {
		return response;
	}
}
