/*
 * Holds one product type from the server: its id, its name, the Response status text, and a list
 * of tenures decoded into TenureListItem objects. Gson fills each field from the key in its
 * annotation.
 */
package com.bank.sts.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

 public class ResponsePlan {

	@SerializedName("Response")
	private String response;

	@SerializedName("PK_ProductTypeID")
	private String pKProductTypeID;

	@SerializedName("TenureList")
	private List<TenureListItem> tenureList;

	@SerializedName("ProductType")
	private String productType;

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public String getPKProductTypeID() {
		return pKProductTypeID;
	}

	public void setPKProductTypeID(String pKProductTypeID) {
		this.pKProductTypeID = pKProductTypeID;
	}

	public List<TenureListItem> getTenureList() {
		return tenureList;
	}

	public void setTenureList(List<TenureListItem> tenureList) {
		this.tenureList = tenureList;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	@Override
	public String toString() {
		return
				"ResponsePlan{" +
						"response = '" + response + '\'' +
						",pK_ProductTypeID = '" + pKProductTypeID + '\'' +
						",tenureList = '" + tenureList + '\'' +
						",productType = '" + productType + '\'' +
						"}";
	}

	/**
	 * Returns the same field as getPKProductTypeID. The two names differ only in the case of the
	 * p, and both read pKProductTypeID.
	 */
	public String getpKProductTypeID() {
		return pKProductTypeID;
	}
}
