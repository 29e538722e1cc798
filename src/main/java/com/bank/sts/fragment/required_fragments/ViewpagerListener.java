/*
 * Callback interface that reports which pager page index is now current.
 */
package com.bank.sts.fragment.required_fragments;

public interface ViewpagerListener {

    void onViewPagerPageChange(int currentPageIndex);
}
