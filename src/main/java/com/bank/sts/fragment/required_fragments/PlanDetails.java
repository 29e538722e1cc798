/*
 * Collects the plan and payment details of a registration as one blocking step of a stepper form.
 * Typing an FD amount recomputes the payable amount at once. The payment mode popup decides which
 * of the cheque, net-banking or paytm_lo sections is visible. The terms dialog sets the checkbox
 * that feeds termsCheck. When Next is pressed, validatePlanDetails checks the visible inputs in a
 * fixed order, and only if all pass are the values written into FD_Reg.requestJsonRegistration
 * before the stepper advances, while Back moves to the previous step without any checks.
 */
package com.bank.sts.fragment.required_fragments;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bank.sts.R;
import com.bank.sts.activity.FD_Reg;
import com.bank.sts.fragment.BaseFragment;
import com.bank.sts.util.Utils;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.Calendar;
import java.util.Locale;

/**
 * Implements BlockingStep, so the stepper calls onNextClicked and waits for its callback instead
 * of advancing by itself; this is what lets validation hold the user on this step.
 */
public class PlanDetails extends BaseFragment implements BlockingStep {

    @BindView(R.id.input_et_paytmmobile)
    TextInputLayout inputetPaytmmobile;
    @BindView(R.id.input_et_walletBalance)
    TextInputLayout inputetWalletBalance;
    @BindView(R.id.paytm_lo)
    LinearLayout paytm_lo;
    @BindView(R.id.cpwallet_lo)
    LinearLayout cpwallet_lo;
    @BindView(R.id.et_walletBalance)
    AppCompatEditText et_walletBalance;
    @BindView(R.id.et_ishareMoney)
    AppCompatEditText et_ishareMoney;
    @BindView(R.id.et_payableAmount)
    AppCompatEditText et_payableAmount;
    @BindView(R.id.input_payableAmount)
    TextInputLayout input_payableAmount;
    @BindView(R.id.input_fd_Amount)
    TextInputLayout input_fd_Amount;
    @BindView(R.id.et_fd_amount)
    AppCompatEditText et_fd_amount;
    @BindView(R.id.input_et_Amount)
    TextInputLayout inputetAmount;
    @BindView(R.id.et_Amount)
    AppCompatEditText et_Amount;
    @BindView(R.id.inputPaymentMode)
    TextInputLayout inputPaymentMode;
    @BindView(R.id.et_payment_mode)
    AppCompatEditText et_payment_mode;
    @BindView(R.id.cheque_lo)
    LinearLayout cheque_lo;
    @BindView(R.id.netbanking_lo)
    LinearLayout netbanking_lo;
    @BindView(R.id.et_AccHolderName)
    AppCompatEditText et_AccHolderName;
    @BindView(R.id.et_AccNo)
    AppCompatEditText et_AccNo;
    @BindView(R.id.et_ifscCode)
    AppCompatEditText et_ifscCode;
    @BindView(R.id.et_paytmmobile)
    AppCompatEditText et_paytmmobile;
    @BindView(R.id.input_et_AccHolderName)
    TextInputLayout inputEtAccHolderName;
    @BindView(R.id.input_et_AccNo)
    TextInputLayout inputEtAccNo;
    @BindView(R.id.input_et_ifscCode)
    TextInputLayout inputEtIfscCode;
    @BindView(R.id.et_chequeNo)
    AppCompatEditText et_chequeNo;
    @BindView(R.id.et_ChequeIssueDate)
    AppCompatEditText et_ChequeIssueDate;
    @BindView(R.id.input_et_ChequeIssueDate)
    TextInputLayout inputEtChequeIssueDate;
    @BindView(R.id.input_et_chequeNo)
    TextInputLayout inputEtChequeNo;
    @BindView(R.id.checkBox)
    AppCompatCheckBox checkBox;
    @BindView(R.id.termsTxt)
    TextView termsTxt;
    /**
     * Mirrors the terms checkbox and starts false, so Next is refused until the box is ticked,
     * either directly or by accepting the terms dialog.
     */
    private boolean termsCheck = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View planDetails = inflater.inflate(R.layout.fragment_plan_details, container, false);
        // Binding must happen before the listeners below are attached, since every bound field
        // used there stays null until ButterKnife fills it from this inflated view.
        ButterKnife.bind(this, planDetails);

        et_fd_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Payable amount is the FD amount plus the fixed share money of 100
                if (editable.length() > 0) {
                    // Two rules are checked in order: the amount must be at least 1000, then a
                    // whole multiple of 1000. For example 5000 gives a payable amount of 5100,
                    // 1500 fails the second rule and 500 fails the first. On either failure the
                    // payable field is cleared, so validation later rejects the step.
                    if (Long.parseLong(editable.toString()) >= 1000) {
                        if ((Long.parseLong(et_fd_amount.getText().toString().trim()) % 1000) == 0) {

                            long num = Long.parseLong(et_fd_amount.getText().toString()) + 100;
                            String str = String.valueOf(num);
                            et_payableAmount.setText(str);
                            // et_Amount follows the payable amount only on valid input, so after
                            // an invalid entry it keeps the last valid total.
                            et_Amount.setText(et_payableAmount.getText().toString());
                            input_fd_Amount.setErrorEnabled(false);
                        } else {
                            input_fd_Amount.setError(getString(R.string.fd_error));
                            et_payableAmount.setText("");

                        }
                    } else {
                        input_fd_Amount.setError(getString(R.string.minimum_fd_amt, String.valueOf(1000)));
                        et_payableAmount.setText("");
                    }
                } else {
                    // An empty FD amount is allowed: the error is removed and only the share money
                    // of 100 remains payable.
                    input_fd_Amount.setErrorEnabled(false);
                    et_payableAmount.setText("100");
                }

            }
        });
        // Share money is fixed at 100 here and is sent unchanged as ShareMoney on Next.
        et_ishareMoney.setText("100");

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                termsCheck = isChecked;
            }
        });
        termsTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTermCondition();
            }
        });

        return planDetails;
    }

    /**
     * Shows the terms page in a WebView inside an alert dialog. Accept ticks the checkbox and
     * Cancel unticks it, and the checkbox's change listener then updates termsCheck.
     */
    private void showTermCondition() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        //Yes button clicked
                        dialog.dismiss();
                        checkBox.setChecked(true);
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                        dialog.dismiss();
                        checkBox.setChecked(false);
                        break;
                }
            }
        };
        final WebView myWebView = new WebView(getActivity());
        final ProgressBar progressBar = new ProgressBar(getActivity());

        // The spinner stays visible until the WebViewClient reports that the page has first drawn
        // or has finished loading, whichever comes first.
        progressBar.setVisibility(View.VISIBLE);
        final String url = "http://company.example/terms_and_conditions.html";
        myWebView.loadUrl(url);
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());

        // The WebView is added first and the spinner second, so the spinner is drawn on top of the
        // page, centred by the CENTER_IN_PARENT rule.
        relativeLayout.addView(myWebView);
        progressBar.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressBar
                .getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout
                .TRUE);
        progressBar.setLayoutParams(layoutParams);
        relativeLayout.addView(progressBar);
        // Closing the dialog without pressing a button triggers neither case of the listener, so
        // the checkbox keeps its state.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Terms and Conditions")
                .setView(relativeLayout)
                .setPositiveButton("Accept", dialogClickListener)
                .setNegativeButton("Cancel", dialogClickListener)
                .show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tapping the cheque date field opens a date picker that fills the field.
        et_ChequeIssueDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePicker(et_ChequeIssueDate);
            }
        });
    }

    /**
     * Opens a picker that starts at today's date and writes the chosen date into et as
     * day/month/year without zero padding.
     */
    private void datePicker(final AppCompatEditText et) {

        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog picker = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, hence the +1: day 5 with monthOfYear 2
                        // becomes 5/3/ followed by the year.
                        et.setText(String.format(Locale.getDefault(), "%d/%d/%d", dayOfMonth, monthOfYear + 1, year));
                    }
                }, year, month, day);
        // Capping the picker at the current moment stops a future issue date from being chosen.
        picker.getDatePicker().setMaxDate(c.getTimeInMillis());
        picker.show();
    }

    /**
     * ButterKnife binds this method to clicks on the payment mode field; it opens the mode menu
     * anchored to that field.
     */
    @OnClick(R.id.et_payment_mode)
    void setPaymentMode() {
        payment_modePopup(et_payment_mode, inputPaymentMode);
    }

    private void payment_modePopup(final AppCompatEditText et, final TextInputLayout input) {

        // All items share Menu.NONE as their id, so the click listener tells them apart by title;
        // the order arguments only fix the display order.
        PopupMenu popup = new PopupMenu(getActivity(), et);
        popup.getMenu().add(Menu.NONE, Menu.NONE, 0, "Cash");
        popup.getMenu().add(Menu.NONE, Menu.NONE, 1, "Cheque");
        popup.getMenu().add(Menu.NONE, Menu.NONE, 2, "IMPS");
        popup.getMenu().add(Menu.NONE, Menu.NONE, 3, "NEFT");
        popup.getMenu().add(Menu.NONE, Menu.NONE, 4, "Paytm");

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                try {
                    input.setErrorEnabled(false);
                    et.setText(item.getTitle());
                    et.setError(null);
                    // Every section is hidden before one is shown, so switching modes never leaves
                    // two sections visible. Cash shows no section, and no option shows
                    // cpwallet_lo.
                    cheque_lo.setVisibility(View.GONE);
                    netbanking_lo.setVisibility(View.GONE);
                    paytm_lo.setVisibility(View.GONE);
                    cpwallet_lo.setVisibility(View.GONE);
                    if (item.getTitle().toString().equalsIgnoreCase("Cheque")) {
                        cheque_lo.setVisibility(View.VISIBLE);
                    } else if (item.getTitle().toString().equalsIgnoreCase("IMPS")) {
                        netbanking_lo.setVisibility(View.VISIBLE);
                    } else if (item.getTitle().toString().equalsIgnoreCase("NEFT")) {
                        netbanking_lo.setVisibility(View.VISIBLE);
                    } else if (item.getTitle().toString().equalsIgnoreCase("Paytm")) {
                        paytm_lo.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true marks the click as handled.
                return true;
            }
        });
        popup.show(); //showing popup menu
    }

    /**
     * Returns false at the first failing check, after putting an error on that input or showing a
     * toast. Returns true only when every applicable check passes and the terms are accepted.
     */
    private boolean validatePlanDetails() {
        // An empty FD amount skips the range checks here; the watcher has then set the payable
        // amount to 100, so the next check also passes.
        if (!TextUtils.isEmpty(et_fd_amount.getText().toString().trim())) {
            if (Long.parseLong(et_fd_amount.getText().toString().trim()) < 1000) {
                input_fd_Amount.setError(getString(R.string.minimum_fd_amt, String.valueOf(1000)));
                return false;
            } else if ((Long.parseLong(et_fd_amount.getText().toString().trim()) % 1000) != 0) {
                input_fd_Amount.setError(getString(R.string.fd_error));
                return false;
            }
        }
        // An empty payable amount means the FD amount watcher rejected the last entry.
        if (TextUtils.isEmpty(et_payableAmount.getText().toString().trim())) {
            input_payableAmount.setError(getString(R.string.fd_amt_error));
            return false;
        } else if (TextUtils.isEmpty(et_payment_mode.getText().toString())) {
            inputPaymentMode.setError(getString(R.string.paymentmode_error));
            return false;
        } else if (cheque_lo.isShown()) {
            if (TextUtils.isEmpty(et_ChequeIssueDate.getText().toString())) {
                inputEtChequeIssueDate.setError(getString(R.string.cheque_error));
                return false;
            } else if (TextUtils.isEmpty(et_chequeNo.getText().toString())) {
                inputEtChequeNo.setError(getString(R.string.cheque_no_error));
                return false;
            }
        } else if (netbanking_lo.isShown()) {
            if (TextUtils.isEmpty(et_AccNo.getText().toString())) {
                inputEtAccNo.setError(getString(R.string.invalid_account));
                return false;
            } else if (TextUtils.isEmpty(et_AccHolderName.getText().toString())) {
                inputEtAccHolderName.setError(getString(R.string.holder_error));
                return false;
            } else if (TextUtils.isEmpty(et_ifscCode.getText().toString())) {
                inputEtIfscCode.setError(getString(R.string.ifsc_error));
                return false;
            }
        } else if (paytm_lo.isShown()) {
            if (TextUtils.isEmpty(et_paytmmobile.getText().toString())) {
                inputetPaytmmobile.setError(getString(R.string.invalid_mobile));
                return false;
            }
        } else if (cpwallet_lo.isShown()) {
            // The wallet balance must cover the amount, and both are compared as whole numbers.
            if (Integer.valueOf(et_walletBalance.getText().toString()) < Integer.valueOf(et_Amount.getText().toString())) {
                showToast(getString(R.string.wallet_error));
                return false;
            }
        }
        // The terms check runs after the payment checks, so a missing payment field is reported
        // first.
        if (termsCheck == false) {
            showToast(getString(R.string.check_term_condition));
            return false;
        }

        return true;
    }

    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(VerificationError error) {

    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // Only valid input is written into the request shared through FD_Reg and moves the stepper
        // forward. On failure the step stays where it is and shows the errors set by validation.
        // PlanType, the collection-day counts, FormNo, MaturityAmount and ProductId are constants
        // rather than input values.
        if (validatePlanDetails()) {
            FD_Reg.requestJsonRegistration.addProperty("PlanType", "Monthly");
            // An empty FD amount is sent as InstallmentAmount "0" rather than as an empty string.
            if (TextUtils.isEmpty(et_fd_amount.getText().toString()))
                FD_Reg.requestJsonRegistration.addProperty("InstallmentAmount", "0");
            else
                FD_Reg.requestJsonRegistration.addProperty("InstallmentAmount", et_fd_amount.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("ApplicationDate", Utils.getTodayDate());
            FD_Reg.requestJsonRegistration.addProperty("ShareMoney", et_ishareMoney.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("PayableAmount", et_payableAmount.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("CollectionDays25", "0");
            FD_Reg.requestJsonRegistration.addProperty("CollectionDays30", "0");
            FD_Reg.requestJsonRegistration.addProperty("PaymentMode", et_payment_mode.getText().toString());
            // The fields of every payment mode are sent, so those of modes not chosen carry
            // whatever text their inputs hold, often empty.
            FD_Reg.requestJsonRegistration.addProperty("ChequeDDNo", et_chequeNo.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("ChequeDDDate", et_ChequeIssueDate.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("ModeBankAccountNo", et_AccNo.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("ModeHolderName", et_AccHolderName.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("ModeIFSCCode", et_ifscCode.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("ModePhoneNo", et_paytmmobile.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("FormNo", "0");
            FD_Reg.requestJsonRegistration.addProperty("MaturityAmount", "");
            FD_Reg.requestJsonRegistration.addProperty("ProductId", "0");
            callback.goToNextStep();
        }
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Going back needs no validation and moves straight to the previous step.
        callback.goToPrevStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

}
