/*
 * Displays eight counter values read from PreferenceManager, each next to its pending counterpart,
 * and offers two buttons that open other screens. Nothing is fetched here; the text views show
 * whatever was last stored in preferences when onCreate runs.
 */
package com.bank.sts.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bank.sts.R;
import com.bank.sts.app.PreferenceManager;

public class RegistrationActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtDLY)
    TextView txtDLY;
    @BindView(R.id.txtDLY_pen)
    TextView txtDLYPen;
    @BindView(R.id.txtRD)
    TextView txtRD;
    @BindView(R.id.txtRD_pen)
    TextView txtRDPen;
    @BindView(R.id.txtMEM)
    TextView txtMEM;
    @BindView(R.id.txtMEM_pen)
    TextView txtMEMPen;
    @BindView(R.id.txt_FD)
    TextView txtFD;
    @BindView(R.id.txt_FD_pen)
    TextView txtFDPen;
    @BindView(R.id.new_account_btn)
    LinearLayout newAccountBtn;
    @BindView(R.id.mem_reg_btn)
    LinearLayout memRegBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_dash);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Dismisses any soft keyboard still open when the screen appears.
        hideSoftKeyboard(this);

        // Values are read once; if preferences change while this screen is open, the text does not
        // update until the activity is recreated.
        txtRD.setText(PreferenceManager.getInstance().getRD());
        txtMEM.setText(PreferenceManager.getInstance().getMEM_REG());
       txtRDPen.setText(PreferenceManager.getInstance().getRD_PENDING());
        txtMEMPen.setText(PreferenceManager.getInstance().getMEM_REG_PENDING());
        txtFD.setText(PreferenceManager.getInstance().getFD());
        txtFDPen.setText(PreferenceManager.getInstance().getFD_PENDING());
        txtDLY.setText(PreferenceManager.getInstance().getDLY());
        txtDLYPen.setText(PreferenceManager.getInstance().getDLY_PENDING());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    /**
     * One handler serves both buttons and picks the target screen by view id; mem_reg_btn opens
     * FD_Reg. The bundle passed is always empty, and any other id does nothing.
     */
    @OnClick({R.id.new_account_btn, R.id.mem_reg_btn})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.new_account_btn:
                goToActivity(this, OpenAccountMember.class, bundle);
                break;
            case R.id.mem_reg_btn:
                goToActivity(this, FD_Reg.class, bundle);
                break;
        }
    }
}
