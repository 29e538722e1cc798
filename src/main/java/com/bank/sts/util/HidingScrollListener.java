package com.bank.sts.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A list's scroll listener: onHide/onShow when the user scrolls down/up past a few pixels, and
 * onLoadMore(2), onLoadMore(3), ... when the last rows come into view (again only after the list grew).
 * Positions are read from the list's current layout manager, as a screen may replace the one it handed in;
 * where a screen adds a listener on each reload, only the newest one on the list acts.
 */
public abstract class HidingScrollListener extends RecyclerView.OnScrollListener {

    private static final int HIDE_THRESHOLD = 20;
    private static final int VISIBLE_THRESHOLD = 3;
    private static final Map<RecyclerView, Integer> NEWEST = new WeakHashMap<>();
    private static int created = 0;

    private final int serial = ++created;
    private LinearLayoutManager layoutManager;
    private int scrolledDistance = 0;
    private boolean controlsVisible = true;
    private int previousTotal = 0;
    private boolean loading = true;
    private int page = 1;

    public HidingScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        Integer newest = NEWEST.get(recyclerView);
        if (newest != null && newest > serial) return;
        NEWEST.put(recyclerView, serial);
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }
        if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
            onHide();
            controlsVisible = false;
            scrolledDistance = 0;
        } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
            onShow();
            controlsVisible = true;
            scrolledDistance = 0;
        }
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrolledDistance += dy;
        }

        int total = layoutManager.getItemCount();
        if (loading && total > previousTotal) {
            loading = false;
            previousTotal = total;
        }
        if (!loading && total > 0 && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= total - 1) {
            loading = true;
            onLoadMore(++page);
        }
    }

    public abstract void onHide();

    public abstract void onShow();

    public abstract void onLoadMore(int page);
}
