/*
 * Hosts the calculator fragments and keeps the plan list they read from planList. On each creation
 * it restores the list saved as JSON in the instance state, then fetches a fresh one from the
 * server. The reply replaces planList when it arrives; a decrypt or parse error leaves the
 * previous list in place. The first screen is UtilityMainFragment, and the chosen calculator
 * replaces it on the back stack through replaceFragment.
 */
package com.bank.sts.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.aesEnc.AESEncDec;
import com.bank.sts.fragment.UtilityMainFragment;
import com.bank.sts.model.response.ResponsePlan;
import com.bank.sts.retrofit.ApiServices;
import com.bank.sts.retrofit.ServiceGenerator;
import com.bank.sts.util.LoggerUtil;
import com.bank.sts.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The calculators: loads the plans, shows the choice of calculator, then the chosen one. */
public class UtilityActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fragment)
    FrameLayout frameLayout;

    /**
     * Public so the fragments can read it directly; empty until a restore or the fetch fills it,
     * and swapped for a new list object when plans arrive.
     */
    public List<ResponsePlan> planList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A calculator restored after a rotation reads the plans before they are fetched again.
        if (savedInstanceState != null) planList = Utils.getList(savedInstanceState.getString("plans"), ResponsePlan.class);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utility);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Runs on every creation, restored or not, so the list is refreshed after a rotation as
        // well.
        getPlan_Tenure();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, new UtilityMainFragment()).commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as a Gson JSON string under "plans", the same key that onCreate reads back
        // through Utils.getList.
        outState.putString("plans", new Gson().toJson(planList));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, fragment).addToBackStack(null).commit();
    }

    private void getPlan_Tenure() {
        SecretKeySpec sks = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");
        ServiceGenerator.createService(ApiServices.class).getPlan_Tenure().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    // A null body or a missing "body" field throws into the catch and leaves
                    // planList as it was.
                    String jsonString = AESEncDec.decryptMsg(response.body().get("body").getAsString(), sks);
                    LoggerUtil.logItem(jsonString);
                    planList = Utils.getList(jsonString, ResponsePlan.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // If the throwable has no message, showMessage falls back to the generic error
                // text.
                showMessage(t.getMessage());
            }
        });
    }
}
