package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

public class GetEWalletdetailsItem {

	@SerializedName("Balance")
	private String balance;

	@SerializedName("TransDate")
	private String transDate;

	@SerializedName("CrAmount")
	private String crAmount;

	@SerializedName("DrAmount")
	private String drAmount;

	@SerializedName("Narration")
	private String narration;

	public String getBalance() {
		return balance;
	}

	public String getTransDate() {
		return transDate;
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
