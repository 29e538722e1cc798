/*
 * Carries one income row decoded by Gson, with every value, amounts included, kept as the text the
 * JSON supplied. A key absent from the JSON leaves its field null, and any arithmetic on the
 * amounts needs the caller to parse them first. The getters and setters only read and replace
 * fields, with no checks, so an item can also be built or edited by hand after decoding.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

public class IncomeItem {

    /**
     * Gson matches these annotated keys case-sensitively, so a JSON key spelled payoutno or
     * PAYOUTNO would not fill this field.
     */
    @SerializedName("PayoutNo")
    private String payoutNo;

    @SerializedName("AssociateName")
    private String associateName;

    /**
     * Amounts such as this one are strings, so equals or sorting compares text rather than numeric
     * value: "9" sorts after "10".
     */
    @SerializedName("BusinessAmount")
    private String businessAmount;

    @SerializedName("ProductName")
    private String productName;

    @SerializedName("IncomeAmount")
    private String incomeAmount;

    @SerializedName("Commission")
    private String commission;

    @SerializedName("IncomeType")
    private String incomeType;

    @SerializedName("AssociateCode")
    private String associateCode;

    public String getPayoutNo() {
        return payoutNo;
    }

    public void setPayoutNo(String payoutNo) {
        this.payoutNo = payoutNo;
    }

    public String getAssociateName() {
        return associateName;
    }

    public void setAssociateName(String associateName) {
        this.associateName = associateName;
    }

    public String getBusinessAmount() {
        return businessAmount;
    }

    public void setBusinessAmount(String businessAmount) {
        this.businessAmount = businessAmount;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getIncomeAmount() {
        return incomeAmount;
    }

    public void setIncomeAmount(String incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getIncomeType() {
        return incomeType;
    }

    public void setIncomeType(String incomeType) {
        this.incomeType = incomeType;
    }

    public String getAssociateCode() {
        return associateCode;
    }

    public void setAssociateCode(String associateCode) {
        this.associateCode = associateCode;
    }

    @Override
    public String toString() {
        // Builds a one-line debug string of every field in declaration order, printing null for
        // any field the JSON left out.
        return
                "IncomeItem{" +
                        "payoutNo = '" + payoutNo + '\'' +
                        ",associateName = '" + associateName + '\'' +
                        ",businessAmount = '" + businessAmount + '\'' +
                        ",productName = '" + productName + '\'' +
                        ",incomeAmount = '" + incomeAmount + '\'' +
                        ",commission = '" + commission + '\'' +
                        ",incomeType = '" + incomeType + '\'' +
                        ",associateCode = '" + associateCode + '\'' +
                        "}";
    }
}
