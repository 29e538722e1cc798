/*
 * Gson model of one request row. The eight annotated fields arrive as server text and expose only
 * getters, while expand is the one field with a setter.
 */
package com.bank.sts.model.response.walletRequestDetail;

import com.google.gson.annotations.SerializedName;

/** One wallet top-up request; expand is the row's open/closed state on screen. */
public class ResultItem {

	@SerializedName("Name")
	private String name;

	@SerializedName("Paymentdate")
	private String paymentdate;

	@SerializedName("Amount")
	private String amount;

	@SerializedName("Filepath")
	private String filepath;

	@SerializedName("LoginId")
	private String loginId;

	@SerializedName("Paymentmode")
	private String paymentmode;

	@SerializedName("Status")
	private String status;

	@SerializedName("TransactionId")
	private String transactionId;

	/**
	 * Not annotated, but Gson still reads and writes it under the name expand because it is not
	 * transient. It is false after each parse unless the reply carries that key, so rows start
	 * closed and lose their open state on reload.
	 */
	private boolean expand;

	public String getName() {
		return name;
	}

	public String getPaymentdate() {
		return paymentdate;
	}

	public String getAmount() {
		return amount;
	}

	public String getFilepath() {
		return filepath;
	}

	public String getLoginId() {
		return loginId;
	}

	public String getPaymentmode() {
		return paymentmode;
	}

	public String getStatus() {
		return status;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public boolean isExpand() {
		return expand;
	}

	public void setExpand(boolean expand) {
		this.expand = expand;
	}
}
