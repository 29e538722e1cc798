/*
 * Wraps one String sent under the Gson key FK_MemID. The value passes through unchanged, and
 * toString labels it fK_MemID.
 */
package com.bank.sts.model.request;

import com.google.gson.annotations.SerializedName;

public class RequestWalletbalance{

	@SerializedName("FK_MemID")
	private String fKMemID;

	public String getFKMemID(){
		return fKMemID;
	}

	public void setFKMemID(String fKMemID){
		this.fKMemID = fKMemID;
	}

	@Override
 	public String toString(){
		return 
			"RequestWalletbalance{" + 
			"fK_MemID = '" + fKMemID + '\'' + 
			"}";
		}
}
