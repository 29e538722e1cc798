/*
 * Collects up to two nominees in one step of a stepper-based registration flow. onCreateView
 * inflates the layout, binds the fields through ButterKnife and hands six input and layout pairs
 * to the base class's textWatcher. When the user presses Next, onNextClicked runs
 * validateNomineeA. On success it copies the nominee values plus fixed payment entries into the
 * static FD_Reg.requestJsonRegistration object before letting the stepper advance. verifyStep
 * returns no error, so the step's checks live in onNextClicked alone.
 */
package com.bank.sts.fragment.required_fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.activity.FD_Reg;
import com.bank.sts.fragment.BaseFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

public class NomineeDetails extends BaseFragment implements BlockingStep {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are null before it runs, so
     * nothing here should be read earlier.
     */
    @BindView(R.id.nominee1Name)
    AppCompatEditText nominee1Name;
    @BindView(R.id.inputname1)
    TextInputLayout inputname1;
    @BindView(R.id.nominee1Age)
    AppCompatEditText nominee1Age;
    @BindView(R.id.inputage1)
    TextInputLayout inputage1;
    @BindView(R.id.inputRelation1)
    TextInputLayout inputRelation1;
    @BindView(R.id.et_relation1)
    AppCompatEditText etRelation1;
    @BindView(R.id.inputshare1)
    TextInputLayout inputshare1;
    @BindView(R.id.nominee1Share)
    AppCompatEditText nominee1Share;
    @BindView(R.id.inputname2)
    TextInputLayout inputname2;
    @BindView(R.id.nominee2Name)
    AppCompatEditText nominee2Name;
    @BindView(R.id.nominee2Age)
    AppCompatEditText nominee2Age;
    @BindView(R.id.inputage2)
    TextInputLayout inputage2;
    @BindView(R.id.inputRelation2)
    TextInputLayout inputRelation2;
    @BindView(R.id.et_relation2)
    AppCompatEditText etRelation2;
    @BindView(R.id.inputshare2)
    TextInputLayout inputshare2;
    @BindView(R.id.nominee2Share)
    AppCompatEditText nominee2Share;

    public NomineeDetails() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nominee_details, container, false);
        ButterKnife.bind(this, view);
        // Only the name, age and share pairs get a watcher; the relation fields are left out.
        textWatcher(nominee1Name, inputname1);
        textWatcher(nominee1Age, inputage1);
        textWatcher(nominee1Share, inputshare1);
        textWatcher(nominee2Name, inputname2);
        textWatcher(nominee2Age, inputage2);
        textWatcher(nominee2Share, inputshare2);
        return view;
    }

    /**
     * Checks run in order and stop at the first empty field, so at most one error message is set
     * per call. Only an empty name or age for the first nominee returns false; with name "A" and
     * age "" the age layout shows age_error and the step stays put.
     */
    private boolean validateNomineeA() {
        if (TextUtils.isEmpty(nominee1Name.getText().toString())) {
            inputname1.setError(getString(R.string.name_error));
            return false;
        } else if (TextUtils.isEmpty(nominee1Age.getText().toString())) {
            inputage1.setError(getString(R.string.age_error));
            return false;
        }  else if (TextUtils.isEmpty(nominee1Share.getText().toString())) {
            inputshare1.setError(getString(R.string.share_error));
        } else if (TextUtils.isEmpty(nominee2Name.getText().toString())) {
            inputname2.setError(getString(R.string.name_error));
        } else if (TextUtils.isEmpty(nominee2Age.getText().toString())) {
            inputage2.setError(getString(R.string.age_error));
        } else if (TextUtils.isEmpty(nominee2Share.getText().toString())) {
            inputshare2.setError(getString(R.string.share_error));
        }
        return true;
    }

    @Nullable
    @Override
    public VerificationError verifyStep() {
        // Returning null tells the stepper the step is valid, so the real checks happen in
        // onNextClicked.
        return null;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // callback.goToNextStep is reached only through this branch, so a false result keeps the
        // user on this step.
        if (validateNomineeA()) {
            FD_Reg.requestJsonRegistration.addProperty("NomineeName", nominee1Name.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("NomineeAge", nominee1Age.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("NomineeRelation", etRelation1.getText().toString());
            // An empty share is sent as "0" instead of an empty string. For example, a blank first
            // share and "40" for the second give NomineeShare "0" and NomineeShare2 "40".
            if(TextUtils.isEmpty(nominee1Share.getText().toString()))
                FD_Reg.requestJsonRegistration.addProperty("NomineeShare", "0");
            else
                FD_Reg.requestJsonRegistration.addProperty("NomineeShare", nominee1Share.getText().toString());
            // Second-nominee name, age and relation are copied as typed, including empty strings,
            // under the keys NomineeName1, NomineeAge1 and NomineeRelation1.
            FD_Reg.requestJsonRegistration.addProperty("NomineeName1", nominee2Name.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("NomineeAge1", nominee2Age.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("NomineeRelation1", etRelation2.getText().toString());
            if(TextUtils.isEmpty(nominee2Share.getText().toString()))
                FD_Reg.requestJsonRegistration.addProperty("NomineeShare2", "0");
            else
                FD_Reg.requestJsonRegistration.addProperty("NomineeShare2", nominee2Share.getText().toString());
            // Payment mode and amount are written as fixed string values every time this step
            // passes, regardless of any input.
            FD_Reg.requestJsonRegistration.addProperty("PaymentMode", "Wallet");
            FD_Reg.requestJsonRegistration.addProperty("PayableAmount", "20");
            callback.goToNextStep();
        }
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Going back needs no validation and writes nothing to the request.
        callback.goToPrevStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }
}
