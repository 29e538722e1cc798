// Stand-in for the material-stepper library (not available from any registry): only the members this app calls.
package com.stepstone.stepper.adapter;

import android.content.Context;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.viewmodel.StepViewModel;

/**
 * Supplies the steps of a StepperLayout. Each step is a Fragment implementing Step; the
 * StepperLayout adds it to the given FragmentManager under the tag {@link #tagFor(int)}.
 */
public abstract class AbstractFragmentStepAdapter {

    protected final Context context;
    private final FragmentManager fragmentManager;

    public AbstractFragmentStepAdapter(@NonNull FragmentManager fm, @NonNull Context context) {
        this.fragmentManager = fm;
        this.context = context;
    }

    /** Makes the step (a Fragment implementing Step) for a position; called once per position. */
    public abstract Step createStep(@IntRange(from = 0) int position);

    public abstract int getCount();

    public abstract StepViewModel getViewModel(@IntRange(from = 0) int position);

    /** The step already made for a position, or null if it hasn't been shown yet. */
    public Step findStep(@IntRange(from = 0) int position) {
        return (Step) fragmentManager.findFragmentByTag(tagFor(position));
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public static String tagFor(int position) {
        return "stepper:step:" + position;
    }
}
