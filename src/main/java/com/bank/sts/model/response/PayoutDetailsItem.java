/*
 * Models one payout record decoded by Gson, holding the income parts, deductions, totals and dates
 * as raw JSON strings with no parsing or validation. Alongside the JSON-backed fields it keeps a
 * boolean, expand, that callers can toggle through isExpand and setExpand. Getters and setters
 * read and replace fields directly, so every value stays exactly as decoded or last set.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

public class PayoutDetailsItem {

    /**
     * Unlike most keys in this class, associatename and associatecode are lowercase; Gson matches
     * case-sensitively, so the JSON must use these exact spellings.
     */
    @SerializedName("associatename")
    private String associatename;

    @SerializedName("TeamIncome")
    private String teamIncome;

    @SerializedName("MemberShipIncome")
    private String memberShipIncome;

    @SerializedName("SelfIncome")
    private String selfIncome;

    @SerializedName("associatecode")
    private String associatecode;

    @SerializedName("ProcessingFee")
    private String processingFee;

    @SerializedName("Fk_MemId")
    private String fkMemId;

    @SerializedName("PlanIncome")
    private String planIncome;

    /**
     * The field is tDSAmount while its accessors are getTDSAmount and setTDSAmount; only the
     * annotation ties it to the JSON key TDSAmount, so renaming the field leaves decoding
     * unchanged, while editing the annotation changes which key fills it.
     */
    @SerializedName("TDSAmount")
    private String tDSAmount;

    @SerializedName("NetAmount")
    private String netAmount;

    @SerializedName("PayoutDate")
    private String payoutDate;

    @SerializedName("PayoutMonth")
    private String payoutMonth;

    @SerializedName("GrossAmount")
    private String grossAmount;

    @SerializedName("PayoutNo")
    private String payoutNo;

    /**
     * This field has no annotation, so Gson maps it by its own name: it stays false unless the
     * JSON carries a key named expand, and it is also written out if an item is serialized.
     * setExpand changes it after decoding.
     */
    private boolean expand;

    public String getFkMemId() {
        return fkMemId;
    }

    public void setFkMemId(String fkMemId) {
        this.fkMemId = fkMemId;
    }

    public String getPayoutNo() {
        return payoutNo;
    }

    public void setPayoutNo(String payoutNo) {
        this.payoutNo = payoutNo;
    }

    public String getAssociatename() {
        return associatename;
    }

    public void setAssociatename(String associatename) {
        this.associatename = associatename;
    }

    public String getTeamIncome() {
        return teamIncome;
    }

    public void setTeamIncome(String teamIncome) {
        this.teamIncome = teamIncome;
    }

    public String getMemberShipIncome() {
        return memberShipIncome;
    }

    public void setMemberShipIncome(String memberShipIncome) {
        this.memberShipIncome = memberShipIncome;
    }

    public String getSelfIncome() {
        return selfIncome;
    }

    public void setSelfIncome(String selfIncome) {
        this.selfIncome = selfIncome;
    }

    public String getAssociatecode() {
        return associatecode;
    }

    public void setAssociatecode(String associatecode) {
        this.associatecode = associatecode;
    }

    public String getProcessingFee() {
        return processingFee;
    }

    public void setProcessingFee(String processingFee) {
        this.processingFee = processingFee;
    }

    public String getPlanIncome() {
        return planIncome;
    }

    public void setPlanIncome(String planIncome) {
        this.planIncome = planIncome;
    }

    public String getTDSAmount() {
        return tDSAmount;
    }

    public void setTDSAmount(String tDSAmount) {
        this.tDSAmount = tDSAmount;
    }

    public String getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(String netAmount) {
        this.netAmount = netAmount;
    }

    public String getPayoutDate() {
        return payoutDate;
    }

    public void setPayoutDate(String payoutDate) {
        this.payoutDate = payoutDate;
    }

    public String getGrossAmount() {
        return grossAmount;
    }

    public void setGrossAmount(String grossAmount) {
        this.grossAmount = grossAmount;
    }

    @Override
    public String toString() {
        // Lists fields in a fixed order that differs from declaration order and leaves out
        // payoutMonth and expand, so two items that differ only in those print identically.
        return
                "PayoutDetailsItem{" +
                        "fk_MemId = '" + fkMemId + '\'' +
                        ",payoutNo = '" + payoutNo + '\'' +
                        ",associatename = '" + associatename + '\'' +
                        ",teamIncome = '" + teamIncome + '\'' +
                        ",memberShipIncome = '" + memberShipIncome + '\'' +
                        ",selfIncome = '" + selfIncome + '\'' +
                        ",associatecode = '" + associatecode + '\'' +
                        ",processingFee = '" + processingFee + '\'' +
                        ",planIncome = '" + planIncome + '\'' +
                        ",tDSAmount = '" + tDSAmount + '\'' +
                        ",netAmount = '" + netAmount + '\'' +
                        ",payoutDate = '" + payoutDate + '\'' +
                        ",grossAmount = '" + grossAmount + '\'' +
                        "}";
    }

    /**
     * These accessors sit after toString but behave like the others, returning or replacing the
     * field with no checks.
     */
    public String getPayoutMonth() {
        return payoutMonth;
    }

    public void setPayoutMonth(String payoutMonth) {
        this.payoutMonth = payoutMonth;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
