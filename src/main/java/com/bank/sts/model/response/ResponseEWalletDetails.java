/*
 * Wraps a reply that Gson decodes into a Response string and a list of GetEWalletdetailsItem built
 * from the getEWalletdetails array, with the same layout as ResponseCWalletDetail.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseEWalletDetails{

	@SerializedName("Response")
	private String response;

	@SerializedName("getEWalletdetails")
	private List<GetEWalletdetailsItem> getEWalletdetails;

	public String getResponse(){
		return response;
	}

	public void setResponse(String response){
		this.response = response;
	}

	public List<GetEWalletdetailsItem> getGetEWalletdetails(){
		return getEWalletdetails;
	}

	public void setGetEWalletdetails(List<GetEWalletdetailsItem> getEWalletdetails){
		this.getEWalletdetails = getEWalletdetails;
	}

	@Override
 	public String toString(){
		// The list prints through its own toString, element by element, or as null when the key
		// was absent.
		return 
			"ResponseEWalletDetails{" + 
			"response = '" + response + '\'' + 
			",getEWalletdetails = '" + getEWalletdetails + '\'' + 
			"}";
		}
}
