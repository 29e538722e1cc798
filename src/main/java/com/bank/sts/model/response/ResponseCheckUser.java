/*
 * Decodes a reply of two strings, Response and Remark, each null when its key is absent, and
 * exposes getters only.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

public class ResponseCheckUser {

	@SerializedName("Remark")
	private String remark;

	@SerializedName("Response")
	private String response;

	public String getResponse() {
		return response;
	}

	public String getRemark() {
		return remark;
	}
}
