/*
 * Wraps the server's Response text and the list under the lower-case getpendinglist key, which
 * Gson decodes into GetpendinglistItem objects. Because keys are matched case-sensitively, a key
 * with different casing leaves the list null, and toString then prints null.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponsePendingMember {

	@SerializedName("Response")
	private String response;

	@SerializedName("getpendinglist")
	private List<GetpendinglistItem> getpendinglist;

	public String getResponse(){
		return response;
	}

	public void setResponse(String response){
		this.response = response;
	}

	public List<GetpendinglistItem> getGetpendinglist(){
		return getpendinglist;
	}

	public void setGetpendinglist(List<GetpendinglistItem> getpendinglist){
		this.getpendinglist = getpendinglist;
	}

	@Override
 	public String toString(){
		return 
			"ResponsePendingMember{" + 
			"response = '" + response + '\'' + 
			",getpendinglist = '" + getpendinglist + '\'' + 
			"}";
		}
}
