/*
 * Gson model of one due-collection row: account, customer, associate and branch details,
 * installment counts and amounts come from the reply as Strings, IsDownline as a boolean, and one
 * extra flag, expand, is kept alongside them. Callers read and write everything through plain
 * getters and setters. Nothing is computed here, so every count or amount must be parsed by the
 * caller before use.
 */
package com.bank.sts.model.response.duecollection;

import com.google.gson.annotations.SerializedName;

public class ResponseDueCollection{

	@SerializedName("Fk_BranchId")
	private String fkBranchId;

	/**
	 * Read as a JSON boolean; when the key is missing it keeps Java's default false.
	 */
	@SerializedName("IsDownline")
	private boolean isDownline;

	@SerializedName("ProductName")
	private String productName;

	@SerializedName("AccountNo")
	private String accountNo;

	/**
	 * Size and Page are stored as text like the other numeric fields, not as ints.
	 */
	@SerializedName("Size")
	private String size;

	/**
	 * DueAmount and InstallmentAmount are text amounts, and nothing here checks how one relates to
	 * the other.
	 */
	@SerializedName("DueAmount")
	private String dueAmount;

	@SerializedName("InstallmentAmount")
	private String installmentAmount;

	@SerializedName("Page")
	private String page;

	/**
	 * ApplicationDate is stored exactly as the server sends it, with no date parsing.
	 */
	@SerializedName("ApplicationDate")
	private String applicationDate;

	/**
	 * Both installment counts are Strings; a value such as "3" needs Integer.parseInt before it
	 * can be compared or added.
	 */
	@SerializedName("NoOfInstallmentPaid")
	private String noOfInstallmentPaid;

	@SerializedName("NoOfDueInstallments")
	private String noOfDueInstallments;

	private boolean expand;

	@SerializedName("Response")
	private String response;

	@SerializedName("AssociateName")
	private String associateName;

	@SerializedName("BranchName")
	private String branchName;

	@SerializedName("CustomerName")
	private String customerName;

	@SerializedName("AssociateCode")
	private String associateCode;

	@SerializedName("TotalDeposit")
	private String totalDeposit;

	public String getFkBranchId(){
		return fkBranchId;
	}

	public void setFkBranchId(String fkBranchId){
		this.fkBranchId = fkBranchId;
	}

	/**
	 * Named isIsDownline because the field itself is already called isDownline.
	 */
	public boolean isIsDownline(){
		return isDownline;
	}

	public void setIsDownline(boolean isDownline){
		this.isDownline = isDownline;
	}

	public String getProductName(){
		return productName;
	}

	public void setProductName(String productName){
		this.productName = productName;
	}

	public String getAccountNo(){
		return accountNo;
	}

	public void setAccountNo(String accountNo){
		this.accountNo = accountNo;
	}

	public String getSize(){
		return size;
	}

	public void setSize(String size){
		this.size = size;
	}

	public String getDueAmount(){
		return dueAmount;
	}

	public void setDueAmount(String dueAmount){
		this.dueAmount = dueAmount;
	}

	public String getInstallmentAmount(){
		return installmentAmount;
	}

	public void setInstallmentAmount(String installmentAmount){
		this.installmentAmount = installmentAmount;
	}

	public String getPage(){
		return page;
	}

	public void setPage(String page){
		this.page = page;
	}

	public String getApplicationDate(){
		return applicationDate;
	}

	public void setApplicationDate(String applicationDate){
		this.applicationDate = applicationDate;
	}

	public String getNoOfInstallmentPaid(){
		return noOfInstallmentPaid;
	}

	public void setNoOfInstallmentPaid(String noOfInstallmentPaid){
		this.noOfInstallmentPaid = noOfInstallmentPaid;
	}

	public String getNoOfDueInstallments(){
		return noOfDueInstallments;
	}

	public void setNoOfDueInstallments(String noOfDueInstallments){
		this.noOfDueInstallments = noOfDueInstallments;
	}

	public String getResponse(){
		return response;
	}

	public void setResponse(String response){
		this.response = response;
	}

	public String getAssociateName(){
		return associateName;
	}

	public void setAssociateName(String associateName){
		this.associateName = associateName;
	}

	public String getBranchName(){
		return branchName;
	}

	public void setBranchName(String branchName){
		this.branchName = branchName;
	}

	public String getCustomerName(){
		return customerName;
	}

	public void setCustomerName(String customerName){
		this.customerName = customerName;
	}

	public String getAssociateCode(){
		return associateCode;
	}

	public void setAssociateCode(String associateCode){
		this.associateCode = associateCode;
	}

	public String getTotalDeposit(){
		return totalDeposit;
	}

	public void setTotalDeposit(String totalDeposit){
		this.totalDeposit = totalDeposit;
	}

	/**
	 * Covers every Gson-mapped field, quoting even the boolean, but leaves out expand.
	 */
	@Override
 	public String toString(){
		return 
			"ResponseDueCollection{" + 
			"fk_BranchId = '" + fkBranchId + '\'' + 
			",isDownline = '" + isDownline + '\'' + 
			",productName = '" + productName + '\'' + 
			",accountNo = '" + accountNo + '\'' + 
			",size = '" + size + '\'' + 
			",dueAmount = '" + dueAmount + '\'' + 
			",installmentAmount = '" + installmentAmount + '\'' + 
			",page = '" + page + '\'' + 
			",applicationDate = '" + applicationDate + '\'' + 
			",noOfInstallmentPaid = '" + noOfInstallmentPaid + '\'' + 
			",noOfDueInstallments = '" + noOfDueInstallments + '\'' + 
			",response = '" + response + '\'' + 
			",associateName = '" + associateName + '\'' + 
			",branchName = '" + branchName + '\'' + 
			",customerName = '" + customerName + '\'' + 
			",associateCode = '" + associateCode + '\'' + 
			",totalDeposit = '" + totalDeposit + '\'' + 
			"}";
		}

	/**
	 * Plain accessor pair for expand; changing it touches no other field.
	 */
	public boolean isExpand() {
		return expand;
	}

	public void setExpand(boolean expand) {
		this.expand = expand;
	}
}
