// Stand-in for the material-stepper library (not available from any registry): only the members this app calls.
package com.stepstone.stepper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;

/**
 * Hosts the steps of an adapter one at a time: a row of step titles, the current step's fragment,
 * an error line, and Back and Next/Complete buttons. Next/Complete asks the step's verifyStep();
 * on null a BlockingStep gets onNextClicked/onCompleteClicked with a callback that moves on, any
 * other step moves on at once; otherwise the step gets onError and the message is shown.
 * Steps stay added (hidden when not current), so what was typed in them is kept.
 */
public class StepperLayout extends LinearLayout {

    /** Fixed, not generated, so that step fragments restored after recreation find their container. */
    private static final int CONTENT_ID = 0x00F5E001;

    private final LinearLayout tabs;
    private final TextView errorText;
    private final Button backButton;
    private final Button nextButton;

    private AbstractFragmentStepAdapter adapter;
    private int currentPosition;
    private boolean tabNavigationEnabled = true;
    private boolean completed;

    public StepperLayout(Context context) {
        this(context, null);
    }

    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = dp(8);

        tabs = new LinearLayout(context);
        tabs.setOrientation(HORIZONTAL);
        tabs.setPadding(pad, pad, pad, pad);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        errorText = new TextView(context);
        errorText.setTextColor(Color.RED);
        errorText.setPadding(pad, 0, pad, pad);
        errorText.setVisibility(GONE);
        addView(errorText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        FrameLayout content = new FrameLayout(context);
        content.setId(CONTENT_ID);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(HORIZONTAL);
        buttons.setPadding(pad, pad, pad, pad);
        backButton = new Button(context);
        backButton.setText("Back");
        backButton.setOnClickListener(v -> onBackClick());
        buttons.addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        buttons.addView(new View(context), new LayoutParams(0, 0, 1f));
        nextButton = new Button(context);
        nextButton.setText("Next");
        nextButton.setOnClickListener(v -> onNextClick());
        buttons.addView(nextButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the adapter's first step (or, after recreation, the step that was on screen). */
    public void setAdapter(@NonNull AbstractFragmentStepAdapter adapter) {
        this.adapter = adapter;
        completed = false;
        tabs.removeAllViews();
        int shown = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText((i + 1) + ". " + adapter.getViewModel(i).getTitle());
            int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            Fragment restored = adapter.getFragmentManager().findFragmentByTag(AbstractFragmentStepAdapter.tagFor(i));
            if (restored != null && !restored.isHidden()) {
                shown = i;
            }
        }
        if (adapter.getCount() > 0) {
            showStep(shown);
        }
    }

    /** When enabled, tapping the title of an earlier step goes back to it. */
    public void setTabNavigationEnabled(boolean tabNavigationEnabled) {
        this.tabNavigationEnabled = tabNavigationEnabled;
    }

    public int getCurrentStepPosition() {
        return currentPosition;
    }

    private void showStep(int position) {
        FragmentManager fm = adapter.getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment other = fm.findFragmentByTag(AbstractFragmentStepAdapter.tagFor(i));
            if (other != null && i != position) {
                transaction.hide(other);
            }
        }
        Fragment step = fm.findFragmentByTag(AbstractFragmentStepAdapter.tagFor(position));
        if (step == null) {
            transaction.add(CONTENT_ID, (Fragment) adapter.createStep(position), AbstractFragmentStepAdapter.tagFor(position));
        } else {
            transaction.show(step);
        }
        transaction.commitNowAllowingStateLoss();
        currentPosition = position;
        errorText.setVisibility(GONE);
        updateControls();
        adapter.findStep(position).onSelected();
    }

    private void updateControls() {
        int count = adapter.getCount();
        backButton.setVisibility(currentPosition > 0 ? VISIBLE : INVISIBLE);
        backButton.setEnabled(!completed);
        nextButton.setText(currentPosition == count - 1 ? "Complete" : "Next");
        nextButton.setEnabled(!completed);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setTypeface(null, i == currentPosition ? Typeface.BOLD : Typeface.NORMAL);
            tab.setEnabled(i <= currentPosition);
        }
    }

    private void onTabClick(int position) {
        if (tabNavigationEnabled && !completed && position < currentPosition) {
            showStep(position);
        }
    }

    private void onNextClick() {
        Step step = adapter.findStep(currentPosition);
        VerificationError error = step.verifyStep();
        if (error != null) {
            step.onError(error);
            errorText.setText(error.getErrorMessage());
            errorText.setVisibility(VISIBLE);
            return;
        }
        errorText.setVisibility(GONE);
        boolean last = currentPosition == adapter.getCount() - 1;
        if (last) {
            OnCompleteClickedCallback callback = new OnCompleteClickedCallback(currentPosition);
            if (step instanceof BlockingStep) {
                ((BlockingStep) step).onCompleteClicked(callback);
            } else {
                callback.complete();
            }
        } else {
            OnNextClickedCallback callback = new OnNextClickedCallback(currentPosition);
            if (step instanceof BlockingStep) {
                ((BlockingStep) step).onNextClicked(callback);
            } else {
                callback.goToNextStep();
            }
        }
    }

    private void onBackClick() {
        Step step = adapter.findStep(currentPosition);
        errorText.setVisibility(GONE);
        OnBackClickedCallback callback = new OnBackClickedCallback(currentPosition);
        if (step instanceof BlockingStep) {
            ((BlockingStep) step).onBackClicked(callback);
        } else {
            callback.goToPrevStep();
        }
    }

    /** A callback acts only while its step is still the current one (a late reply can't skip a step). */
    private boolean isCurrent(int position) {
        return adapter != null && !completed && position == currentPosition
                && !adapter.getFragmentManager().isDestroyed();
    }

    /** Handed to a BlockingStep's onNextClicked; goToNextStep() shows the next step. */
    public final class OnNextClickedCallback {

        private final int position;

        private OnNextClickedCallback(int position) {
            this.position = position;
        }

        public void goToNextStep() {
            if (isCurrent(position) && position + 1 < adapter.getCount()) {
                showStep(position + 1);
            }
        }
    }

    /** Handed to a BlockingStep's onBackClicked; goToPrevStep() shows the previous step. */
    public final class OnBackClickedCallback {

        private final int position;

        private OnBackClickedCallback(int position) {
            this.position = position;
        }

        public void goToPrevStep() {
            if (isCurrent(position) && position > 0) {
                showStep(position - 1);
            }
        }
    }

    /**
     * Handed to the last step's onCompleteClicked; complete() ends the flow: the stepper stays on
     * the last step with its buttons disabled, so the work can't be sent twice.
     */
    public final class OnCompleteClickedCallback {

        private final int position;

        private OnCompleteClickedCallback(int position) {
            this.position = position;
        }

        public void complete() {
            if (isCurrent(position)) {
                completed = true;
                updateControls();
            }
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
