/*
 * Collects the inputs for opening an account: customer, associate code, company and branch,
 * product and plan type, installment and maturity amounts, buy-back plan details and the payment
 * instrument. Every value, including amounts, dates and flags, is held as a String. Parsing and
 * validation therefore happen wherever these values are produced or consumed, not in this class.
 * Gson maps each field to the JSON key in its SerializedName annotation. A setter call for each
 * needed field followed by serialization yields the request body.
 */
package com.bank.sts.model.request;

import com.google.gson.annotations.SerializedName;

public class RequestOpenAccount {

	/**
	 * The buy-back choice is text rather than a boolean, so Gson emits it as a JSON string spelled
	 * exactly as the caller set it. Related values sit in BuyBackPlanId and BuyBackInvestment, and
	 * nothing here ties them to this flag.
	 */
	@SerializedName("IsBuyBackPlan")
	private String isBuyBackPlan;

	@SerializedName("ModePhoneNo")
	private String modePhoneNo;

	/**
	 * CollectionDays30 and CollectionDays25 are separate keys with separate fields. Nothing links
	 * them, so a caller may set either, both or neither.
	 */
	@SerializedName("CollectionDays30")
	private String collectionDays30;

	@SerializedName("CompanyID")
	private String companyID;

	@SerializedName("ModeBankAccountNo")
	private String modeBankAccountNo;

	/**
	 * The installment and maturity amounts are strings, so no rounding or numeric check happens
	 * here. A value such as 1500.50 is passed on exactly as typed.
	 */
	@SerializedName("InstallmentAmount")
	private String installmentAmount;

	@SerializedName("CollectionDays25")
	private String collectionDays25;

	@SerializedName("ProductId")
	private String productId;

	@SerializedName("BranchID")
	private String branchID;

	/**
	 * The date is free text with no enforced format. Gson sends it verbatim, so callers must use
	 * the format the receiver parses.
	 */
	@SerializedName("ApplicationDate")
	private String applicationDate;

	/**
	 * The cheque or DD number, date, holder, bank account, IFSC code and phone describe the
	 * payment instrument. Like every field here, they stay null unless set.
	 */
	@SerializedName("ChequeDDNo")
	private String chequeDDNo;

	@SerializedName("Occupation")
	private String occupation;

	@SerializedName("BuyBackPlanId")
	private String buyBackPlanId;

	@SerializedName("ModeHolderName")
	private String modeHolderName;

	@SerializedName("ChequeDDDate")
	private String chequeDDDate;

	@SerializedName("BuyBackInvestment")
	private String buyBackInvestment;

	@SerializedName("MaturityAmount")
	private String maturityAmount;

	@SerializedName("PlanType")
	private String planType;

	@SerializedName("ModeIFSCCode")
	private String modeIFSCCode;

	@SerializedName("CustomerName")
	private String customerName;

	/**
	 * This is its own key, AssociateCode, distinct from the AssociateID and associate registration
	 * ID keys used by the other request types.
	 */
	@SerializedName("AssociateCode")
	private String associateCode;

	@SerializedName("PaymentMode")
	private String paymentMode;

	/**
	 * Declared last, with its accessors placed after toString. Position has no effect on Gson,
	 * which matches fields by annotation name.
	 */
	@SerializedName("CreatedBy")
	private String createdBy;

	public String getIsBuyBackPlan(){
		return isBuyBackPlan;
	}

	public void setIsBuyBackPlan(String isBuyBackPlan){
		this.isBuyBackPlan = isBuyBackPlan;
	}

	public String getModePhoneNo(){
		return modePhoneNo;
	}

	public void setModePhoneNo(String modePhoneNo){
		this.modePhoneNo = modePhoneNo;
	}

	public String getCollectionDays30(){
		return collectionDays30;
	}

	public void setCollectionDays30(String collectionDays30){
		this.collectionDays30 = collectionDays30;
	}

	public String getCompanyID(){
		return companyID;
	}

	public void setCompanyID(String companyID){
		this.companyID = companyID;
	}

	public String getModeBankAccountNo(){
		return modeBankAccountNo;
	}

	public void setModeBankAccountNo(String modeBankAccountNo){
		this.modeBankAccountNo = modeBankAccountNo;
	}

	public String getInstallmentAmount(){
		return installmentAmount;
	}

	public void setInstallmentAmount(String installmentAmount){
		this.installmentAmount = installmentAmount;
	}

	public String getCollectionDays25(){
		return collectionDays25;
	}

	public void setCollectionDays25(String collectionDays25){
		this.collectionDays25 = collectionDays25;
	}

	public String getProductId(){
		return productId;
	}

	public void setProductId(String productId){
		this.productId = productId;
	}

	public String getBranchID(){
		return branchID;
	}

	public void setBranchID(String branchID){
		this.branchID = branchID;
	}

	public String getApplicationDate(){
		return applicationDate;
	}

	public void setApplicationDate(String applicationDate){
		this.applicationDate = applicationDate;
	}

	public String getChequeDDNo(){
		return chequeDDNo;
	}

	public void setChequeDDNo(String chequeDDNo){
		this.chequeDDNo = chequeDDNo;
	}

	public String getOccupation(){
		return occupation;
	}

	public void setOccupation(String occupation){
		this.occupation = occupation;
	}

	public String getBuyBackPlanId(){
		return buyBackPlanId;
	}

	public void setBuyBackPlanId(String buyBackPlanId){
		this.buyBackPlanId = buyBackPlanId;
	}

	public String getModeHolderName(){
		return modeHolderName;
	}

	public void setModeHolderName(String modeHolderName){
		this.modeHolderName = modeHolderName;
	}

	public String getChequeDDDate(){
		return chequeDDDate;
	}

	public void setChequeDDDate(String chequeDDDate){
		this.chequeDDDate = chequeDDDate;
	}

	public String getBuyBackInvestment(){
		return buyBackInvestment;
	}

	public void setBuyBackInvestment(String buyBackInvestment){
		this.buyBackInvestment = buyBackInvestment;
	}

	public String getMaturityAmount(){
		return maturityAmount;
	}

	public void setMaturityAmount(String maturityAmount){
		this.maturityAmount = maturityAmount;
	}

	public String getPlanType(){
		return planType;
	}

	public void setPlanType(String planType){
		this.planType = planType;
	}

	public String getModeIFSCCode(){
		return modeIFSCCode;
	}

	public void setModeIFSCCode(String modeIFSCCode){
		this.modeIFSCCode = modeIFSCCode;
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

	public String getPaymentMode(){
		return paymentMode;
	}

	public void setPaymentMode(String paymentMode){
		this.paymentMode = paymentMode;
	}

	@Override
 	public String toString(){
		// Concatenates the fields into one line. A null field prints as the word null inside
		// quotes, for example customerName = 'null', so an unset value and a literal "null" string
		// look the same.
		return 
			"RequestOpenAccount{" + 
			"isBuyBackPlan = '" + isBuyBackPlan + '\'' + 
			",modePhoneNo = '" + modePhoneNo + '\'' + 
			",collectionDays30 = '" + collectionDays30 + '\'' + 
			",companyID = '" + companyID + '\'' + 
			",modeBankAccountNo = '" + modeBankAccountNo + '\'' + 
			",installmentAmount = '" + installmentAmount + '\'' + 
			",collectionDays25 = '" + collectionDays25 + '\'' + 
			",productId = '" + productId + '\'' + 
			",branchID = '" + branchID + '\'' + 
			",applicationDate = '" + applicationDate + '\'' + 
			",chequeDDNo = '" + chequeDDNo + '\'' + 
			",occupation = '" + occupation + '\'' + 
			",buyBackPlanId = '" + buyBackPlanId + '\'' + 
			",modeHolderName = '" + modeHolderName + '\'' + 
			",chequeDDDate = '" + chequeDDDate + '\'' + 
			",buyBackInvestment = '" + buyBackInvestment + '\'' + 
			",maturityAmount = '" + maturityAmount + '\'' + 
			",planType = '" + planType + '\'' + 
			",modeIFSCCode = '" + modeIFSCCode + '\'' + 
			",customerName = '" + customerName + '\'' + 
			",associateCode = '" + associateCode + '\'' + 
			",paymentMode = '" + paymentMode + '\'' + 
			"}";
		}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
}
