/*
 * Gson model of one payout entry: PayoutNo, PayoutDate and PayoutMonth are typed as String, while
 * every other key is declared Object, so with Gson's default settings the runtime type follows the
 * JSON token. A number arrives as Double, a string as String, true or false as Boolean and JSON
 * null as null. Getters hand these values back untouched, so callers must check the type before
 * casting or doing arithmetic.
 */
package com.bank.sts.model.response.payoutno;

import com.google.gson.annotations.SerializedName;

public class PayoutDetailsItem{

	/**
	 * An id sent as 101 comes back as Double 101.0, not an Integer, while "101" in quotes stays a
	 * String.
	 */
	@SerializedName("Fk_MemId")
	private Object fkMemId;

	@SerializedName("PayoutNo")
	private String payoutNo;

	/**
	 * This key is all lowercase, unlike the capitalised keys around it, and must match the JSON
	 * exactly.
	 */
	@SerializedName("associatename")
	private Object associatename;

	/**
	 * May be a Boolean, a String or a Double depending on how the reply encodes it, since the
	 * field type is Object.
	 */
	@SerializedName("IsDownline")
	private Object isDownline;

	@SerializedName("TeamIncome")
	private Object teamIncome;

	@SerializedName("MemberShipIncome")
	private Object memberShipIncome;

	@SerializedName("SelfIncome")
	private Object selfIncome;

	@SerializedName("associatecode")
	private Object associatecode;

	@SerializedName("ProcessingFee")
	private Object processingFee;

	@SerializedName("PlanIncome")
	private Object planIncome;

	/**
	 * TDSAmount maps to tDSAmount and is exposed through getTDSAmount.
	 */
	@SerializedName("TDSAmount")
	private Object tDSAmount;

	/**
	 * Summing or comparing these Object amounts needs each value cast or parsed first, for example
	 * ((Number) v).doubleValue() when it arrived as a JSON number.
	 */
	@SerializedName("NetAmount")
	private Object netAmount;

	@SerializedName("PayoutDate")
	private String payoutDate;

	@SerializedName("PayoutMonth")
	private String payoutMonth;

	@SerializedName("GrossAmount")
	private Object grossAmount;

	public Object getFkMemId(){
		return fkMemId;
	}

	public void setFkMemId(Object fkMemId){
		this.fkMemId = fkMemId;
	}

	public String getPayoutNo(){
		return payoutNo;
	}

	public void setPayoutNo(String payoutNo){
		this.payoutNo = payoutNo;
	}

	public Object getAssociatename(){
		return associatename;
	}

	public void setAssociatename(Object associatename){
		this.associatename = associatename;
	}

	public Object getIsDownline(){
		return isDownline;
	}

	public void setIsDownline(Object isDownline){
		this.isDownline = isDownline;
	}

	public Object getTeamIncome(){
		return teamIncome;
	}

	public void setTeamIncome(Object teamIncome){
		this.teamIncome = teamIncome;
	}

	public Object getMemberShipIncome(){
		return memberShipIncome;
	}

	public void setMemberShipIncome(Object memberShipIncome){
		this.memberShipIncome = memberShipIncome;
	}

	public Object getSelfIncome(){
		return selfIncome;
	}

	public void setSelfIncome(Object selfIncome){
		this.selfIncome = selfIncome;
	}

	public Object getAssociatecode(){
		return associatecode;
	}

	public void setAssociatecode(Object associatecode){
		this.associatecode = associatecode;
	}

	public Object getProcessingFee(){
		return processingFee;
	}

	public void setProcessingFee(Object processingFee){
		this.processingFee = processingFee;
	}

	public Object getPlanIncome(){
		return planIncome;
	}

	public void setPlanIncome(Object planIncome){
		this.planIncome = planIncome;
	}

	public Object getTDSAmount(){
		return tDSAmount;
	}

	public void setTDSAmount(Object tDSAmount){
		this.tDSAmount = tDSAmount;
	}

	public Object getNetAmount(){
		return netAmount;
	}

	public void setNetAmount(Object netAmount){
		this.netAmount = netAmount;
	}

	public String getPayoutDate(){
		return payoutDate;
	}

	public void setPayoutDate(String payoutDate){
		this.payoutDate = payoutDate;
	}

	public String getPayoutMonth(){
		return payoutMonth;
	}

	public void setPayoutMonth(String payoutMonth){
		this.payoutMonth = payoutMonth;
	}

	public Object getGrossAmount(){
		return grossAmount;
	}

	public void setGrossAmount(Object grossAmount){
		this.grossAmount = grossAmount;
	}

	/**
	 * Concatenation prints a numeric value sent as 1500 as '1500.0' and an absent key as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"PayoutDetailsItem{" + 
			"fk_MemId = '" + fkMemId + '\'' + 
			",payoutNo = '" + payoutNo + '\'' + 
			",associatename = '" + associatename + '\'' + 
			",isDownline = '" + isDownline + '\'' + 
			",teamIncome = '" + teamIncome + '\'' + 
			",memberShipIncome = '" + memberShipIncome + '\'' + 
			",selfIncome = '" + selfIncome + '\'' + 
			",associatecode = '" + associatecode + '\'' + 
			",processingFee = '" + processingFee + '\'' + 
			",planIncome = '" + planIncome + '\'' + 
			",tDSAmount = '" + tDSAmount + '\'' + 
			",netAmount = '" + netAmount + '\'' + 
			",payoutDate = '" + payoutDate + '\'' + 
			",payoutMonth = '" + payoutMonth + '\'' + 
			",grossAmount = '" + grossAmount + '\'' + 
			"}";
		}
}
