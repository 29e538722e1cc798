/*
 * Holds one branch entry that Gson fills from a JSON object by the exact keys Pk_BranchId and
 * BranchName; a key missing from the JSON leaves its field null.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

public class GetBranchListItem {

    @SerializedName("Pk_BranchId")
    private String pkBranchId;

    @SerializedName("BranchName")
    private String branchName;

    public String getPkBranchId() {
        return pkBranchId;
    }

    public void setPkBranchId(String pkBranchId) {
        this.pkBranchId = pkBranchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, because string concatenation converts them.
        return
                "GetBranchListItem{" +
                        "pk_BranchId = '" + pkBranchId + '\'' +
                        ",branchName = '" + branchName + '\'' +
                        "}";
    }
}
