/*
 * Shows the team list for a sponsor whose id and name come from the fragment arguments. After
 * binding, onViewCreated sets up a vertical list and titles the activity. It then calls
 * getTeamList, or shows the error view when there is no network. getTeamList wraps the sponsor id
 * in JSON, encrypts it with an AES key into a body field and sends it. It then decrypts the
 * reply's body field into a ResponseTeam whose entries feed a TeamAdapter. The host must be a
 * TeamActivity, since loading is shown and hidden through it.
 */
package com.bank.sts.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bank.sts.R;
import com.bank.sts.activity.TeamActivity;
import com.bank.sts.adapter.TeamAdapter;
import com.bank.sts.aesEnc.AESEncDec;
import com.bank.sts.model.response.responseTeam.ResponseTeam;
import com.bank.sts.retrofit.ApiServices;
import com.bank.sts.retrofit.ServiceGenerator;
import com.bank.sts.util.LoggerUtil;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.xip.errorview.ErrorView;

public class TeamFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.teamList)
    RecyclerView teamList;
    @BindView(R.id.errorView)
    ErrorView errorView;

    public TeamFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.team_lay, container, false);
        // The unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager mgr = new LinearLayoutManager(getActivity());
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        teamList.setLayoutManager(mgr);
        // With no arguments nothing is requested, and the list stays empty with no error shown.
        if (getArguments() != null) {
            String sponsorId = getArguments().getString("id");
            getActivity().setTitle(getArguments().getString("name") + "'s Team");
            if (isNetworkConnected()) {
                getTeamList(sponsorId);
            } else {
                errorView.setSubtitle(R.string.ntwk_error);
                errorView.setVisibility(View.VISIBLE);
            }
        }

        // Retry does not fetch again; it closes the hosting activity.
        errorView.setRetryListener(new ErrorView.RetryListener() {
            @Override
            public void onRetry() {
                getActivity().finish();
            }
        });
    }

    /**
     * The callback captures this same key object, so the reply is decrypted with the key used for
     * the request.
     */
    private void getTeamList(String sponsorID) {
        ((TeamActivity) getActivity()).showLoading();
        ApiServices apiServices = ServiceGenerator.createService(ApiServices.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("SponsorID", sponsorID);
        Log.e("TEAM", jsonObject.toString());
        final SecretKey easypay_key = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");
        JsonObject encmain = new JsonObject();
        // If encryption throws, the exception is only printed, and the request still goes out with
        // an empty JSON object.
        try {
            encmain.addProperty("body", AESEncDec.encryptMsg(jsonObject.toString(), easypay_key));
            LoggerUtil.logItem(encmain);
        } catch (Exception e) {
            e.printStackTrace();
        }
        apiServices.getTeamList(encmain).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (getView() == null) return; // the screen was left before the reply
                ((TeamActivity) getActivity()).hideLoading();
                try {
                    // A reply that is not a success has a null body, and a body without a body
                    // field also fails here. Both cases land in the catch and show the error view.
                    String DecResp = AESEncDec.decryptMsg(response.body().get("body").getAsString(), easypay_key);
                    LoggerUtil.logItem(DecResp);
                    LoggerUtil.e("============ ", DecResp);
                    ResponseTeam responseTeam = new GsonBuilder().create().fromJson(DecResp, ResponseTeam.class);
                    // The list appears only when parsing worked, at least one entry came back and
                    // the response field reads Success in any letter case; otherwise the error
                    // view appears.
                    if (responseTeam != null && responseTeam.getLstteam().size() > 0 && responseTeam.getResponse().equalsIgnoreCase("Success")) {
                        Log.e("Length", " = " + responseTeam.getLstteam().size());
                        TeamAdapter teamAdapter = new TeamAdapter(responseTeam.getLstteam(), getActivity());
                        teamList.setAdapter(teamAdapter);
                    } else {
                        errorView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    errorView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // As in onResponse, a reply that arrives after the view is gone is ignored, so the
                // nulled view fields are never touched.
                if (getView() == null) return;
                ((TeamActivity) getActivity()).hideLoading();
                errorView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a callback still pending checks getView first so it does not use
        // these nulled fields.
        unbinder.unbind();
    }
}
