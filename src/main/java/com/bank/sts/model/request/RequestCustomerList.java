/*
 * Holds a rank ID and an associate registration ID as a request body. Gson writes each field under
 * the key in its SerializedName annotation, so the JSON keys stay fixed even if the Java names
 * change.
 */
package com.bank.sts.model.request;

import com.google.gson.annotations.SerializedName;

public class RequestCustomerList {

	@SerializedName("RankID")
	private String rankID;

	@SerializedName("FK_AssociateRegID")
	private String fKAssociateRegID;

	public String getRankID(){
		return rankID;
	}

	public void setRankID(String rankID){
		this.rankID = rankID;
	}

	public String getFKAssociateRegID(){
		return fKAssociateRegID;
	}

	public void setFKAssociateRegID(String fKAssociateRegID){
		this.fKAssociateRegID = fKAssociateRegID;
	}

	@Override
 	public String toString(){
		return 
			"RequestCustomerList{" + 
			"rankID = '" + rankID + '\'' + 
			",fK_AssociateRegID = '" + fKAssociateRegID + '\'' + 
			"}";
		}
}
