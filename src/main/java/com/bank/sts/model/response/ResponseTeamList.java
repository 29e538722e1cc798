/*
 * Gson model of one team-member row read from a JSON reply; each @SerializedName key maps a
 * capitalised JSON name onto a private field, and every value, amounts and dates included, is held
 * as a String, so callers parse before comparing or summing.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

public class ResponseTeamList{


	@SerializedName("AccountNo")
	private String accountNo;

	@SerializedName("Response")
	private String response;

	@SerializedName("SponsorID")
	private String sponsorID;

	@SerializedName("Amount")
	private String amount;

	@SerializedName("AssociateID")
	private String associateID;

	/**
	 * DOJ keeps the raw text sent in the reply, with no date parsing, so its format is whatever
	 * the server produced.
	 */
	@SerializedName("DOJ")
	private String dOJ;

	@SerializedName("Name")
	private String name;

	public String getAccountNo(){
		return accountNo;
	}

	public void setAccountNo(String accountNo){
		this.accountNo = accountNo;
	}

	public String getResponse(){
		return response;
	}

	public void setResponse(String response){
		this.response = response;
	}

	public String getSponsorID(){
		return sponsorID;
	}

	public void setSponsorID(String sponsorID){
		this.sponsorID = sponsorID;
	}

	public String getAmount(){
		return amount;
	}

	public void setAmount(String amount){
		this.amount = amount;
	}

	public String getAssociateID(){
		return associateID;
	}

	public void setAssociateID(String associateID){
		this.associateID = associateID;
	}

	public String getDOJ(){
		return dOJ;
	}

	public void setDOJ(String dOJ){
		this.dOJ = dOJ;
	}

	public String getName(){
		return name;
	}

	public void setName(String name){
		this.name = name;
	}

	/**
	 * Lists every field except accountNo, so the account number never shows up in this string
	 * output.
	 */
	@Override
 	public String toString(){
		return 
			"ResponseTeamList{" + 
			"response = '" + response + '\'' + 
			",sponsorID = '" + sponsorID + '\'' + 
			",amount = '" + amount + '\'' + 
			",associateID = '" + associateID + '\'' + 
			",dOJ = '" + dOJ + '\'' + 
			",name = '" + name + '\'' + 
			"}";
		}
}
