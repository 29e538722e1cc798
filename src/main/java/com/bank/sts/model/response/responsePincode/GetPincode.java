/*
 * Carries the location details returned for a single pin code, mapped by Gson from JSON keys with
 * mixed casing. Keys such as pincode, Taluk and Districtname must stay exactly as written in
 * @SerializedName.
 */
package com.bank.sts.model.response.responsePincode;

import com.google.gson.annotations.SerializedName;

public class GetPincode{

	@SerializedName("FK_CityID")
	private String fKCityID;

	/**
	 * Kept as a String, so a value sent as JSON text keeps any leading zeros.
	 */
	@SerializedName("pincode")
	private String pincode;

	@SerializedName("FK_StateID")
	private String fKStateID;

	@SerializedName("Taluk")
	private String taluk;

	@SerializedName("regionname")
	private String regionname;

	@SerializedName("statename")
	private String statename;

	@SerializedName("Districtname")
	private String districtname;

	public String getFKCityID(){
		return fKCityID;
	}

	public String getPincode(){
		return pincode;
	}

	public String getFKStateID(){
		return fKStateID;
	}

	public String getTaluk(){
		return taluk;
	}

	public String getRegionname(){
		return regionname;
	}

	public String getStatename(){
		return statename;
	}

	public String getDistrictname(){
		return districtname;
	}
}
