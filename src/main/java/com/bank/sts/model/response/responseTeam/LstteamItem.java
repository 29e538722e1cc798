/*
 * Holds one team member row from the lstteam array. Gson fills the private fields from the listed
 * JSON keys, and the class also has setters, so callers can change a row after it is read.
 */
package com.bank.sts.model.response.responseTeam;

import com.google.gson.annotations.SerializedName;

public class LstteamItem{

	@SerializedName("SponsorID")
	private String sponsorID;

	@SerializedName("Designation")
	private String designation;

	/**
	 * BusinessAmount and Amount stay as text and must be parsed before summing.
	 */
	@SerializedName("BusinessAmount")
	private String businessAmount;

	@SerializedName("Amount")
	private String amount;

	@SerializedName("Rank")
	private String rank;

	@SerializedName("AssociateID")
	private String associateID;

	@SerializedName("DOJ")
	private String dOJ;

	@SerializedName("Name")
	private String name;

	/**
	 * These two fields start with capitals. The parameter names differ in case and do not shadow
	 * them, so their setters assign without this.
	 */
	@SerializedName("TotalAssociate")
	private String TotalAssociate;

	@SerializedName("TotalAccounts")
	private String TotalAccounts;

	public String getSponsorID(){
		return sponsorID;
	}

	public void setSponsorID(String sponsorID) {
		this.sponsorID = sponsorID;
	}

	public String getDesignation(){
		return designation;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	public String getBusinessAmount(){
		return businessAmount;
	}

	public void setBusinessAmount(String businessAmount) {
		this.businessAmount = businessAmount;
	}

	public String getAmount(){
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getRank(){
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public String getAssociateID(){
		return associateID;
	}

	public void setAssociateID(String associateID) {
		this.associateID = associateID;
	}

	public String getDOJ(){
		return dOJ;
	}

	public void setDOJ(String dOJ) {
		this.dOJ = dOJ;
	}

	public String getName(){
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Lists the first eight fields in declaration order, each value in single quotes;
	 * TotalAssociate and TotalAccounts are not included, and a null field prints as null.
	 */
	@Override
 	public String toString(){
		return 
			"LstteamItem{" + 
			"sponsorID = '" + sponsorID + '\'' + 
			",designation = '" + designation + '\'' + 
			",businessAmount = '" + businessAmount + '\'' + 
			",amount = '" + amount + '\'' + 
			",rank = '" + rank + '\'' + 
			",associateID = '" + associateID + '\'' + 
			",dOJ = '" + dOJ + '\'' + 
			",name = '" + name + '\'' + 
			"}";
		}

	public String getTotalAssociate() {
		return TotalAssociate;
	}

	public void setTotalAssociate(String totalAssociate) {
		TotalAssociate = totalAssociate;
	}

	public String getTotalAccounts() {
		return TotalAccounts;
	}

	public void setTotalAccounts(String totalAccounts) {
		TotalAccounts = totalAccounts;
	}
}
