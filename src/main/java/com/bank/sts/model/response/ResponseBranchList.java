/*
 * Wraps a branch-list reply: Gson puts the Response string in one field and turns the
 * GetBranchList array into GetBranchListItem objects.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseBranchList {

    @SerializedName("Response")
    private String response;

    /**
     * This list is null when the JSON lacks the GetBranchList key and empty when the array is
     * empty; callers need to tell the two apart before iterating.
     */
    @SerializedName("GetBranchList")
    private List<GetBranchListItem> getBranchList;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public List<GetBranchListItem> getGetBranchList() {
        return getBranchList;
    }

    public void setGetBranchList(List<GetBranchListItem> getBranchList) {
        this.getBranchList = getBranchList;
    }

    @Override
    public String toString() {
        return
                "ResponseBranchList{" +
                        "response = '" + response + '\'' +
                        ",getBranchList = '" + getBranchList + '\'' +
                        "}";
    }
}
