/*
 * Holds one agent collection summary as Gson reads it from JSON, each private field bound by
 * @SerializedName to a key whose exact spelling and case must match. The class has no setters, so
 * Gson fills the fields by reflection and callers only read them afterwards.
 */
package com.bank.sts.model.response.responseAgent;

import com.google.gson.annotations.SerializedName;

public class ResponseAgentCollection{

	/**
	 * Typed Object, so Gson stores whatever JSON value arrives: null stays null, an array becomes
	 * a List, an object a Map and a number a Double; callers must check the type before casting.
	 */
	@SerializedName("AgentCollectionList")
	private Object agentCollectionList;

	@SerializedName("AssociateCode")
	private String associateCode;

	@SerializedName("AssociateName")
	private String associateName;

	/**
	 * A key missing from the JSON, or sent as null, leaves an int field like this one at 0, so 0
	 * cannot be told apart from an absent value.
	 */
	@SerializedName("ChainBusiness")
	private int chainBusiness;

	@SerializedName("Designation")
	private String designation;

	@SerializedName("DirectBusiness")
	private int directBusiness;

	@SerializedName("DueRenewal")
	private int dueRenewal;

	@SerializedName("Fk_BranchId")
	private Object fkBranchId;

	@SerializedName("Fk_ProductId")
	private int fkProductId;

	@SerializedName("Fk_ProductTypeId")
	private int fkProductTypeId;

	@SerializedName("FromDate")
	private Object fromDate;

	@SerializedName("Month")
	private int month;

	@SerializedName("NewBusiness")
	private int newBusiness;

	@SerializedName("Renewal")
	private int renewal;

	@SerializedName("Response")
	private Object response;

	@SerializedName("Tenure")
	private int tenure;

	@SerializedName("ToDate")
	private Object toDate;

	@SerializedName("Year")
	private int year;

	public Object getFkBranchId(){
		return fkBranchId;
	}

	public String getDesignation(){
		return designation;
	}

	public int getChainBusiness(){
		return chainBusiness;
	}

	public int getFkProductTypeId(){
		return fkProductTypeId;
	}

	public int getDirectBusiness(){
		return directBusiness;
	}

	public int getRenewal(){
		return renewal;
	}

	public Object getResponse(){
		return response;
	}

	public int getDueRenewal(){
		return dueRenewal;
	}

	public int getMonth(){
		return month;
	}

	public int getTenure(){
		return tenure;
	}

	public String getAssociateName(){
		return associateName;
	}

	public int getYear(){
		return year;
	}

	public int getNewBusiness(){
		return newBusiness;
	}

	public Object getFromDate(){
		return fromDate;
	}

	public Object getToDate(){
		return toDate;
	}

	public int getFkProductId(){
		return fkProductId;
	}

	public String getAssociateCode(){
		return associateCode;
	}

	public Object getAgentCollectionList(){
		return agentCollectionList;
	}
}
