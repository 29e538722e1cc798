/*
 * Wraps a pin code lookup reply as one nested GetPincode object plus a status string.
 * getGetPincode returns null when the GetPincode key is absent.
 */
package com.bank.sts.model.response.responsePincode;

import com.google.gson.annotations.SerializedName;

public class ResponsePinCode{

	@SerializedName("GetPincode")
	private GetPincode getPincode;

	@SerializedName("Response")
	private String response;

	public String getResponse(){
		return response;
	}

	public GetPincode getGetPincode(){
		return getPincode;
	}
}
