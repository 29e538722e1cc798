/*
 * Reads a single value from the lowercase JSON key response, which Gson matches case-sensitively.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

public class ResponseChangePswd {

	@SerializedName("response")
	private String response;

	public String getResponse() {
		return response;
	}
}
