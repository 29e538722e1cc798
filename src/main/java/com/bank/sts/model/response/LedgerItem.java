package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * One row of an account's ledger. Amounts come as text with two decimals; a debit row has CrAmount "0.00".
 */
public class LedgerItem {

	@SerializedName("Ddate")
	private String ddate;

	@SerializedName("CrAmount")
	private String crAmount;

	@SerializedName("DrAmount")
	private String drAmount;

	@SerializedName("Paymentmode")
	private String paymentmode;

	@SerializedName("Balance")
	private String balance;

	public String getDdate() {
		return ddate;
	}

	public String getCrAmount() {
		return crAmount;
	}

	public String getDrAmount() {
		return drAmount;
	}

	public String getPaymentmode() {
		return paymentmode;
	}

	public String getBalance() {
		return balance;
	}
}
