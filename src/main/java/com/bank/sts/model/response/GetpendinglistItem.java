/*
 * Gson model filled from the three named JSON keys and then read-only. Each value comes back as
 * raw text, so the application date keeps the server's format.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * A member registration awaiting approval.
 */
public class GetpendinglistItem {

	@SerializedName("CustomerName")
	private String customerName;

	@SerializedName("AadharCardNo")
	private String aadharCardNo;

	@SerializedName("ApplicationDate")
	private String applicationDate;

	public String getCustomerName() {
		return customerName;
	}

	public String getAadharCardNo() {
		return aadharCardNo;
	}

	public String getApplicationDate() {
		return applicationDate;
	}
}
