/*
 * Wraps a team listing reply: a status string and the lstteam rows, both settable.
 */
package com.bank.sts.model.response.responseTeam;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseTeam{

	@SerializedName("response")
	private String response;

	@SerializedName("lstteam")
	private List<LstteamItem> lstteam;

	public String getResponse(){
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public List<LstteamItem> getLstteam(){
		return lstteam;
	}

	public void setLstteam(List<LstteamItem> lstteam) {
		this.lstteam = lstteam;
	}

	/**
	 * The list prints through its own toString, which calls LstteamItem.toString for each row, all
	 * wrapped in single quotes; a null list prints as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"ResponseTeam{" + 
			"response = '" + response + '\'' + 
			",lstteam = '" + lstteam + '\'' + 
			"}";
		}
}
