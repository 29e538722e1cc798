/*
 * Carries a profile-update request as a mutable bean of String fields. Each field is bound by Gson
 * @SerializedName to its JSON key, so the Java names, some capitalised and some without the
 * underscores of their keys, never reach the wire. Values are stored and returned as given, with
 * no checks or conversions. toString prints only part of the state.
 */
package com.bank.sts.model.request;

import com.google.gson.annotations.SerializedName;

public class RequestUpdateProfile{

	@SerializedName("AdharCardNo")
	private String adharCardNo;

	@SerializedName("NomineeAge")
	private String nomineeAge;

	@SerializedName("Email")
	private String email;

	/**
	 * The field is named Mobile with a capital M, as are BankName, IFSCCode, AccountHolderName and
	 * BankNO. Gson still uses the annotation value as the key. The setters for these fields assign
	 * without this. because their parameters differ from the field only in case.
	 */
	@SerializedName("Mobile")
	private String Mobile;

	@SerializedName("ProfilePic")
	private String profilePic;

	@SerializedName("Gender")
	private String gender;

	@SerializedName("IFSCCode")
	private String IFSCCode;

	@SerializedName("Address1")
	private String address1;

	@SerializedName("PanNo")
	private String panNo;

	@SerializedName("PinCode")
	private String pinCode;

	@SerializedName("MaritalStatus")
	private String maritalStatus;

	@SerializedName("PerCityId")
	private String perCityId;

	@SerializedName("UpdatedBy")
	private String updatedBy;

	@SerializedName("Relation")
	private String relation;

	/**
	 * The keys Pk_AssociateRegID and Fk_BranchId contain underscores, while the Java names
	 * pkAssociateRegID and fkBranchId do not. Only the annotation string decides what Gson reads
	 * and writes.
	 */
	@SerializedName("Pk_AssociateRegID")
	private String pkAssociateRegID;

	@SerializedName("Education")
	private String education;

	@SerializedName("DOB")
	private String dOB;

	@SerializedName("BankName")
	private String BankName;

	@SerializedName("AccountHolderName")
	private String AccountHolderName;

	@SerializedName("NomineeAge1")
	private String nomineeAge1;

	@SerializedName("NomineeName1")
	private String nomineeName1;

	@SerializedName("NomineeShare")
	private String nomineeShare;

	@SerializedName("RelationName")
	private String relationName;

	@SerializedName("NomineeRelation")
	private String nomineeRelation;

	@SerializedName("NomineeRelation1")
	private String nomineeRelation1;

	@SerializedName("NomineeName")
	private String nomineeName;

	@SerializedName("NomineeShare1")
	private String nomineeShare1;

	@SerializedName("Fk_BranchId")
	private String fkBranchId;
	/**
	 * BankNO is a separate key from BankName and IFSCCode. All three are independent strings, and
	 * none is derived from another.
	 */
	@SerializedName("BankNO")
	private String BankNO;

	public String getFkBranchId() {
		return fkBranchId;
	}

	/**
	 * The parameter fk_BranchId differs from the field fkBranchId, and the accessors use the form
	 * FkBranchId, while the JSON key stays Fk_BranchId.
	 */
	public void setFkBranchId(String fk_BranchId) {
		this.fkBranchId = fk_BranchId;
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

	public String getEmail(){
		return email;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getGender(){
		return gender;
	}

	public void setGender(String gender){
		this.gender = gender;
	}

	public String getAddress1(){
		return address1;
	}

	public void setAddress1(String address1){
		this.address1 = address1;
	}

	public String getPanNo(){
		return panNo;
	}

	public void setPanNo(String panNo){
		this.panNo = panNo;
	}

	public String getPinCode(){
		return pinCode;
	}

	public void setPinCode(String pinCode){
		this.pinCode = pinCode;
	}

	public String getMaritalStatus(){
		return maritalStatus;
	}

	public void setMaritalStatus(String maritalStatus){
		this.maritalStatus = maritalStatus;
	}

	public String getPerCityId(){
		return perCityId;
	}

	public void setPerCityId(String perCityId){
		this.perCityId = perCityId;
	}

	public String getUpdatedBy(){
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy){
		this.updatedBy = updatedBy;
	}

	public String getRelation(){
		return relation;
	}

	public void setRelation(String relation){
		this.relation = relation;
	}

	public String getPkAssociateRegID(){
		return pkAssociateRegID;
	}

	public void setPkAssociateRegID(String pkAssociateRegID){
		this.pkAssociateRegID = pkAssociateRegID;
	}

	public String getEducation(){
		return education;
	}

	public void setEducation(String education){
		this.education = education;
	}

	/**
	 * The getter is getDOB and the field is dOB. The stored string is sent under the key DOB with
	 * no date parsing, so its format is whatever the caller set.
	 */
	public String getDOB(){
		return dOB;
	}

	public void setDOB(String dOB){
		this.dOB = dOB;
	}

	public String getRelationName(){
		return relationName;
	}

	public void setRelationName(String relationName){
		this.relationName = relationName;
	}

	public String getNomineeRelation(){
		return nomineeRelation;
	}

	public void setNomineeRelation(String nomineeRelation){
		this.nomineeRelation = nomineeRelation;
	}

	public String getNomineeName(){
		return nomineeName;
	}

	public void setNomineeName(String nomineeName){
		this.nomineeName = nomineeName;
	}

	/**
	 * Builds name = 'value' pairs starting with fkBranchId, then a subset of the other fields.
	 * BankName, IFSCCode, BankNO, AccountHolderName, nomineeAge1, nomineeName1, nomineeRelation1,
	 * nomineeShare and nomineeShare1 do not appear. Labels are lower-camel text such as mobile and
	 * pk_AssociateRegID rather than field names or JSON keys, and null fields print as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"RequestUpdateProfile{" +
			"fk_BranchId = '" + fkBranchId + '\'' +
			",adharCardNo = '" + adharCardNo + '\'' +
			",nomineeAge = '" + nomineeAge + '\'' + 
			",email = '" + email + '\'' + 
			",mobile = '" + Mobile + '\'' +
			",gender = '" + gender + '\'' + 
			",address1 = '" + address1 + '\'' + 
			",panNo = '" + panNo + '\'' + 
			",pinCode = '" + pinCode + '\'' + 
			",maritalStatus = '" + maritalStatus + '\'' + 
			",perCityId = '" + perCityId + '\'' + 
			",updatedBy = '" + updatedBy + '\'' + 
			",relation = '" + relation + '\'' + 
			",pk_AssociateRegID = '" + pkAssociateRegID + '\'' + 
			",education = '" + education + '\'' + 
			",dOB = '" + dOB + '\'' + 
			",relationName = '" + relationName + '\'' + 
			",nomineeRelation = '" + nomineeRelation + '\'' + 
			",nomineeName = '" + nomineeName + '\'' + 
			",profilePic = '" + profilePic + '\'' +
			"}";
		}

	public String getMobile() {
		return Mobile;
	}

	/**
	 * Java is case-sensitive, so Mobile = mobile writes the field. Renaming the parameter to
	 * Mobile would make the line assign the parameter to itself and leave the field untouched.
	 */
	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public String getProfilePic() {
		return profilePic;
	}

	public void setProfilePic(String profilePic) {
		this.profilePic = profilePic;
	}

	public String getBankName() {
		return BankName;
	}

	public void setBankName(String bankName) {
		BankName = bankName;
	}

	public String getIFSCCode() {
		return IFSCCode;
	}

	public void setIFSCCode(String ifscCode) {
		IFSCCode = ifscCode;
	}


	public String getBankNO() {
		return BankNO;
	}

	public void setBankNO(String bankNo) {
		BankNO = bankNo;
	}

	public String getAccountHolderName() {
		return AccountHolderName;
	}

	public void setAccountHolderName(String accountHolderName) {
		AccountHolderName = accountHolderName;
	}

	public String getNomineeAge1() {
		return nomineeAge1;
	}

	public void setNomineeAge1(String nomineeAge1) {
		this.nomineeAge1 = nomineeAge1;
	}

	public String getNomineeName1() {
		return nomineeName1;
	}

	public void setNomineeName1(String nomineeName1) {
		this.nomineeName1 = nomineeName1;
	}

	public String getNomineeShare() {
		return nomineeShare;
	}

	public void setNomineeShare(String nomineeShare) {
		this.nomineeShare = nomineeShare;
	}

	public String getNomineeRelation1() {
		return nomineeRelation1;
	}

	public void setNomineeRelation1(String nomineeRelation1) {
		this.nomineeRelation1 = nomineeRelation1;
	}

	/**
	 * NomineeShare and NomineeShare1 are separate keys here, while RequestOpenFDAccount pairs
	 * NomineeShare with NomineeShare2. Each class sends only the keys it declares.
	 */
	public String getNomineeShare1() {
		return nomineeShare1;
	}

	public void setNomineeShare1(String nomineeShare1) {
		this.nomineeShare1 = nomineeShare1;
	}
}
