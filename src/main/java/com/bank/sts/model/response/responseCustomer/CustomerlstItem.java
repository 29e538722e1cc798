/*
 * Represents one customer account row from the customer list reply, with Gson mapping each JSON
 * key named in @SerializedName onto a private String field. Fields are read only through the
 * getters and there are no setters, so values change only by deserializing again.
 */
package com.bank.sts.model.response.responseCustomer;

import com.google.gson.annotations.SerializedName;

public class CustomerlstItem{

	@SerializedName("AccountNo")
	private String accountNo;

	@SerializedName("CustomerCode")
	private String customerCode;

	/**
	 * Amounts and dates are kept as text, and Gson turns a JSON number into its string form, so
	 * callers must parse these before doing arithmetic or comparing them.
	 */
	@SerializedName("InstallmentAmount")
	private String installmentAmount;

	@SerializedName("Product")
	private String product;

	@SerializedName("MaturityDate")
	private String maturityDate;

	/**
	 * Key prefixes differ in case between fields, FK_ here and Pk_ below. A key that does not
	 * match exactly leaves its field null.
	 */
	@SerializedName("FK_AssociateRegID")
	private String fKAssociateRegID;

	@SerializedName("Mobile")
	private String mobile;

	@SerializedName("FK_CollectorID")
	private String fKCollectorID;

	@SerializedName("RankID")
	private String rankID;

	@SerializedName("Status")
	private String status;

	@SerializedName("PlanAmount")
	private String planAmount;

	@SerializedName("AssociateName")
	private String associateName;

	@SerializedName("MaturityAmount")
	private String maturityAmount;

	@SerializedName("Pk_CustID")
	private String pkCustID;

	@SerializedName("CustomerName")
	private String customerName;

	@SerializedName("CollectorName")
	private String collectorName;

	public String getStatus(){
		return status;
	}

	public String getAccountNo(){
		return accountNo;
	}

	public String getCustomerCode(){
		return customerCode;
	}

	public String getInstallmentAmount(){
		return installmentAmount;
	}

	public String getProduct(){
		return product;
	}

	public String getMaturityDate(){
		return maturityDate;
	}

	public String getFKAssociateRegID(){
		return fKAssociateRegID;
	}

	public String getMobile(){
		return mobile;
	}

	public String getFKCollectorID(){
		return fKCollectorID;
	}

	public String getRankID(){
		return rankID;
	}

	public String getPlanAmount() {
		return planAmount;
	}

	public String getAssociateName() {
		return associateName;
	}

	public String getMaturityAmount() {
		return maturityAmount;
	}

	public String getPkCustID() {
		return pkCustID;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getCollectorName() {
		return collectorName;
	}
}
