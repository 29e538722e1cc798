/*
 * Wraps one String sent under the Gson key AssociateCode. The value is stored and returned
 * unchanged, and toString prints it with the field name as label.
 */
package com.bank.sts.model.request;

import com.google.gson.annotations.SerializedName;

public class RequestVerifyAssociate{

	@SerializedName("AssociateCode")
	private String associateCode;

	public String getAssociateCode(){
		return associateCode;
	}

	public void setAssociateCode(String associateCode){
		this.associateCode = associateCode;
	}

	@Override
 	public String toString(){
		return 
			"RequestVerifyAssociate{" + 
			"associateCode = '" + associateCode + '\'' + 
			"}";
		}
}
