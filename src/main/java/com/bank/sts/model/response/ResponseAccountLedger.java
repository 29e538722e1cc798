/*
 * Holds one account-ledger reply decoded by Gson: a Response string, customer and product details
 * as flat strings, and a list of LedgerItem entries under the key Ledger. Every scalar, amounts
 * and dates included, is kept as raw text, and the accessors read or replace fields without
 * checks. Callers read the list through getLedger and must handle it being null when the JSON has
 * no Ledger key.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseAccountLedger{

	@SerializedName("MobileNo")
	private String mobileNo;

	@SerializedName("Address")
	private String address;

	@SerializedName("AccountNo")
	private String accountNo;

	/**
	 * Gson builds this list element by element as LedgerItem objects. An empty JSON array gives an
	 * empty list, while a missing or null key leaves the field null, so iterate only after a null
	 * check. getLedger returns this same list object, so changes made through it alter this
	 * response.
	 */
	@SerializedName("Ledger")
	private List<LedgerItem> ledger;

	@SerializedName("InstallmentAmount")
	private String installmentAmount;

	@SerializedName("MaturityDate")
	private String maturityDate;

	@SerializedName("PanNo")
	private String panNo;

	@SerializedName("CustomerDetails")
	private String customerDetails;

	@SerializedName("Name")
	private String name;

	@SerializedName("Response")
	private String response;

	@SerializedName("AdhaarNo")
	private String adhaarNo;

	@SerializedName("MaturityAmount")
	private String maturityAmount;

	@SerializedName("ProductDetails")
	private String productDetails;

	@SerializedName("Pk_PlanId")
	private String pkPlanId;

	/**
	 * This key starts with lowercase pk_ while Pk_PlanId above uses Pk_; Gson matches exactly, so
	 * each spelling must match the JSON.
	 */
	@SerializedName("pk_CustID")
	private String pkCustID;

	public String getMobileNo(){
		return mobileNo;
	}

	public void setMobileNo(String mobileNo){
		this.mobileNo = mobileNo;
	}

	public String getAddress(){
		return address;
	}

	public void setAddress(String address){
		this.address = address;
	}

	public String getAccountNo(){
		return accountNo;
	}

	public void setAccountNo(String accountNo){
		this.accountNo = accountNo;
	}

	public List<LedgerItem> getLedger(){
		return ledger;
	}

	public void setLedger(List<LedgerItem> ledger){
		this.ledger = ledger;
	}

	public String getInstallmentAmount(){
		return installmentAmount;
	}

	public void setInstallmentAmount(String installmentAmount){
		this.installmentAmount = installmentAmount;
	}

	public String getMaturityDate(){
		return maturityDate;
	}

	public void setMaturityDate(String maturityDate){
		this.maturityDate = maturityDate;
	}

	public String getPanNo(){
		return panNo;
	}

	public void setPanNo(String panNo){
		this.panNo = panNo;
	}

	public String getCustomerDetails(){
		return customerDetails;
	}

	public void setCustomerDetails(String customerDetails){
		this.customerDetails = customerDetails;
	}

	public String getName(){
		return name;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getResponse(){
		return response;
	}

	public void setResponse(String response){
		this.response = response;
	}

	public String getAdhaarNo(){
		return adhaarNo;
	}

	public void setAdhaarNo(String adhaarNo){
		this.adhaarNo = adhaarNo;
	}

	public String getMaturityAmount(){
		return maturityAmount;
	}

	public void setMaturityAmount(String maturityAmount){
		this.maturityAmount = maturityAmount;
	}

	public String getProductDetails(){
		return productDetails;
	}

	public void setProductDetails(String productDetails){
		this.productDetails = productDetails;
	}

	public String getPkPlanId(){
		return pkPlanId;
	}

	public void setPkPlanId(String pkPlanId){
		this.pkPlanId = pkPlanId;
	}

	@Override
 	public String toString(){
		// The ledger list is printed through its own toString, which renders each element in turn,
		// or as null if absent; pkCustID is not included in this string.
		return 
			"ResponseAccountLedger{" + 
			"mobileNo = '" + mobileNo + '\'' + 
			",address = '" + address + '\'' + 
			",accountNo = '" + accountNo + '\'' + 
			",ledger = '" + ledger + '\'' + 
			",installmentAmount = '" + installmentAmount + '\'' + 
			",maturityDate = '" + maturityDate + '\'' + 
			",panNo = '" + panNo + '\'' + 
			",customerDetails = '" + customerDetails + '\'' + 
			",name = '" + name + '\'' + 
			",response = '" + response + '\'' + 
			",adhaarNo = '" + adhaarNo + '\'' + 
			",maturityAmount = '" + maturityAmount + '\'' + 
			",productDetails = '" + productDetails + '\'' + 
			",pk_PlanId = '" + pkPlanId + '\'' +
			"}";
		}

	/**
	 * The accessors for pkCustID sit after toString but, like the rest, return or set the field
	 * directly.
	 */
	public String getPkCustID() {
		return pkCustID;
	}

	public void setPkCustID(String pkCustID) {
		this.pkCustID = pkCustID;
	}
}
