/*
 * Wraps the server's Response text and the PayoutDetails array. Gson decodes the array into
 * PayoutDetailsItem objects, taking the element type from the field's generic signature. A missing
 * key leaves the list null rather than empty.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponsePayoutDetails {

	@SerializedName("Response")
	private String response;

	@SerializedName("PayoutDetails")
	private List<PayoutDetailsItem> payoutDetails;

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
			"ResponsePayoutDetails{" + 
			"response = '" + response + '\'' + 
			",payoutDetails = '" + payoutDetails + '\'' + 
			"}";
		}
}
