/*
 * Gson model of one wallet ledger row. Credit and debit arrive as separate text fields, and unlike
 * GetCWalletdetailsItem the row carries no running balance.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

public class WalletLedgerItem {

	@SerializedName("TransactionDate")
	private String transactionDate;

	@SerializedName("CrAmount")
	private String crAmount;

	@SerializedName("DrAmount")
	private String drAmount;

	@SerializedName("Narration")
	private String narration;

	public String getTransactionDate() {
		return transactionDate;
	}

	public String getCrAmount() {
		return crAmount;
	}

	public String getDrAmount() {
		return drAmount;
	}

	public String getNarration() {
		return narration;
	}
}
