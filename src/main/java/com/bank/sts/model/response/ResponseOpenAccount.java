/*
 * Gson model of the OpenAccount reply: Response is the status text and the other fields describe
 * the opened account. Any key absent from the reply leaves its getter returning null.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

public class ResponseOpenAccount {

	@SerializedName("Response")
	private String response;

	@SerializedName("CustomerName")
	private String customerName;

	@SerializedName("AcType")
	private String acType;

	@SerializedName("AccountNo")
	private String accountNo;

	public String getResponse() {
		return response;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getAcType() {
		return acType;
	}

	public String getAccountNo() {
		return accountNo;
	}
}
