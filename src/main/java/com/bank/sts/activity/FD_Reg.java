/*
 * Hosts a three-step registration wizard inside a StepperLayout and shows a bank-details dialog
 * when the animated icon is tapped. onCreate binds the views and resets the shared static
 * requestJsonRegistration to an empty object. It then builds the step adapter, whose title list
 * decides how many steps exist. Image-picker callbacks and activity results are forwarded to
 * whichever step is current at that moment. Every onCreate replaces the static JSON object with a
 * new one.
 */
package com.bank.sts.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.IntRange;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.fragment.required_fragments.DocumentUpload;
import com.bank.sts.fragment.required_fragments.MemberDetails;
import com.bank.sts.fragment.required_fragments.NomineeDetails;
import com.google.gson.JsonObject;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;
import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.listeners.IPickCancel;
import com.vansuita.pickimage.listeners.IPickResult;

import java.util.ArrayList;
import java.util.List;

public class FD_Reg extends BaseActivity implements IPickCancel, IPickResult {

    /**
     * The steps share this object through static access. Because each onCreate assigns a fresh
     * object, any code still holding the old reference writes to a discarded object.
     */
    public static JsonObject requestJsonRegistration;

    @BindView(R.id.bank_details)
    ImageView bankDetails;

    private MyStepperAdapter adapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.stepperLayout)
    StepperLayout stepperLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_reg);
        // Must come after setContentView so the bound views exist; the toolbar and icon setup
        // below depends on it.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the bound toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        bankDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBankInfo();
            }
        });

        Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.alpha_anim);
        bankDetails.startAnimation(animation);

        hideSoftKeyboard(this);
        setTitle(getString(R.string.member_s_registration_new));
        requestJsonRegistration = new JsonObject();
        setupViewPager();
    }

    public void openBankInfo() {

        // context is inherited from BaseActivity. A new dialog is built on every tap, and it can
        // be dismissed with back or by touching outside it.
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bank_details);
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }


    /**
     * The three titles are added before setAdapter so getCount already returns three when the
     * layout first queries it. If a title is added without a matching createStep case, that step
     * is null.
     */
    private void setupViewPager() {
        adapter = new MyStepperAdapter(getSupportFragmentManager(), this);
        adapter.addFragment(getString(R.string.member_details_));
        adapter.addFragment(getString(R.string.nominee_details_));
        adapter.addFragment(getString(R.string.kyc_details));
        stepperLayout.setAdapter(adapter);
        // Tapping a tab cannot jump between steps; moving from step to step goes through the
        // stepper's own navigation.
        stepperLayout.setTabNavigationEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // After finishing, the home item is still passed on to the superclass.
            finishActivity(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCancelClick() {
        // The cast requires that the DocumentUpload step, at position 2, is current. A pick
        // callback arriving while another step is showing throws ClassCastException.
        DocumentUpload step = (DocumentUpload) adapter.findStep(stepperLayout.getCurrentStepPosition());
        step.onCancelClick();

    }

    @Override
    public void onPickResult(PickResult pickResult) {
        DocumentUpload step = (DocumentUpload) adapter.findStep(stepperLayout.getCurrentStepPosition());
        step.onPickResult(pickResult);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result goes to whichever step is current, regardless of which step started the
        // request.
        Fragment fragment = (Fragment) adapter.findStep(stepperLayout.getCurrentStepPosition());
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    public static class MyStepperAdapter extends AbstractFragmentStepAdapter {

        /**
         * The size of this list is the step count, so entries must be added before the adapter is
         * attached to the layout.
         */
        private final List<String> mFragmentTitleList = new ArrayList<>();

        MyStepperAdapter(FragmentManager fm, Context context) {
            super(fm, context);
        }

        @Override
        public Step findStep(int position) {
            // Returns the step already created for the position; the activity uses it to reach the
            // live fragment.
            return super.findStep(position);
        }

        @Override
        public Step createStep(int position) {
            // Each step gets its own position under the "step" argument key. Any position beyond 2
            // returns null.
            switch (position) {
                case 0:
                    MemberDetails memberDetails = new MemberDetails();
                    Bundle b1 = new Bundle();
                    b1.putInt("step", position);
                    memberDetails.setArguments(b1);
                    return memberDetails;
                case 1:
                    NomineeDetails nomineeDetails = new NomineeDetails();
                    Bundle b2 = new Bundle();
                    b2.putInt("step", position);
                    nomineeDetails.setArguments(b2);
                    return nomineeDetails;
                case 2:
                    DocumentUpload documentUpload = new DocumentUpload();
                    Bundle b3 = new Bundle();
                    b3.putInt("step", position);
                    documentUpload.setArguments(b3);
                    return documentUpload;
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return mFragmentTitleList.size();
        }

        void addFragment(String title) {
            mFragmentTitleList.add(title);
        }

        @Override
        public StepViewModel getViewModel(@IntRange(from = 0) int position) {
            // position must lie within the title list, otherwise get throws
            // IndexOutOfBoundsException; context is the field inherited from the base adapter.
            return new StepViewModel.Builder(context).setTitle(mFragmentTitleList.get(position)).create();
        }

    }
}
