/*
 * Wraps one associate registration ID as a request body, which Gson sends under the exact-case key
 * Pk_AssociateRegID.
 */
package com.bank.sts.model.request;

import com.google.gson.annotations.SerializedName;

public class RequestGetAssociateProfile {

	@SerializedName("Pk_AssociateRegID")
	private String pkAssociateRegID;

	public String getPkAssociateRegID(){
		return pkAssociateRegID;
	}

	public void setPkAssociateRegID(String pkAssociateRegID){
		this.pkAssociateRegID = pkAssociateRegID;
	}

	@Override
 	public String toString(){
		return 
			"RequestGetAssociateProfile{" + 
			"pk_AssociateRegID = '" + pkAssociateRegID + '\'' + 
			"}";
		}
}
