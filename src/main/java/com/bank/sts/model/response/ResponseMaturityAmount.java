/*
 * Holds the result of a maturity calculation from the server: interest rate, maturity date,
 * maturity amount and profit amount, all as text, plus a status field. Gson fills each field from
 * the key named in its annotation.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

public class ResponseMaturityAmount {

	@SerializedName("IntrestRate")
	private String intrestRate;

	/**
	 * The keys maturitydate and response are lower-case, unlike the others. Gson matches keys
	 * case-sensitively by default, so a reply that uses Response or MaturityDate leaves these
	 * fields null.
	 */
	@SerializedName("maturitydate")
	private String maturityDate;

	@SerializedName("MaturityAmount")
	private String maturityAmount;

	@SerializedName("ProfitAmount")
	private String profitAmount;

	@SerializedName("response")
	private String response;

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public String getMaturityAmount() {
		return maturityAmount;
	}

	public void setMaturityAmount(String maturityAmount) {
		this.maturityAmount = maturityAmount;
	}

	public String getProfitAmount() {
		return profitAmount;
	}

	public void setProfitAmount(String profitAmount) {
		this.profitAmount = profitAmount;
	}

	public String getIntrestRate() {
		return intrestRate;
	}

	public void setIntrestRate(String intrestRate) {
		this.intrestRate = intrestRate;
	}

	public String getMaturityDate() {
		return maturityDate;
	}

	public void setMaturityDate(String maturityDate) {
		this.maturityDate = maturityDate;
	}

	@Override
	public String toString() {
		return
				"ResponseMaturityAmount{" +
						"response = '" + response + '\'' +
						",maturityAmount = '" + maturityAmount + '\'' +
						",profitAmount = '" + profitAmount + '\'' +
						",intrestRate = '" + intrestRate + '\'' +
						",maturityDate = '" + maturityDate + '\'' +
						"}";
	}
}
