// Stand-in for the material-stepper library (not available from any registry): only the members this app calls.
package com.stepstone.stepper.viewmodel;

import android.content.Context;

/** What the StepperLayout shows for a step: its title. */
public class StepViewModel {

    private final CharSequence title;

    private StepViewModel(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }

    public static class Builder {

        private CharSequence title;

        /** The context is not needed here; the app's adapter passes one. */
        public Builder(Context context) {
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public StepViewModel create() {
            return new StepViewModel(title);
        }
    }
}
