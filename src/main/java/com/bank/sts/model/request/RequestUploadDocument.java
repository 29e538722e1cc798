/*
 * Carries a document upload request as three String fields bound by Gson to Doc_Type, FK_MemID and
 * Doc_Base64. Values are stored as given with no encoding or checks, so the caller supplies the
 * Base64 text itself.
 */
package com.bank.sts.model.request;

import com.google.gson.annotations.SerializedName;

public class RequestUploadDocument{

	@SerializedName("Doc_Type")
	private String docType;

	@SerializedName("FK_MemID")
	private String fKMemID;

	@SerializedName("Doc_Base64")
	private String docBase64;

	public String getDocType(){
		return docType;
	}

	public void setDocType(String docType){
		this.docType = docType;
	}

	public String getFKMemID(){
		return fKMemID;
	}

	public void setFKMemID(String fKMemID){
		this.fKMemID = fKMemID;
	}

	public String getDocBase64(){
		return docBase64;
	}

	public void setDocBase64(String docBase64){
		this.docBase64 = docBase64;
	}

	/**
	 * The output includes the whole docBase64 string, so its length grows with the document.
	 */
	@Override
 	public String toString(){
		return 
			"RequestUploadDocument{" +
			",doc_Type = '" + docType + '\'' +
			",fK_MemID = '" + fKMemID + '\'' +
			",doc_Base64 = '" + docBase64 + '\'' + 
			"}";
		}
}
