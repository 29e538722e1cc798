/*
 * Holds one pending plan application from the templst array. Gson copies each listed JSON key into
 * a private String field, and callers read it through a getter.
 */
package com.bank.sts.model.response.responsePendingCustomer;

import com.google.gson.annotations.SerializedName;

public class TemplstItem {

	@SerializedName("AdharCardNo")
	private String adharCardNo;

	@SerializedName("ProductName")
	private String productName;

	@SerializedName("PlanType")
	private String planType;

	@SerializedName("InstallmentAmount")
	private String installmentAmount;

	/**
	 * Identifiers arrive as strings, so comparing them needs equals rather than ==, and a missing
	 * key leaves the field null.
	 */
	@SerializedName("Pk_TempPlanId")
	private String pkTempPlanId;

	@SerializedName("CustomerName")
	private String customerName;

	@SerializedName("PanNo")
	private String panNo;

	@SerializedName("ApplicationDate")
	private String applicationDate;

	@SerializedName("AssociateCode")
	private String associateCode;

	@SerializedName("PlanStatus")
	private String planStatus;

	/**
	 * Each element carries its own Response key, separate from the status on the enclosing
	 * ResponsePendingCustomer.
	 */
	@SerializedName("Response")
	private String response;

	public String getResponse() {
		return response;
	}

	public String getAdharCardNo() {
		return adharCardNo;
	}

	public String getProductName() {
		return productName;
	}

	public String getPlanType() {
		return planType;
	}

	public String getInstallmentAmount() {
		return installmentAmount;
	}

	public String getPkTempPlanId() {
		return pkTempPlanId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getPanNo() {
		return panNo;
	}

	public String getApplicationDate() {
		return applicationDate;
	}

	public String getAssociateCode() {
		return associateCode;
	}

	public String getPlanStatus() {
		return planStatus;
	}
}
