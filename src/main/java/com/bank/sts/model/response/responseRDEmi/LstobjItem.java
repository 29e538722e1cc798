/*
 * Holds one due-installment row from the lstobj array, with Gson binding each JSON key in
 * @SerializedName to a private String field exposed through a getter.
 */
package com.bank.sts.model.response.responseRDEmi;

import com.google.gson.annotations.SerializedName;

public class LstobjItem{

	@SerializedName("AccountNo")
	private String accountNo;

	/**
	 * Money, tenure and installment counts are all Strings. Totals or comparisons need parsing
	 * first, and a blank or null value must be handled before calling a number parser.
	 */
	@SerializedName("DueAmount")
	private String dueAmount;

	@SerializedName("CreditAmt")
	private String creditAmt;

	@SerializedName("Pk_Associateid")
	private String pkAssociateid;

	@SerializedName("Mobile")
	private String mobile;

	/**
	 * This key starts lowercase, unlike most keys here, as does permonth. The annotation must keep
	 * that exact spelling.
	 */
	@SerializedName("productName")
	private String productName;

	@SerializedName("Tenure")
	private String tenure;

	@SerializedName("Customer_ID")
	private String customerID;

	@SerializedName("TotalInstallmentAmount")
	private String totalInstallmentAmount;

	@SerializedName("permonth")
	private String permonth;

	@SerializedName("CustomerName")
	private String customerName;

	@SerializedName("AssociateCode")
	private String associateCode;

	@SerializedName("DueInstallment")
	private String dueInstallment;

	public String getPkAssociateid(){
		return pkAssociateid;
	}

	public String getAccountNo(){
		return accountNo;
	}

	public String getDueAmount(){
		return dueAmount;
	}

	public String getCreditAmt(){
		return creditAmt;
	}

	public String getMobile(){
		return mobile;
	}

	public String getProductName(){
		return productName;
	}

	public String getTenure(){
		return tenure;
	}

	public String getCustomerID(){
		return customerID;
	}

	public String getTotalInstallmentAmount(){
		return totalInstallmentAmount;
	}

	public String getPermonth(){
		return permonth;
	}

	public String getCustomerName(){
		return customerName;
	}

	public String getAssociateCode(){
		return associateCode;
	}

	public String getDueInstallment(){
		return dueInstallment;
	}
}
