/*
 * Acts as the launch screen. When the device is online, it clears stored preferences on the first
 * run and asks the AppUpdater library whether Google Play has a newer build. If so, it shows an
 * update dialog that cannot be cancelled; if not, it routes the user onward after a two-second
 * delay. A stored associate code triggers getLogin, which sends the stored credentials as
 * AES-encrypted JSON, decrypts the reply, copies the account data into PreferenceManager and opens
 * ContainerActivity; a rejected or unreadable reply opens LoginActivity. Offline, only a message
 * is shown.
 */
package com.bank.sts.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.bank.sts.R;
import com.bank.sts.aesEnc.AESEncDec;
import com.bank.sts.app.PreferenceManager;
import com.bank.sts.model.response.ResponseLogin;
import com.bank.sts.retrofit.ApiServices;
import com.bank.sts.retrofit.ServiceGenerator;
import com.bank.sts.util.LoggerUtil;
import com.bank.sts.util.NetworkUtils;
import com.github.javiersantos.appupdater.AppUpdater;
import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.Display;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.appupdater.objects.Update;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {

    ResponseLogin responseLogin;
    /**
     * Created the first time an update is reported and reused afterwards, so a later report calls
     * start on the same instance instead of building a new one.
     */
    private AppUpdater updater;
    private boolean once = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_new);
        // Any connection type other than TYPE_NOT_CONNECTED counts as online; the update check and
        // the login both need the network, so neither starts offline.
        if (NetworkUtils.getConnectivityStatus(context) != NetworkUtils.TYPE_NOT_CONNECTED) {

            // On first launch, wipe stored preferences once
            if (pref.getBoolean("status", true)) {
                // storeStatus runs after clear() so that the false flag it writes is the last
                // change made on the first launch.
                PreferenceManager.getInstance().clear();
                storeStatus();
            }
            // All further navigation happens inside the update listener below, once the Play Store
            // check reports back.
            checkUpdate();
        } else {
            // Offline there is no retry and no navigation; the user stays on the splash layout
            // with this message.
            showMessage("Please Check Internet.");
        }


    }


    /**
     * Looks up the newest published version on Google Play; the listener either blocks on the
     * update dialog or continues to the login routing.
     */
    private void checkUpdate() {
        new AppUpdaterUtils(this)
                .setUpdateFrom(UpdateFrom.GOOGLE_PLAY)
                .withListener(new AppUpdaterUtils.UpdateListener() {
                    @Override
                    public void onSuccess(Update update, Boolean isUpdateAvailable) {
                        Log.d("Latest Version", update.getLatestVersion());
                        Log.d("Latest Version Code", "=" + update.getLatestVersionCode());
                        Log.d("Release notes", update.getReleaseNotes());
                        Log.d("URL", "=" + update.getUrlToDownload());
                        Log.d("Is update available?", Boolean.toString(isUpdateAvailable));
                        // When an update exists, no navigation is scheduled: the dialog's
                        // do-not-show-again and dismiss labels are set to empty and it is not
                        // cancelable.
                        if (isUpdateAvailable) {
                            if (updater == null) {
                                updater = new AppUpdater(SplashActivity.this).setDisplay(Display.DIALOG);
                                updater.setContentOnUpdateAvailable("Update " + update.getLatestVersion() + " is available to download. Download the latest version to get latest" +
                                        "features, improvements and bug fixes.");
                                updater.setButtonDoNotShowAgain("");
                                updater.setButtonDismiss("");
                                updater.setCancelable(false);
                                updater.start();
                            } else {
                                updater.start();
                            }


                        } else {
                            try {
                                // Keeps the splash layout visible for 2000 ms before routing; the
                                // try only covers scheduling, so an exception inside the delayed
                                // block is not caught here.
                                new Handler().postDelayed(() -> {
                                    // A non-empty stored associate code starts a background
                                    // re-login with the stored credentials; an empty one opens
                                    // LoginActivity and finishes this screen.
                                    if (!PreferenceManager.getInstance().getAssociateCode().equals("")) {
                                        getLogin();
                                    } else {
                                        goToActivityWithFinish(SplashActivity.this, LoginActivity.class, null);
                                    }

                                }, 2000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailed(AppUpdaterError error) {
                        Log.d("AppUpdater Error", "Something went wrong");
                        // A failed check is handled like "no update available" by calling
                        // onSuccess with an empty Update and false, so the user still reaches the
                        // login routing after the same delay.
                        onSuccess(new Update("", null), false);
                    }
                }).start();

    }

    /**
     * Writes "status" = false to the private "MyData" file with apply(), which commits
     * asynchronously; the check in onCreate treats a missing value as true.
     */
    private void storeStatus() {
        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("MyData", MODE_PRIVATE).edit();
        editor.putBoolean("status", false);
        editor.apply();

    }


    /**
     * Re-authenticates with the associate code and password held in PreferenceManager; only the
     * delayed routing calls it, and only when a code is stored.
     */
    public void getLogin() {

        ApiServices service = ServiceGenerator.createService(ApiServices.class);
        JsonObject obj = new JsonObject();
        obj.addProperty("LoginId", PreferenceManager.getInstance().getAssociateCode());
        obj.addProperty("Password", PreferenceManager.getInstance().getPassword());
        SecretKey easypay_key = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");

        JsonObject request = new JsonObject();
        // If encryption throws, the exception is only printed and the request is still sent, with
        // no "body" property.
        try {
            String finalString = AESEncDec.encryptMsg(obj.toString(), easypay_key);
            request.addProperty("body", finalString);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // enqueue runs the call asynchronously, so getLogin returns at once and all navigation
        // happens in the callbacks below.
        Call<JsonObject> call = service.getLogin(request);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {

                    // The reply's "body" string is decrypted with the same key object used for the
                    // request; a null body, a missing field or bad ciphertext throws and falls
                    // into the catch, which opens LoginActivity.
                    String responseValue =  AESEncDec.decryptMsg(response.body().get("body").getAsString(), easypay_key);
                    LoggerUtil.e("============ ", responseValue);

                    final Gson gson = new GsonBuilder().create();
                    responseLogin = gson.fromJson(responseValue, ResponseLogin.class);

                    // Only a "Success" response, compared case-insensitively, copies the account
                    // data; any other value opens LoginActivity.
                    if (responseLogin.getResponse().equalsIgnoreCase("Success")) {


                        // Each profile field and count from the reply is stored in
                        // PreferenceManager before ContainerActivity is opened.
                        PreferenceManager.getInstance().setLOGIN_FRESH(true);

                        PreferenceManager.getInstance().setAssociateCode(responseLogin.getAssociateCode());
                        PreferenceManager.getInstance().setAssociateName(responseLogin.getAssociateName());
                        PreferenceManager.getInstance().setPk_AssociateRegID(responseLogin.getPkAssociateRegID());
                        PreferenceManager.getInstance().setBranchId(responseLogin.getBranchID());
                        PreferenceManager.getInstance().setRankID(responseLogin.getRankID());
                        PreferenceManager.getInstance().setSponsorID(responseLogin.getSponsorId());
                        PreferenceManager.getInstance().setEmail(responseLogin.getEmail());
                        PreferenceManager.getInstance().setPassword(PreferenceManager.getInstance().getPassword());
                        PreferenceManager.getInstance().setProfilePic(responseLogin.getProfilePic());
                        PreferenceManager.getInstance().setRD(responseLogin.getCountCutRD());
                        PreferenceManager.getInstance().setFD(responseLogin.getCountFd());
                        PreferenceManager.getInstance().setDLY(responseLogin.getCountCutDaily());
                        PreferenceManager.getInstance().setMEM_REG(responseLogin.getCountMemReg());
                        PreferenceManager.getInstance().setRD_PENDING(responseLogin.getCountCutRDPen());
                        PreferenceManager.getInstance().setFD_PENDING(responseLogin.getCountCutFDPending());
                        PreferenceManager.getInstance().setDLY_PENDING(responseLogin.getCountCutDailyPen());
                        PreferenceManager.getInstance().setMEM_REG_PENDING(responseLogin.getCountMemRegPending());
                        PreferenceManager.getInstance().setIS_FD(responseLogin.getIsFDAccount());
                        PreferenceManager.getInstance().setSavingAMount(responseLogin.getBalance());
                        PreferenceManager.getInstance().setBanner(responseLogin.getPopupImage());

                        goToActivityWithFinish(context, ContainerActivity.class, null);

                    } else {
                        goToActivityWithFinish(SplashActivity.this, LoginActivity.class, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    goToActivityWithFinish(SplashActivity.this, LoginActivity.class, null);
                }


            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network or conversion failure only shows and logs the message; no navigation
                // follows.
                showMessage(t.getMessage());
                LoggerUtil.log(t.getMessage());


            }
        });
    }


}
