// Stand-in for the material-stepper library (not available from any registry): only the members this app calls.
package com.stepstone.stepper;

/** Why a step can't be left; its message is shown by the StepperLayout. */
public class VerificationError {

    private final String errorMessage;

    public VerificationError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
