/*
 * Declares a three-stage callback for work that loads, completes or fails.
 */
package com.bank.sts.util;

public class ProgressGenerator {

    public interface OnCompleteListener {
        void onComplete();

        void onLoading();

        void onFailure();
    }
}
