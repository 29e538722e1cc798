/*
 * Gson sets the lone lowercase "response" field by reflection; the class offers only a getter.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

public class ResponseVerifyLoginOTP{

	@SerializedName("response")
	private String response;

	public String getResponse(){
		return response;
	}
}
