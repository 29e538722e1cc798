/*
 * Holds the KYC document data for one associate as parsed by Gson: picture fields, a status string
 * per document, and the server's Response text, each bound to its JSON key by @SerializedName. The
 * class has only getters, so values enter through Gson's reflective field filling and callers read
 * them without changing them.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

public class ResponseGetKYC{

	@SerializedName("Aadhar_pic")
	private String aadharPic;

	@SerializedName("IsAdharStatus")
	private String isAdharStatus;

	@SerializedName("IsBankProofStatus")
	private String isBankProofStatus;

	@SerializedName("IsPanStatus")
	private String isPanStatus;

	@SerializedName("IsPhotoGraphStatus")
	private String isPhotoGraphStatus;

	@SerializedName("Pan_pic")
	private String panPic;

	@SerializedName("Profile_pic")
	private String profilePic;

	@SerializedName("Response")
	private String response;

	@SerializedName("IsSignatureStatus")
	private String isSignatureStatus;

	public String getResponse() {
		return response;
	}

	public String getIsSignatureStatus() {
		return isSignatureStatus;
	}

	public String getProfilePic() {
		return profilePic;
	}

	public String getPkAssociateRegID() {
		return pkAssociateRegID;
	}

	/**
	 * Declared after the getter that returns it; Gson binds by annotation, so field order does not
	 * matter.
	 */
	@SerializedName("Pk_AssociateRegID")
	private String pkAssociateRegID;

	@SerializedName("Signature")
	private String signature;

	@SerializedName("BankProof_pic")
	private String bankProofPic;

	public String getIsBankProofStatus() {
		return isBankProofStatus;
	}

	public String getIsPhotoGraphStatus() {
		return isPhotoGraphStatus;
	}

	public String getSignature() {
		return signature;
	}

	public String getAadharPic(){
		return aadharPic;
	}

	public String getIsAdharStatus(){
		return isAdharStatus;
	}

	public String getPanPic(){
		return panPic;
	}

	public String getIsPanStatus(){
		return isPanStatus;
	}

	public String getBankProofPic(){
		return bankProofPic;
	}

}
