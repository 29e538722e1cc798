/*
 * Opens on the signed-in associate's own team by passing their id and name to the first
 * TeamFragment as arguments. Each deeper level replaces the current fragment through
 * replaceFragment and is pushed on the back stack. The up arrow and Back then pop one level at a
 * time down to the root, and from there close the activity.
 */
package com.bank.sts.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.app.PreferenceManager;
import com.bank.sts.fragment.TeamFragment;

/** The associate's team tree: a TeamFragment a level; Back returns up the tree. */
public class TeamActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fragment)
    FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // On recreation the fragment manager restores whatever level was showing, so the root is
        // set up only on first creation.
        if (savedInstanceState == null) {
            TeamFragment fragment = new TeamFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", PreferenceManager.getInstance().getPk_AssociateRegID());
            bundle.putString("name", PreferenceManager.getInstance().getAssociateName());
            fragment.setArguments(bundle);
            // No addToBackStack here: the root is the bottom level, so Back from it leaves the
            // activity.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, fragment).commit();
        }
    }

    /** Shows a member's team in place of the current one; Back returns to it. */
    public void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, fragment).addToBackStack(null).commit();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
