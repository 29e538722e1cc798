/*
 * Gson fills the single lowercase "response" key by reflection, so no setter is needed.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

public class ResponseUpdateProfile {

	@SerializedName("response")
	private String response;

	public String getResponse() {
		return response;
	}

}
