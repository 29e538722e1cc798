/*
 * Holds what the login call returns for one user: identity and contact details, rank and branch
 * ids, a set of count values, a balance and some flags. Gson fills each field by reflection from
 * the key in its @SerializedName annotation. Most values are declared String, so counts and
 * balance arrive as text and need parsing before any arithmetic. Two fields, loginID and password,
 * are typed Object, which lets Gson accept whatever JSON type the server sends for them. A key
 * missing from the reply leaves its field null.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

public class ResponseLogin {

	/**
	 * A count kept as text: Gson's String adapter reads a JSON number such as 3 as "3".
	 * Integer.parseInt throws NumberFormatException on null or on non-numeric text, so callers
	 * must handle both cases.
	 */
	@SerializedName("CountFd")
	private String countFd;

	@SerializedName("Email")
	private String email;

	@SerializedName("CountCutFDPending")
	private String countCutFDPending;

	/**
	 * Typed Object, so Gson picks the runtime type from the JSON. A string stays a String, a
	 * number becomes a Double (42 turns into 42.0), true or false become Boolean, null stays null,
	 * and an object or array becomes a map or list. Code that reads this value must check its type
	 * before casting.
	 */
	@SerializedName("LoginID")
	private Object loginID;

	@SerializedName("BranchID")
	private String branchID;

	@SerializedName("RankID")
	private String rankID;

	@SerializedName("CountCutRD")
	private String countCutRD;

	@SerializedName("Department")
	private String department;

	@SerializedName("DOB")
	private String dOB;

	@SerializedName("ProfilePic")
	private String profilePic;

	/**
	 * Unlike its neighbours, this field name starts upper-case, and the field has only a getter.
	 * Gson still fills it through the annotation with the server's raw text.
	 */
	@SerializedName("IsPasswordChanged")
	private String IsPasswordChanged;

	@SerializedName("AssociateCode")
	private String associateCode;

	/**
	 * Also typed Object, so the same Gson type rules as for loginID apply, and getPassword returns
	 * the value uncast.
	 */
	@SerializedName("Password")
	private Object password;

	@SerializedName("CountMemRegPending")
	private String countMemRegPending;

	@SerializedName("Rank")
	private String rank;

	@SerializedName("Address1")
	private String address1;

	@SerializedName("CountCutDaily")
	private String countCutDaily;

	@SerializedName("Mobile")
	private String mobile;

	@SerializedName("Response")
	private String response;

	@SerializedName("SponsorId")
	private String sponsorId;

	@SerializedName("CountCutRDPen")
	private String countCutRDPen;

	@SerializedName("AssociateName")
	private String associateName;

	@SerializedName("Pk_AssociateRegID")
	private String pkAssociateRegID;

	@SerializedName("SponsorCode")
	private String sponsorCode;

	@SerializedName("CountCutDailyPen")
	private String countCutDailyPen;

	@SerializedName("CountMemReg")
	private String countMemReg;

	@SerializedName("IsFDAccount")
	private String isFDAccount;

	/**
	 * Held as the server's text. Any arithmetic needs parsing first, and parsing fails on null or
	 * on text that is not a number.
	 */
	@SerializedName("Balance")
	private String balance;

	@SerializedName("UserType")
	private String userType;

	/**
	 * Upper-case field name, as with IsPasswordChanged; its accessors sit at the end of the class.
	 */
	@SerializedName("PopupImage")
	private String PopupImage;



	public String getIsPasswordChanged() {
		return IsPasswordChanged;
	}


	public String getCountFd() {
		return countFd;
	}

	public void setCountFd(String countFd) {
		this.countFd = countFd;
	}

	public String getIsFDAccount() {
		return isFDAccount;
	}

	public void setIsFDAccount(String isFDAccount) {
		this.isFDAccount = isFDAccount;
	}


	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getCountCutFDPending() {
		return countCutFDPending;
	}

	public void setCountCutFDPending(String countCutFDPending) {
		this.countCutFDPending = countCutFDPending;
	}

	public Object getLoginID() {
		return loginID;
	}

	public void setLoginID(Object loginID) {
		this.loginID = loginID;
	}

	public String getBranchID() {
		return branchID;
	}

	public void setBranchID(String branchID) {
		this.branchID = branchID;
	}

	public String getRankID() {
		return rankID;
	}

	public void setRankID(String rankID) {
		this.rankID = rankID;
	}

	public String getCountCutRD() {
		return countCutRD;
	}

	public void setCountCutRD(String countCutRD) {
		this.countCutRD = countCutRD;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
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

	public String getAssociateCode() {
		return associateCode;
	}

	public void setAssociateCode(String associateCode) {
		this.associateCode = associateCode;
	}

	public Object getPassword() {
		return password;
	}

	public void setPassword(Object password) {
		this.password = password;
	}

	public String getCountMemRegPending() {
		return countMemRegPending;
	}

	public void setCountMemRegPending(String countMemRegPending) {
		this.countMemRegPending = countMemRegPending;
	}

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public String getAddress1() {
		return address1;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public String getCountCutDaily() {
		return countCutDaily;
	}

	public void setCountCutDaily(String countCutDaily) {
		this.countCutDaily = countCutDaily;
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

	public String getSponsorId() {
		return sponsorId;
	}

	public void setSponsorId(String sponsorId) {
		this.sponsorId = sponsorId;
	}

	public String getCountCutRDPen() {
		return countCutRDPen;
	}

	public void setCountCutRDPen(String countCutRDPen) {
		this.countCutRDPen = countCutRDPen;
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

	public String getSponsorCode() {
		return sponsorCode;
	}

	public void setSponsorCode(String sponsorCode) {
		this.sponsorCode = sponsorCode;
	}

	public String getCountCutDailyPen() {
		return countCutDailyPen;
	}

	public void setCountCutDailyPen(String countCutDailyPen) {
		this.countCutDailyPen = countCutDailyPen;
	}

	public String getCountMemReg() {
		return countMemReg;
	}

	public void setCountMemReg(String countMemReg) {
		this.countMemReg = countMemReg;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	/**
	 * Joins the listed fields into one debug line by string concatenation, which uses
	 * String.valueOf for each value. A Double login id therefore prints as, for example, 42.0, and
	 * a null prints as null.
	 */
	@Override
 	public String toString(){
		return 
			"ResponseLogin{" + 
			"countFd = '" + countFd + '\'' +
			",isFDAccount = '" + isFDAccount + '\'' +
			",email = '" + email + '\'' +
			",countCutFDPending = '" + countCutFDPending + '\'' + 
			",loginID = '" + loginID + '\'' + 
			",branchID = '" + branchID + '\'' + 
			",rankID = '" + rankID + '\'' + 
			",countCutRD = '" + countCutRD + '\'' + 
			",department = '" + department + '\'' + 
			",dOB = '" + dOB + '\'' + 
			",profilePic = '" + profilePic + '\'' + 
			",associateCode = '" + associateCode + '\'' + 
			",password = '" + password + '\'' + 
			",countMemRegPending = '" + countMemRegPending + '\'' + 
			",rank = '" + rank + '\'' + 
			",address1 = '" + address1 + '\'' + 
			",countCutDaily = '" + countCutDaily + '\'' + 
			",mobile = '" + mobile + '\'' + 
			",response = '" + response + '\'' + 
			",sponsorId = '" + sponsorId + '\'' + 
			",countCutRDPen = '" + countCutRDPen + '\'' + 
			",associateName = '" + associateName + '\'' + 
			",pk_AssociateRegID = '" + pkAssociateRegID + '\'' + 
			",sponsorCode = '" + sponsorCode + '\'' + 
			",countCutDailyPen = '" + countCutDailyPen + '\'' + 
			",countMemReg = '" + countMemReg + '\'' + 
			",balance = '" + balance + '\'' + 
			",userType = '" + userType + '\'' + 
			"}";
		}

	public String getPopupImage() {
		return PopupImage;
	}

	/**
	 * The parameter differs from the field only in case, so the plain assignment writes the field
	 * without needing this.
	 */
	public void setPopupImage(String popupImage) {
		PopupImage = popupImage;
	}
}
