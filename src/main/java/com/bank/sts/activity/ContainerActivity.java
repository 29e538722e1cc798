/*
 * Builds the dashboard from values stored in PreferenceManager and connects each tile to its
 * screen. The banner image appears only while the stored LOGIN_FRESH flag is set and a banner URL
 * exists. The flag is then cleared, so a later opening or a rotation hides the banner. Every tile
 * opens its screen without extras except Pending Plans, which opens AccountListActivity with a
 * "from" value.
 */
package com.bank.sts.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bank.sts.R;
import com.bank.sts.app.PreferenceManager;
import com.bumptech.glide.Glide;

/** The dashboard: the associate's name, photo and balance, and an entry for each screen. */
public class ContainerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.dashboard);

        PreferenceManager prefs = PreferenceManager.getInstance();
        ((TextView) findViewById(R.id.txtName)).setText(prefs.getAssociateName());
        ((TextView) findViewById(R.id.txtBalance)).setText(getString(R.string.wallet_balance, prefs.getSavingAMount()));
        // The person icon is shown both while the photo loads and when the load fails.
        Glide.with(this).load(prefs.getProfilePic()).placeholder(R.drawable.ic_person).error(R.drawable.ic_person)
                .into((ImageView) findViewById(R.id.imgProfile));

        ImageView banner = findViewById(R.id.imgBanner);
        if (prefs.getLOGIN_FRESH() && !TextUtils.isEmpty(prefs.getBanner())) {
            banner.setVisibility(View.VISIBLE);
            Glide.with(this).load(prefs.getBanner()).into(banner);
            // A tap hides the banner for the rest of this screen's life.
            banner.setOnClickListener(v -> v.setVisibility(View.GONE));
        }
        // Cleared whether or not the banner was shown, so the banner appears at most once each
        // time the flag is set.
        prefs.setLOGIN_FRESH(false);
        entry(R.id.btnRegistration, RegistrationActivity.class);
        entry(R.id.btnCalculators, UtilityActivity.class);
        entry(R.id.btnPayoutDetails, PayoutDetailsActivity.class);
        entry(R.id.btnMyTeam, TeamActivity.class);
        entry(R.id.btnCustomerAccounts, AccountListActivity.class);
        Bundle pending = new Bundle();
        // Opens the same list screen as the Customer Accounts tile, but with a "from" value of
        // pending_list, which that tile does not send.
        pending.putString("from", "pending_list");
        findViewById(R.id.btnPendingPlans).setOnClickListener(v -> goToActivity(this, AccountListActivity.class, pending));
        entry(R.id.btnDueCollection, DueCollectionReport.class);
        entry(R.id.btnAgentCollection, AgentCollectionReport.class);
        entry(R.id.btnPendingMembers, PendingMemberlist.class);
        entry(R.id.btnRdEmi, RDEmiActivity.class);

        entry(R.id.btnWallet, WalletLedger.class);
        entry(R.id.btnProfile, ProfileActivity.class);
        entry(R.id.btnUpdateKyc, UpdateKYC.class);
        entry(R.id.btnLoan, LoanAccountActivity.class);
    }

    private void entry(int id, Class<?> screen) {
        // Each tile opens its screen on top of the dashboard, which stays below it on the back
        // stack.
        findViewById(id).setOnClickListener(v -> goToActivity(this, screen, null));
    }
}
