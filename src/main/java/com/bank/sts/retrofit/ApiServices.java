/*
 * Retrofit interface in which each method maps one endpoint to a Call; ServiceGenerator builds the
 * client and callers enqueue the Call. JsonObject bodies and replies are converted by Gson, so no
 * model class is needed at this layer. uploadImage is multipart and returns a String, read as raw
 * text by the scalars converter that createServiceFile adds ahead of Gson. getBankName and
 * getPayoutList are GETs whose address is supplied by the caller.
 */
package com.bank.sts.retrofit;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * The bank's API. Every call but uploadImage, getBankName and getPayoutList sends and receives
 * {"body": AES text}.
 */
public interface ApiServices {

    /**
     * Endpoint paths are relative, so each resolves against ServiceGenerator's base URL.
     */
    @POST("Api/WebApi/Login")
    Call<JsonObject> getLogin(@Body JsonObject body);

    @POST("Api/WebApi/ForgotPassword")
    Call<JsonObject> forgotPassword(@Body JsonObject body);

    @POST("Api/WebApi/ResendOTP")
    Call<JsonObject> ResendOTP(@Body JsonObject body);

    @POST("Api/WebApi/VerifyLoginOTP")
    Call<JsonObject> VerifyLoginOTP(@Body JsonObject body);

    @POST("Api/WebApi/ChangePassword")
    Call<JsonObject> changePassword(@Body JsonObject body);

    @POST("Api/WebApi/GetAssociateProfile")
    Call<JsonObject> getAssociateProfile(@Body JsonObject body);

    @POST("Api/WebApi/UpdateAssociateProfile")
    Call<JsonObject> updateAssociateProfile(@Body JsonObject body);

    @POST("Api/WebApi/GetCityState")
    Call<JsonObject> getCityState(@Body JsonObject body);

    /**
     * The id fills the path segment. The image part takes its part name and file name from the
     * MultipartBody.Part the caller builds. Destination, FileType and IsProfile travel as named
     * RequestBody parts.
     */
    @Multipart
    @POST("Api/WebApi/UploadImage/{id}")
    Call<String> uploadImage(@Path("id") String id, @Part MultipartBody.Part image, @Part("Destination") RequestBody destination,
                             @Part("FileType") RequestBody fileType, @Part("IsProfile") RequestBody isProfile);

    @POST("Api/WebApi/GetCustomerList")
    Call<JsonObject> getCustomerList(@Body JsonObject body);

    @POST("Api/WebApi/GetPendingCustomer")
    Call<JsonObject> getPendingCustomer(@Body JsonObject body);

    @POST("Api/WebApi/GetCustomerAccounts")
    Call<JsonObject> getCustomerAccounts(@Body JsonObject body);

    @POST("Api/WebApi/GetAccountLedger")
    Call<JsonObject> getAccountLedger(@Body JsonObject body);

    @POST("Api/WebApi/CheckWalletBalance")
    Call<JsonObject> getCheckWalletBalance(@Body JsonObject body);

    @POST("Api/WebApi/PayInstallment")
    Call<JsonObject> payInstallment(@Body JsonObject body);

    @POST("Api/WebApi/GetBranch")
    Call<JsonObject> getBranch(@Body JsonObject body);

    @POST("Api/WebApi/AssociateVerification")
    Call<JsonObject> getAssociateVerification(@Body JsonObject body);

    /**
     * Takes no arguments, so this POST carries no request body.
     */
    @POST("Api/WebApi/GetPlanTenure")
    Call<JsonObject> getPlan_Tenure();

    @POST("Api/WebApi/GetMaturityAmount")
    Call<JsonObject> getMaturityAmount(@Body JsonObject body);

    @POST("Api/WebApi/OpenAccount")
    Call<JsonObject> openAccount(@Body JsonObject body);

    @POST("Api/WebApi/UserVerification")
    Call<JsonObject> getUserVerification(@Body JsonObject body);

    @GET
    Call<JsonObject> getBankName(@Url String url);

    @POST("Api/WebApi/GetDueDetails")
    Call<JsonObject> getDueDetails(@Body JsonObject body);

    @POST("Api/WebApi/GetAgentCollectionList")
    Call<JsonObject> getAgentCollectionList(@Body JsonObject body);

    @POST("Api/WebApi/GetPendingMemberList")
    Call<JsonObject> getPendingMemberList(@Body JsonObject body);

    @POST("Api/WebApi/GetRDEmiList")
    Call<JsonObject> getRDEmiList(@Body JsonObject body);

    /**
     * The same caller-supplied-address GET as getBankName.
     */
    @GET
    Call<JsonObject> getPayoutList(@Url String url);

    @POST("Api/WebApi/GetPayoutDetails")
    Call<JsonObject> getPayoutDetails(@Body JsonObject body);

    @POST("Api/WebApi/GetIncomeDetails")
    Call<JsonObject> getIncomeDetails(@Body JsonObject body);

    @POST("Api/WebApi/GetWalletLedger")
    Call<JsonObject> getWalletLedger(@Body JsonObject body);

    @POST("Api/WebApi/GetTeamList")
    Call<JsonObject> getTeamList(@Body JsonObject body);

    /** A KYC document {Doc_Type, FK_MemID, Doc_Base64}. */
    @POST("Api/WebApi/UploadDocument")
    Call<JsonObject> uploadDocument(@Body JsonObject body);

    /** A new member (the keys of RequestOpenFDAccount); the reply names the member's id, Pk_MemId. */
    @POST("Api/WebApi/MemberRegistration")
    Call<JsonObject> registerMember(@Body JsonObject body);

    /** My wallet top-up requests {memberId, page, size, fromDate, toDate, Status}. */
    @POST("Api/WebApi/GetWalletRequestList")
    Call<JsonObject> getWalletRequestList(@Body JsonObject body);

    /** A new wallet top-up request (RequestEWalletRequest). */
    @POST("Api/WebApi/EWalletRequest")
    Call<JsonObject> eWalletRequest(@Body JsonObject body);

    /** The associate's KYC {Pk_AssociateRegID} -> ResponseGetKYC: the five document images and their statuses. */
    @POST("Api/WebApi/GetKYC")
    Call<JsonObject> getKYC(@Body JsonObject body);
}
