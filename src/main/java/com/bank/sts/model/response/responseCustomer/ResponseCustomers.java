/*
 * Wraps a customer list reply: a status string plus the customerlst array, which Gson turns into
 * CustomerlstItem objects.
 */
package com.bank.sts.model.response.responseCustomer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCustomers{

	@SerializedName("response")
	private String response;

	@SerializedName("customerlst")
	private List<CustomerlstItem> customerlst;

	public String getResponse(){
		return response;
	}

	public List<CustomerlstItem> getCustomerlst(){
		return customerlst;
	}
}
