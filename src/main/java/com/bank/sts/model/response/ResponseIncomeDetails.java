/*
 * Wraps the server's Response text and the Income array, which Gson decodes into a List of
 * IncomeItem. If the Income key is absent, the list stays null and toString prints null in its
 * place.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseIncomeDetails {

	@SerializedName("Response")
	private String response;

	@SerializedName("Income")
	private List<IncomeItem> income;

	public String getResponse(){
		return response;
	}

	public void setResponse(String response){
		this.response = response;
	}

	public List<IncomeItem> getIncome(){
		return income;
	}

	public void setIncome(List<IncomeItem> income){
		this.income = income;
	}

	@Override
 	public String toString(){
		return 
			"ResponseIncomeDetails{" + 
			"response = '" + response + '\'' + 
			",income = '" + income + '\'' + 
			"}";
		}
}
