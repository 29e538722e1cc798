/*
 * Gson model of a wallet ledger reply: member id, debit and credit totals and balance arrive as
 * Strings, while the "Ledger" array is turned into WalletLedgerItem objects in array order, one
 * per element.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseWalletLedger {

	@SerializedName("Response")
	private String response;

	@SerializedName("Fk_MemID")
	private String fkMemID;

	/**
	 * Debit and credit totals stay as text, so parse them before any arithmetic.
	 */
	@SerializedName("TotalDrAmount")
	private String totalDrAmount;

	/**
	 * If the reply has no "Ledger" key this stays null rather than an empty list, so check it
	 * before iterating.
	 */
	@SerializedName("Ledger")
	private List<WalletLedgerItem> ledger;

	@SerializedName("TotalCrAmount")
	private String totalCrAmount;

	@SerializedName("Balance")
	private String balance;

	public String getResponse(){
		return response;
	}

	public void setResponse(String response){
		this.response = response;
	}

	public String getFkMemID(){
		return fkMemID;
	}

	public void setFkMemID(String fkMemID){
		this.fkMemID = fkMemID;
	}

	public String getTotalDrAmount(){
		return totalDrAmount;
	}

	public void setTotalDrAmount(String totalDrAmount){
		this.totalDrAmount = totalDrAmount;
	}

	public List<WalletLedgerItem> getLedger(){
		return ledger;
	}

	public void setLedger(List<WalletLedgerItem> ledger){
		this.ledger = ledger;
	}

	public String getTotalCrAmount(){
		return totalCrAmount;
	}

	public void setTotalCrAmount(String totalCrAmount){
		this.totalCrAmount = totalCrAmount;
	}

	public String getBalance(){
		return balance;
	}

	public void setBalance(String balance){
		this.balance = balance;
	}

	/**
	 * Prints ledger through List.toString, which calls each WalletLedgerItem's own toString inside
	 * the quotes.
	 */
	@Override
 	public String toString(){
		return 
			"ResponseWalletLedger{" + 
			"response = '" + response + '\'' + 
			",fk_MemID = '" + fkMemID + '\'' + 
			",totalDrAmount = '" + totalDrAmount + '\'' + 
			",ledger = '" + ledger + '\'' + 
			",totalCrAmount = '" + totalCrAmount + '\'' + 
			",balance = '" + balance + '\'' + 
			"}";
		}
}
