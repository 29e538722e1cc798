/*
 * Groups an associate ID, a requested amount, a payment mode and the payment instrument details:
 * cheque or DD number and date, bank, account number, IFSC code, holder name and phone. Every
 * value is a String, and each field maps to a fixed JSON key through Gson's SerializedName. A
 * caller fills it with setters and hands it to Gson as it is. Nothing here checks or requires any
 * field, so unset fields stay null.
 */
package com.bank.sts.model.request;

import com.google.gson.annotations.SerializedName;

public class RequestEWalletRequest {

	@SerializedName("ChequeDDNo")
	private String chequeDDNo;

	@SerializedName("BankName")
	private String bankName;

	@SerializedName("ModeHolderName")
	private String modeHolderName;

	@SerializedName("ModePhoneNo")
	private String modePhoneNo;

	@SerializedName("CreatedBy")
	private String createdBy;

	/**
	 * The date is free text, and no format is enforced here.
	 */
	@SerializedName("ChequeDDDate")
	private String chequeDDDate;

	/**
	 * This key is lowercase, unlike the others. Gson matches keys with exact case, so an incoming
	 * ImagePath key would leave this field null.
	 */
	@SerializedName("imagepath")
	private String imagepath;

	@SerializedName("ModeBankAccountNo")
	private String modeBankAccountNo;

	@SerializedName("ModeIFSCCode")
	private String modeIFSCCode;

	@SerializedName("AssociateID")
	private String associateID;

	/**
	 * The amount is kept as text and sent as a JSON string, for example "2500" rather than 2500.
	 * No parsing or range check happens here.
	 */
	@SerializedName("RequestAmount")
	private String requestAmount;

	@SerializedName("PaymentMode")
	private String paymentMode;

	public String getChequeDDNo(){
		return chequeDDNo;
	}

	public void setChequeDDNo(String chequeDDNo){
		this.chequeDDNo = chequeDDNo;
	}

	public String getBankName(){
		return bankName;
	}

	public void setBankName(String bankName){
		this.bankName = bankName;
	}

	public String getModeHolderName(){
		return modeHolderName;
	}

	public void setModeHolderName(String modeHolderName){
		this.modeHolderName = modeHolderName;
	}

	public String getModePhoneNo(){
		return modePhoneNo;
	}

	public void setModePhoneNo(String modePhoneNo){
		this.modePhoneNo = modePhoneNo;
	}

	public String getCreatedBy(){
		return createdBy;
	}

	public void setCreatedBy(String createdBy){
		this.createdBy = createdBy;
	}

	public String getChequeDDDate(){
		return chequeDDDate;
	}

	public void setChequeDDDate(String chequeDDDate){
		this.chequeDDDate = chequeDDDate;
	}

	public String getImagepath(){
		return imagepath;
	}

	public void setImagepath(String imagepath){
		this.imagepath = imagepath;
	}

	public String getModeBankAccountNo(){
		return modeBankAccountNo;
	}

	public void setModeBankAccountNo(String modeBankAccountNo){
		this.modeBankAccountNo = modeBankAccountNo;
	}

	public String getModeIFSCCode(){
		return modeIFSCCode;
	}

	public void setModeIFSCCode(String modeIFSCCode){
		this.modeIFSCCode = modeIFSCCode;
	}

	public String getAssociateID(){
		return associateID;
	}

	public void setAssociateID(String associateID){
		this.associateID = associateID;
	}

	public String getRequestAmount(){
		return requestAmount;
	}

	public void setRequestAmount(String requestAmount){
		this.requestAmount = requestAmount;
	}

	public String getPaymentMode(){
		return paymentMode;
	}

	public void setPaymentMode(String paymentMode){
		this.paymentMode = paymentMode;
	}

	@Override
 	public String toString(){
		// Prints every field in declaration order. An unset field shows as the word null inside
		// quotes, for example bankName = 'null'.
		return 
			"RequestEWalletRequest{" + 
			"chequeDDNo = '" + chequeDDNo + '\'' + 
			",bankName = '" + bankName + '\'' + 
			",modeHolderName = '" + modeHolderName + '\'' + 
			",modePhoneNo = '" + modePhoneNo + '\'' + 
			",createdBy = '" + createdBy + '\'' + 
			",chequeDDDate = '" + chequeDDDate + '\'' + 
			",imagepath = '" + imagepath + '\'' + 
			",modeBankAccountNo = '" + modeBankAccountNo + '\'' + 
			",modeIFSCCode = '" + modeIFSCCode + '\'' + 
			",associateID = '" + associateID + '\'' + 
			",requestAmount = '" + requestAmount + '\'' + 
			",paymentMode = '" + paymentMode + '\'' + 
			"}";
		}
}
