/*
 * Holds one associate's profile as Gson decodes it from a JSON object. Each private field is bound
 * to the JSON key named in its @SerializedName annotation, so the Java name can differ from the
 * wire name. Gson fills the fields by reflection after creating the object through the implicit
 * no-argument constructor, so the getters and setters serve the rest of the app rather than
 * parsing. Every value is a String, including ages, ids and codes, and callers must parse any
 * number themselves. A key absent from the JSON leaves its field null.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

public class ResponseGetAssociateProfile {

	/**
	 * Under Gson's default settings key matching is case-sensitive, so the annotation text must
	 * match the server's key exactly. Renaming the Java field has no effect on parsing as long as
	 * the annotation stays the same.
	 */
	@SerializedName("AdharCardNo")
	private String adharCardNo;

	@SerializedName("BankName")
	private String bankName;

	/**
	 * Kept as text even though it holds an age. Gson's String adapter also accepts a JSON number
	 * here and keeps the literal as written: 25 becomes "25", and 25.0 stays "25.0".
	 */
	@SerializedName("NomineeAge")
	private String nomineeAge;

	@SerializedName("Email")
	private String email;

	@SerializedName("LoginID")
	private String loginID;

	@SerializedName("Gender")
	private String gender;

	@SerializedName("PanNo")
	private String panNo;

	@SerializedName("PinCode")
	private String pinCode;

	@SerializedName("PerCityId")
	private String perCityId;

	@SerializedName("PerStateId")
	private String perStateId;

	@SerializedName("Relation")
	private String relation;

	@SerializedName("Education")
	private String education;

	/**
	 * Stored as the raw text the server sends; this class does no date parsing or format check.
	 */
	@SerializedName("DOB")
	private String dOB;

	@SerializedName("ProfilePic")
	private String profilePic;

	@SerializedName("RelationName")
	private String relationName;

	@SerializedName("NomineeName")
	private String nomineeName;

	@SerializedName("AssociateCode")
	private String associateCode;

	@SerializedName("Password")
	private String password;

	@SerializedName("IFSCCode")
	private String iFSCCode;

	@SerializedName("AccountHolderName")
	private String accountHolderName;

	@SerializedName("Address1")
	private String address1;

	@SerializedName("Mobile")
	private String mobile;

	/**
	 * Carries the server's status text for the call next to the profile data. This class only
	 * stores it, so any check of its value is up to the caller.
	 */
	@SerializedName("Response")
	private String response;

	@SerializedName("MaritalStatus")
	private String maritalStatus;

	@SerializedName("AssociateName")
	private String associateName;

	/**
	 * Filled from the Pk_AssociateRegID key. The underscore and capital letters in the key have no
	 * counterpart in the Java name, so the annotation is the only link between them.
	 */
	@SerializedName("Pk_AssociateRegID")
	private String pkAssociateRegID;

	@SerializedName("BankNO")
	private String bankNO;

	@SerializedName("NomineeRelation")
	private String nomineeRelation;

	@SerializedName("SponserBy")
	private String sponserBy;

	@SerializedName("SponserId")
	private String sponserId;

	/**
	 * Age of the second nominee, kept as text like the first one. Its accessors sit at the end of
	 * the class, after toString.
	 */
	@SerializedName("NomineeAge1")
	private String nomineeAge1;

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

	public String getNomineeShare1() {
		return nomineeShare1;
	}

	public void setNomineeShare1(String nomineeShare1) {
		this.nomineeShare1 = nomineeShare1;
	}

	/**
	 * These four second-nominee fields are declared after the accessors that use them. Gson binds
	 * fields by annotation and not by position, so where they sit in the class does not affect
	 * parsing.
	 */
	@SerializedName("NomineeName1")
	private String nomineeName1;
	@SerializedName("NomineeShare")
	private String nomineeShare;
	@SerializedName("NomineeRelation1")
	private String nomineeRelation1;
	@SerializedName("NomineeShare1")
	private String nomineeShare1;

	public String getAdharCardNo() {
		return adharCardNo;
	}

	public void setAdharCardNo(String adharCardNo) {
		this.adharCardNo = adharCardNo;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getNomineeAge() {
		return nomineeAge;
	}

	public void setNomineeAge(String nomineeAge) {
		this.nomineeAge = nomineeAge;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getLoginID() {
		return loginID;
	}

	public void setLoginID(String loginID) {
		this.loginID = loginID;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getPanNo() {
		return panNo;
	}

	public void setPanNo(String panNo) {
		this.panNo = panNo;
	}

	public String getPinCode() {
		return pinCode;
	}

	public void setPinCode(String pinCode) {
		this.pinCode = pinCode;
	}

	public String getPerCityId() {
		return perCityId;
	}

	public void setPerCityId(String perCityId) {
		this.perCityId = perCityId;
	}

	public String getPerStateId() {
		return perStateId;
	}

	public void setPerStateId(String perStateId) {
		this.perStateId = perStateId;
	}

	public String getRelation() {
		return relation;
	}

	public void setRelation(String relation) {
		this.relation = relation;
	}

	public String getEducation() {
		return education;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	public String getDOB() {
		return dOB;
	}

	public void setDOB(String dOB) {
		this.dOB = dOB;
	}

	public String getProfilePic() {
		return profilePic;
	}

	public void setProfilePic(String profilePic) {
		this.profilePic = profilePic;
	}

	public String getRelationName() {
		return relationName;
	}

	public void setRelationName(String relationName) {
		this.relationName = relationName;
	}

	public String getNomineeName() {
		return nomineeName;
	}

	public void setNomineeName(String nomineeName) {
		this.nomineeName = nomineeName;
	}

	public String getAssociateCode() {
		return associateCode;
	}

	public void setAssociateCode(String associateCode) {
		this.associateCode = associateCode;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * The getter and setter use the upper-case IFSC form, while the field is iFSCCode and the JSON
	 * key stays IFSCCode.
	 */
	public String getIFSCCode() {
		return iFSCCode;
	}

	public void setIFSCCode(String iFSCCode) {
		this.iFSCCode = iFSCCode;
	}

	public String getAccountHolderName() {
		return accountHolderName;
	}

	public void setAccountHolderName(String accountHolderName) {
		this.accountHolderName = accountHolderName;
	}

	public String getAddress1() {
		return address1;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public String getMaritalStatus() {
		return maritalStatus;
	}

	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	public String getAssociateName() {
		return associateName;
	}

	public void setAssociateName(String associateName) {
		this.associateName = associateName;
	}

	public String getPkAssociateRegID() {
		return pkAssociateRegID;
	}

	public void setPkAssociateRegID(String pkAssociateRegID) {
		this.pkAssociateRegID = pkAssociateRegID;
	}

	public String getBankNO() {
		return bankNO;
	}

	public void setBankNO(String bankNO) {
		this.bankNO = bankNO;
	}

	public String getNomineeRelation() {
		return nomineeRelation;
	}

	public void setNomineeRelation(String nomineeRelation) {
		this.nomineeRelation = nomineeRelation;
	}

	public String getSponserBy() {
		return sponserBy;
	}

	public void setSponserBy(String sponserBy) {
		this.sponserBy = sponserBy;
	}

	public String getSponserId() {
		return sponserId;
	}

	public void setSponserId(String sponserId) {
		this.sponserId = sponserId;
	}

	/**
	 * Builds a one-line debug text by concatenation and wraps each value in single quotes. A null
	 * field prints as 'null', so a missing key and a server value of "null" look the same. The
	 * label pk_AssociateRegID follows the JSON key, not the Java field name.
	 */
	@Override
	public String toString() {
		return
				"ResponseGetAssociateProfile{" +
						"adharCardNo = '" + adharCardNo + '\'' +
						",bankName = '" + bankName + '\'' +
						",nomineeAge = '" + nomineeAge + '\'' +
						",email = '" + email + '\'' +
						",loginID = '" + loginID + '\'' +
						",gender = '" + gender + '\'' +
						",panNo = '" + panNo + '\'' +
						",pinCode = '" + pinCode + '\'' +
						",perCityId = '" + perCityId + '\'' +
						",perStateId = '" + perStateId + '\'' +
						",relation = '" + relation + '\'' +
						",education = '" + education + '\'' +
						",dOB = '" + dOB + '\'' +
						",profilePic = '" + profilePic + '\'' +
						",relationName = '" + relationName + '\'' +
						",nomineeName = '" + nomineeName + '\'' +
						",associateCode = '" + associateCode + '\'' +
						",password = '" + password + '\'' +
						",iFSCCode = '" + iFSCCode + '\'' +
						",accountHolderName = '" + accountHolderName + '\'' +
						",address1 = '" + address1 + '\'' +
						",mobile = '" + mobile + '\'' +
						",response = '" + response + '\'' +
						",maritalStatus = '" + maritalStatus + '\'' +
						",associateName = '" + associateName + '\'' +
						",pk_AssociateRegID = '" + pkAssociateRegID + '\'' +
						",bankNO = '" + bankNO + '\'' +
						",nomineeRelation = '" + nomineeRelation + '\'' +
						",sponserBy = '" + sponserBy + '\'' +
						",sponserId = '" + sponserId + '\'' +
						"}";
	}

	public String getNomineeAge1() {
		return nomineeAge1;
	}

	public void setNomineeAge1(String nomineeAge1) {
		this.nomineeAge1 = nomineeAge1;
	}
}
