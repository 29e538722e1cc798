/*
 * Holds one customer-account reply decoded by Gson, with identifiers, product details, amounts and
 * dates all kept as raw strings. Accessors read and replace fields directly with no parsing, so
 * any arithmetic on amounts such as totalPaid or maturityAmount needs the text parsed first.
 * Fields whose keys are absent from the JSON stay null.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

public class ResponseCustomerAccount {

	@SerializedName("Response")
	private String response;

	@SerializedName("InstallmentType")
	private String installmentType;

	/**
	 * This key is PK_CustID in uppercase, unlike the pk_CustID key in ResponseAccountLedger; Gson
	 * matches case-sensitively, so each class reads only its own spelling.
	 */
	@SerializedName("PK_CustID")
	private String pKCustID;

	@SerializedName("ProductName")
	private String productName;

	@SerializedName("AccountNo")
	private String accountNo;

	@SerializedName("MaturityAmount")
	private String maturityAmount;

	@SerializedName("TotalPaid")
	private String totalPaid;

	@SerializedName("InstallmentAmount")
	private String installmentAmount;

	@SerializedName("ProductPrice")
	private String productPrice;

	@SerializedName("MaturityDate")
	private String maturityDate;

	/**
	 * Unlike the other fields, this name starts with a capital letter; the annotation alone ties
	 * it to the JSON key, so the field name does not affect decoding.
	 */
	@SerializedName("CustomerName")
	private String CustomerName;

	@SerializedName("ApplicationDate")
	private String applicationDate;

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public String getInstallmentType() {
		return installmentType;
	}

	public void setInstallmentType(String installmentType) {
		this.installmentType = installmentType;
	}

	/**
	 * The accessor names follow the field pKCustID, hence getPKCustID rather than a name built
	 * from the JSON key.
	 */
	public String getPKCustID() {
		return pKCustID;
	}

	public void setPKCustID(String pKCustID) {
		this.pKCustID = pKCustID;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getMaturityAmount() {
		return maturityAmount;
	}

	public void setMaturityAmount(String maturityAmount) {
		this.maturityAmount = maturityAmount;
	}

	public String getTotalPaid() {
		return totalPaid;
	}

	public void setTotalPaid(String totalPaid) {
		this.totalPaid = totalPaid;
	}

	public String getInstallmentAmount() {
		return installmentAmount;
	}

	public void setInstallmentAmount(String installmentAmount) {
		this.installmentAmount = installmentAmount;
	}

	public String getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}

	public String getMaturityDate() {
		return maturityDate;
	}

	public void setMaturityDate(String maturityDate) {
		this.maturityDate = maturityDate;
	}

	public String getApplicationDate() {
		return applicationDate;
	}

	public void setApplicationDate(String applicationDate) {
		this.applicationDate = applicationDate;
	}

	@Override
	public String toString() {
		// Prints every field except CustomerName, in declaration order, with null for keys the
		// JSON left out.
		return "ResponseCustomerAccount{" +
				"response = '" + response + '\'' +
				",installmentType = '" + installmentType + '\'' +
				",pK_CustID = '" + pKCustID + '\'' +
				",productName = '" + productName + '\'' +
				",accountNo = '" + accountNo + '\'' +
				",maturityAmount = '" + maturityAmount + '\'' +
				",totalPaid = '" + totalPaid + '\'' +
				",installmentAmount = '" + installmentAmount + '\'' +
				",productPrice = '" + productPrice + '\'' +
				",maturityDate = '" + maturityDate + '\'' +
				",applicationDate = '" + applicationDate + '\'' +
				"}";
	}

	public String getCustomerName() {
		return CustomerName;
	}

	/**
	 * The parameter is lowercase customerName, so the bare assignment reaches the capitalized
	 * field without this; renaming either to match the other would turn it into a self-assignment.
	 */
	public void setCustomerName(String customerName) {
		CustomerName = customerName;
	}
}
