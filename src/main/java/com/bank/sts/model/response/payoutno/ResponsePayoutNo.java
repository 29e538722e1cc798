/*
 * Gson model of a payout reply: the "Response" string plus the "PayoutDetails" array, with each
 * element built into a PayoutDetailsItem in array order.
 */
package com.bank.sts.model.response.payoutno;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponsePayoutNo{

	/**
	 * Stays null, not empty, when the reply has no "PayoutDetails" key.
	 */
	@SerializedName("PayoutDetails")
	private List<PayoutDetailsItem> payoutDetails;

	@SerializedName("Response")
	private String response;

	public String getResponse(){
		return response;
	}

	public void setResponse(String response){
		this.response = response;
	}

	public List<PayoutDetailsItem> getPayoutDetails(){
		return payoutDetails;
	}

	public void setPayoutDetails(List<PayoutDetailsItem> payoutDetails){
		this.payoutDetails = payoutDetails;
	}

	@Override
 	public String toString(){
		return 
			"ResponsePayoutNo{" + 
			"response = '" + response + '\'' + 
			",payoutDetails = '" + payoutDetails + '\'' + 
			"}";
		}
}
