/*
 * Receives an associate-verification reply from Gson as six strings keyed by exact JSON names. It
 * exposes getters only, so callers can read the values after decoding but cannot change them
 * through this class; Gson fills the private fields directly and needs no setters.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

public class ResponseAssociateVerification {

	@SerializedName("AssociateCode")
	private String associateCode;

	@SerializedName("AssociateName")
	private String associateName;

	@SerializedName("BranchName")
	private String branchName;

	@SerializedName("MemID")
	private String memID;

	@SerializedName("Pk_AssociateRegID")
	private String pkAssociateRegID;

	@SerializedName("Response")
	private String response;

	public String getResponse() {
		return response;
	}

	public String getAssociateName() {
		return associateName;
	}

	public String getPkAssociateRegID() {
		return pkAssociateRegID;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getMemID() {
		return memID;
	}

	public String getAssociateCode() {
		return associateCode;
	}
}
