/*
 * Carries the form data of a request as a mutable bean. Every field is a String bound by a Gson
 * @SerializedName annotation to a PascalCase JSON key. Callers fill it through the setters, or
 * Gson fills it reflectively. Gson then turns it into a JSON object whose keys are the annotation
 * values rather than the Java field names. No field is checked, converted or derived from another,
 * so every value the request holds is exactly the text that was set. toString gives a readable
 * dump of the whole state.
 */
package com.bank.sts.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * There is no declared constructor, so the implicit no-arg one is used by callers and by Gson
 * alike, and every field starts as null. A field left null stays null until a setter or
 * deserialisation assigns it.
 */
public class RequestOpenFDAccount{

	@SerializedName("BankName")
	private String bankName;

	@SerializedName("FormNo")
	private String formNo;

	@SerializedName("Email")
	private String email;

	@SerializedName("CompanyID")
	private String companyID;

	@SerializedName("Address")
	private String address;

	@SerializedName("RelativeName")
	private String relativeName;

	/**
	 * CollectionDays25 and CollectionDays30 are two independent keys. Nothing in this class
	 * relates them or derives one from the other, so a caller sets each one itself.
	 */
	@SerializedName("CollectionDays25")
	private String collectionDays25;

	@SerializedName("ProductId")
	private String productId;

	@SerializedName("BranchID")
	private String branchID;

	@SerializedName("PanNo")
	private String panNo;

	/**
	 * Money values such as PayableAmount, InstallmentAmount, MaturityAmount, ShareMoney and
	 * BuyBackInvestment are Strings. Gson emits them as JSON strings, for example "5000" rather
	 * than 5000, and keeps the caller's formatting, decimals and separators included. No parsing
	 * or arithmetic happens here.
	 */
	@SerializedName("PayableAmount")
	private String payableAmount;

	/**
	 * IsBuyBackPlan is held as text, not a boolean, and is stored apart from BuyBackPlanId.
	 * Whatever text the caller sets, such as "true", goes out as a JSON string. The class never
	 * ties the flag to the plan id.
	 */
	@SerializedName("BuyBackPlanId")
	private String buyBackPlanId;

	@SerializedName("PlanType")
	private String planType;

	/**
	 * Nominee keys come in unsuffixed forms (NomineeName, NomineeAge, NomineeRelation,
	 * NomineeShare) and suffixed forms. Name, age and relation use the suffix 1, while the share
	 * uses NomineeShare2. Keys are matched verbatim, so each suffix must stay as written.
	 */
	@SerializedName("NomineeAge1")
	private String nomineeAge1;

	/**
	 * The Mode fields (ModeIFSCCode, ModeBankAccountNo, ModeHolderName, ModePhoneNo) form a group
	 * separate from BankAccountNumber, AccountHolderName, BankName and ISFCCode. Setting one group
	 * never fills the other, so a caller must set each field it needs.
	 */
	@SerializedName("ModeIFSCCode")
	private String modeIFSCCode;

	@SerializedName("Status")
	private String status;

	/**
	 * Dates such as DateOfBirth, ApplicationDate and ChequeDDDate are plain strings with no
	 * parsing or formatting here, so the caller alone decides the date format that reaches the
	 * JSON.
	 */
	@SerializedName("DateOfBirth")
	private String dateOfBirth;

	@SerializedName("CreatedBy")
	private String createdBy;

	@SerializedName("InstallmentAmount")
	private String installmentAmount;

	@SerializedName("AccountHolderName")
	private String accountHolderName;

	@SerializedName("ApplicantAge1")
	private String applicantAge1;

	@SerializedName("BuyBackInvestment")
	private String buyBackInvestment;

	@SerializedName("BankAccountNumber")
	private String bankAccountNumber;

	@SerializedName("PaymentMode")
	private String paymentMode;

	/**
	 * Identifiers such as PanNo, AdharCardNo, PinCode, Mobile and BankAccountNumber are Strings,
	 * so leading zeros and length survive unchanged. For example, "0123" stays "0123", where an
	 * int would become 123.
	 */
	@SerializedName("AdharCardNo")
	private String adharCardNo;

	@SerializedName("NomineeAge")
	private String nomineeAge;

	@SerializedName("NomineeRelation1")
	private String nomineeRelation1;

	/**
	 * StateId, CityId, BranchID, ProductId and CompanyID are ids held as text. The class does not
	 * look them up or check that they exist, so any string set here is sent as given.
	 */
	@SerializedName("StateId")
	private String stateId;

	@SerializedName("ModeBankAccountNo")
	private String modeBankAccountNo;

	@SerializedName("NomineeShare2")
	private String nomineeShare2;

	@SerializedName("ApplicationDate")
	private String applicationDate;

	@SerializedName("PinCode")
	private String pinCode;

	@SerializedName("ModeHolderName")
	private String modeHolderName;

	@SerializedName("ApplicantName1")
	private String applicantName1;

	@SerializedName("CityId")
	private String cityId;

	@SerializedName("CustomerName")
	private String customerName;

	@SerializedName("NomineeName")
	private String nomineeName;

	@SerializedName("NomineeName1")
	private String nomineeName1;

	@SerializedName("AssociateCode")
	private String associateCode;

	@SerializedName("IsBuyBackPlan")
	private String isBuyBackPlan;

	@SerializedName("ModePhoneNo")
	private String modePhoneNo;

	@SerializedName("CollectionDays30")
	private String collectionDays30;

	/**
	 * This key is spelled ISFCCode, while the Mode group uses ModeIFSCCode. Gson matches each
	 * literally, so the two are separate properties and neither fills the other.
	 */
	@SerializedName("ISFCCode")
	private String iSFCCode;

	@SerializedName("Mobile")
	private String mobile;

	/**
	 * ChequeDDNo and ChequeDDDate, like PaymentMode, are independent strings. Nothing here
	 * requires the cheque fields to be set for any payment mode.
	 */
	@SerializedName("ChequeDDNo")
	private String chequeDDNo;

	@SerializedName("Occupation")
	private String occupation;

	@SerializedName("ChequeDDDate")
	private String chequeDDDate;

	@SerializedName("MemberType")
	private String memberType;

	@SerializedName("MaturityAmount")
	private String maturityAmount;

	@SerializedName("NomineeRelation")
	private String nomineeRelation;

	@SerializedName("RelativeRelation")
	private String relativeRelation;

	@SerializedName("NomineeShare")
	private String nomineeShare;

	@SerializedName("ShareMoney")
	private String shareMoney;

	/**
	 * Every accessor pair is plain field access. The getter returns the stored reference, and the
	 * setter replaces it with no check, so passing null resets the property to its initial unset
	 * state.
	 */
	public String getBankName(){
		return bankName;
	}

	public void setBankName(String bankName){
		this.bankName = bankName;
	}

	public String getFormNo(){
		return formNo;
	}

	public void setFormNo(String formNo){
		this.formNo = formNo;
	}

	public String getEmail(){
		return email;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getCompanyID(){
		return companyID;
	}

	public void setCompanyID(String companyID){
		this.companyID = companyID;
	}

	public String getAddress(){
		return address;
	}

	public void setAddress(String address){
		this.address = address;
	}

	public String getRelativeName(){
		return relativeName;
	}

	public void setRelativeName(String relativeName){
		this.relativeName = relativeName;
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

	public String getPanNo(){
		return panNo;
	}

	public void setPanNo(String panNo){
		this.panNo = panNo;
	}

	public String getPayableAmount(){
		return payableAmount;
	}

	public void setPayableAmount(String payableAmount){
		this.payableAmount = payableAmount;
	}

	public String getBuyBackPlanId(){
		return buyBackPlanId;
	}

	public void setBuyBackPlanId(String buyBackPlanId){
		this.buyBackPlanId = buyBackPlanId;
	}

	public String getPlanType(){
		return planType;
	}

	public void setPlanType(String planType){
		this.planType = planType;
	}

	public String getNomineeAge1(){
		return nomineeAge1;
	}

	public void setNomineeAge1(String nomineeAge1){
		this.nomineeAge1 = nomineeAge1;
	}

	public String getModeIFSCCode(){
		return modeIFSCCode;
	}

	public void setModeIFSCCode(String modeIFSCCode){
		this.modeIFSCCode = modeIFSCCode;
	}

	public String getStatus(){
		return status;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getDateOfBirth(){
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth){
		this.dateOfBirth = dateOfBirth;
	}

	public String getCreatedBy(){
		return createdBy;
	}

	public void setCreatedBy(String createdBy){
		this.createdBy = createdBy;
	}

	public String getInstallmentAmount(){
		return installmentAmount;
	}

	public void setInstallmentAmount(String installmentAmount){
		this.installmentAmount = installmentAmount;
	}

	public String getAccountHolderName(){
		return accountHolderName;
	}

	public void setAccountHolderName(String accountHolderName){
		this.accountHolderName = accountHolderName;
	}

	public String getApplicantAge1(){
		return applicantAge1;
	}

	public void setApplicantAge1(String applicantAge1){
		this.applicantAge1 = applicantAge1;
	}

	public String getBuyBackInvestment(){
		return buyBackInvestment;
	}

	public void setBuyBackInvestment(String buyBackInvestment){
		this.buyBackInvestment = buyBackInvestment;
	}

	public String getBankAccountNumber(){
		return bankAccountNumber;
	}

	public void setBankAccountNumber(String bankAccountNumber){
		this.bankAccountNumber = bankAccountNumber;
	}

	public String getPaymentMode(){
		return paymentMode;
	}

	public void setPaymentMode(String paymentMode){
		this.paymentMode = paymentMode;
	}

	public String getAdharCardNo(){
		return adharCardNo;
	}

	public void setAdharCardNo(String adharCardNo){
		this.adharCardNo = adharCardNo;
	}

	public String getNomineeAge(){
		return nomineeAge;
	}

	public void setNomineeAge(String nomineeAge){
		this.nomineeAge = nomineeAge;
	}

	public String getNomineeRelation1(){
		return nomineeRelation1;
	}

	public void setNomineeRelation1(String nomineeRelation1){
		this.nomineeRelation1 = nomineeRelation1;
	}

	public String getStateId(){
		return stateId;
	}

	public void setStateId(String stateId){
		this.stateId = stateId;
	}

	public String getModeBankAccountNo(){
		return modeBankAccountNo;
	}

	public void setModeBankAccountNo(String modeBankAccountNo){
		this.modeBankAccountNo = modeBankAccountNo;
	}

	public String getNomineeShare2(){
		return nomineeShare2;
	}

	public void setNomineeShare2(String nomineeShare2){
		this.nomineeShare2 = nomineeShare2;
	}

	public String getApplicationDate(){
		return applicationDate;
	}

	public void setApplicationDate(String applicationDate){
		this.applicationDate = applicationDate;
	}

	public String getPinCode(){
		return pinCode;
	}

	public void setPinCode(String pinCode){
		this.pinCode = pinCode;
	}

	public String getModeHolderName(){
		return modeHolderName;
	}

	public void setModeHolderName(String modeHolderName){
		this.modeHolderName = modeHolderName;
	}

	public String getApplicantName1(){
		return applicantName1;
	}

	public void setApplicantName1(String applicantName1){
		this.applicantName1 = applicantName1;
	}

	public String getCityId(){
		return cityId;
	}

	public void setCityId(String cityId){
		this.cityId = cityId;
	}

	public String getCustomerName(){
		return customerName;
	}

	public void setCustomerName(String customerName){
		this.customerName = customerName;
	}

	public String getNomineeName(){
		return nomineeName;
	}

	public void setNomineeName(String nomineeName){
		this.nomineeName = nomineeName;
	}

	public String getNomineeName1(){
		return nomineeName1;
	}

	public void setNomineeName1(String nomineeName1){
		this.nomineeName1 = nomineeName1;
	}

	public String getAssociateCode(){
		return associateCode;
	}

	public void setAssociateCode(String associateCode){
		this.associateCode = associateCode;
	}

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

	public String getISFCCode(){
		return iSFCCode;
	}

	public void setISFCCode(String iSFCCode){
		this.iSFCCode = iSFCCode;
	}

	public String getMobile(){
		return mobile;
	}

	public void setMobile(String mobile){
		this.mobile = mobile;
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

	public String getChequeDDDate(){
		return chequeDDDate;
	}

	public void setChequeDDDate(String chequeDDDate){
		this.chequeDDDate = chequeDDDate;
	}

	public String getMemberType(){
		return memberType;
	}

	public void setMemberType(String memberType){
		this.memberType = memberType;
	}

	public String getMaturityAmount(){
		return maturityAmount;
	}

	public void setMaturityAmount(String maturityAmount){
		this.maturityAmount = maturityAmount;
	}

	public String getNomineeRelation(){
		return nomineeRelation;
	}

	public void setNomineeRelation(String nomineeRelation){
		this.nomineeRelation = nomineeRelation;
	}

	public String getRelativeRelation(){
		return relativeRelation;
	}

	public void setRelativeRelation(String relativeRelation){
		this.relativeRelation = relativeRelation;
	}

	public String getNomineeShare(){
		return nomineeShare;
	}

	public void setNomineeShare(String nomineeShare){
		this.nomineeShare = nomineeShare;
	}

	public String getShareMoney(){
		return shareMoney;
	}

	public void setShareMoney(String shareMoney){
		this.shareMoney = shareMoney;
	}

	/**
	 * Concatenates each field in declaration order as name = 'value', separated by commas. A null
	 * field prints as 'null' because string concatenation converts null to that text. The labels
	 * are the Java field names, not the JSON keys, so the result does not match the wire format:
	 * it shows bankName = 'X' where the JSON has "BankName":"X". The output carries the raw value
	 * of every field, ID and account numbers included.
	 */
	@Override
 	public String toString(){
		return 
			"RequestOpenFDAccount{" + 
			"bankName = '" + bankName + '\'' + 
			",formNo = '" + formNo + '\'' + 
			",email = '" + email + '\'' + 
			",companyID = '" + companyID + '\'' + 
			",address = '" + address + '\'' + 
			",relativeName = '" + relativeName + '\'' + 
			",collectionDays25 = '" + collectionDays25 + '\'' + 
			",productId = '" + productId + '\'' + 
			",branchID = '" + branchID + '\'' + 
			",panNo = '" + panNo + '\'' + 
			",payableAmount = '" + payableAmount + '\'' + 
			",buyBackPlanId = '" + buyBackPlanId + '\'' + 
			",planType = '" + planType + '\'' + 
			",nomineeAge1 = '" + nomineeAge1 + '\'' + 
			",modeIFSCCode = '" + modeIFSCCode + '\'' + 
			",status = '" + status + '\'' + 
			",dateOfBirth = '" + dateOfBirth + '\'' + 
			",createdBy = '" + createdBy + '\'' + 
			",installmentAmount = '" + installmentAmount + '\'' + 
			",accountHolderName = '" + accountHolderName + '\'' + 
			",applicantAge1 = '" + applicantAge1 + '\'' + 
			",buyBackInvestment = '" + buyBackInvestment + '\'' + 
			",bankAccountNumber = '" + bankAccountNumber + '\'' + 
			",paymentMode = '" + paymentMode + '\'' + 
			",adharCardNo = '" + adharCardNo + '\'' + 
			",nomineeAge = '" + nomineeAge + '\'' + 
			",nomineeRelation1 = '" + nomineeRelation1 + '\'' + 
			",stateId = '" + stateId + '\'' + 
			",modeBankAccountNo = '" + modeBankAccountNo + '\'' + 
			",nomineeShare2 = '" + nomineeShare2 + '\'' + 
			",applicationDate = '" + applicationDate + '\'' + 
			",pinCode = '" + pinCode + '\'' + 
			",modeHolderName = '" + modeHolderName + '\'' + 
			",applicantName1 = '" + applicantName1 + '\'' + 
			",cityId = '" + cityId + '\'' + 
			",customerName = '" + customerName + '\'' + 
			",nomineeName = '" + nomineeName + '\'' + 
			",nomineeName1 = '" + nomineeName1 + '\'' + 
			",associateCode = '" + associateCode + '\'' + 
			",isBuyBackPlan = '" + isBuyBackPlan + '\'' + 
			",modePhoneNo = '" + modePhoneNo + '\'' + 
			",collectionDays30 = '" + collectionDays30 + '\'' + 
			",iSFCCode = '" + iSFCCode + '\'' + 
			",mobile = '" + mobile + '\'' + 
			",chequeDDNo = '" + chequeDDNo + '\'' + 
			",occupation = '" + occupation + '\'' + 
			",chequeDDDate = '" + chequeDDDate + '\'' + 
			",memberType = '" + memberType + '\'' + 
			",maturityAmount = '" + maturityAmount + '\'' + 
			",nomineeRelation = '" + nomineeRelation + '\'' + 
			",relativeRelation = '" + relativeRelation + '\'' + 
			",nomineeShare = '" + nomineeShare + '\'' + 
			",shareMoney = '" + shareMoney + '\'' + 
			"}";
		}
}
