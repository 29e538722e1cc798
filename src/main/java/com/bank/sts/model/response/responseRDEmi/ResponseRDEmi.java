/*
 * Wraps a due-installment reply as a status string plus the lstobj array, which Gson fills with
 * LstobjItem rows.
 */
package com.bank.sts.model.response.responseRDEmi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseRDEmi{

	@SerializedName("response")
	private String response;

	@SerializedName("lstobj")
	private List<LstobjItem> lstobj;

	public String getResponse(){
		return response;
	}

	public List<LstobjItem> getLstobj(){
		return lstobj;
	}
}
