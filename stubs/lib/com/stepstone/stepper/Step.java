// Stand-in for the material-stepper library (not available from any registry): only the members this app calls.
package com.stepstone.stepper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** One page of a StepperLayout. */
public interface Step {

    /** Checked when Next/Complete is pressed: null lets the stepper go on, an error keeps the step. */
    @Nullable
    VerificationError verifyStep();

    /** Called each time the step is shown. */
    void onSelected();

    /** Called with the error verifyStep() returned. */
    void onError(@NonNull VerificationError error);
}
