/*
 * Wraps a reply that Gson decodes into a Response string plus a list of GetCWalletdetailsItem
 * built from the getCWalletdetails array.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCWalletDetail{

	@SerializedName("Response")
	private String response;

	/**
	 * The key begins with lowercase get and is matched exactly; if it is absent, the list stays
	 * null rather than empty.
	 */
	@SerializedName("getCWalletdetails")
	private List<GetCWalletdetailsItem> getCWalletdetails;

	public String getResponse(){
		return response;
	}

	public void setResponse(String response){
		this.response = response;
	}

	public List<GetCWalletdetailsItem> getGetCWalletdetails(){
		return getCWalletdetails;
	}

	public void setGetCWalletdetails(List<GetCWalletdetailsItem> getCWalletdetails){
		this.getCWalletdetails = getCWalletdetails;
	}

	@Override
 	public String toString(){
		return 
			"ResponseCWalletDetail{" + 
			"response = '" + response + '\'' + 
			",getCWalletdetails = '" + getCWalletdetails + '\'' + 
			"}";
		}
}
