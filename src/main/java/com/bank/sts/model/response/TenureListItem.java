/*
 * Gson model of one tenure option in a list, pairing a product id with its plan type, tenure name
 * and minimum amount, all kept as Strings.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

public class TenureListItem{

	/**
	 * The "PK_ProductID" key lands in pKProductID and is read back through getPKProductID.
	 */
	@SerializedName("PK_ProductID")
	private String pKProductID;

	/**
	 * The minimum amount is text, so compare it only after parsing it to a number.
	 */
	@SerializedName("MinAmount")
	private String minAmount;

	@SerializedName("PlanType")
	private String planType;

	@SerializedName("TenureName")
	private String tenureName;

	public String getPKProductID(){
		return pKProductID;
	}

	public void setPKProductID(String pKProductID){
		this.pKProductID = pKProductID;
	}

	public String getMinAmount(){
		return minAmount;
	}

	public void setMinAmount(String minAmount){
		this.minAmount = minAmount;
	}

	public String getPlanType(){
		return planType;
	}

	public void setPlanType(String planType){
		this.planType = planType;
	}

	public String getTenureName(){
		return tenureName;
	}

	public void setTenureName(String tenureName){
		this.tenureName = tenureName;
	}

	@Override
 	public String toString(){
		return 
			"TenureListItem{" + 
			"pK_ProductID = '" + pKProductID + '\'' + 
			",minAmount = '" + minAmount + '\'' + 
			",planType = '" + planType + '\'' + 
			",tenureName = '" + tenureName + '\'' + 
			"}";
		}
}
