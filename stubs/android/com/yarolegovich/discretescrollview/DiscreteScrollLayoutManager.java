// Stands in for the carousel library's layout manager: a LinearLayoutManager that centres the item
// nearest the middle and records its adapter position in currentPosition (read by reflection).
package com.yarolegovich.discretescrollview;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

/**
 * The library's own layout manager extends RecyclerView.LayoutManager and places each item itself,
 * whereas this stub takes LinearLayoutManager's layout and then shifts it so that one item's
 * centre meets the middle of the view.
 */
public class DiscreteScrollLayoutManager extends LinearLayoutManager {
    private final DiscreteScrollView view;
    private int currentPosition = RecyclerView.NO_POSITION;
    /** A position asked for by scrollToPosition, to be centred by the next layout. */
    private int pendingCentre = RecyclerView.NO_POSITION;
    DiscreteScrollItemTransformer transformer;
    int transitionTime = 150;

    DiscreteScrollLayoutManager(DiscreteScrollView view) {
        super(view.getContext(), HORIZONTAL, false);
        this.view = view;
    }

    int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingCentre = position;
        super.scrollToPosition(position);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller scroller = createScroller();
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /** A smooth scroller that brings its target to the centre in transitionTime. */
    RecyclerView.SmoothScroller createScroller() {
        return new LinearSmoothScroller(view.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int preference) {
                return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected int calculateTimeForDeceleration(int dx) {
                return dx == 0 ? 0 : transitionTime;
            }
        };
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (!state.isPreLayout() && pendingCentre != RecyclerView.NO_POSITION) {
            // LinearLayoutManager forgets its pending position after every layout; ask again until centred.
            if (pendingCentre < state.getItemCount()) super.scrollToPosition(pendingCentre);
            else pendingCentre = RecyclerView.NO_POSITION;
        }
        super.onLayoutChildren(recycler, state);
        if (state.isPreLayout() || getChildCount() == 0) return;
        View target = pendingCentre == RecyclerView.NO_POSITION ? null : findViewByPosition(pendingCentre);
        if (target == null && view.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) target = centreView();
        if (target == null) return;
        pendingCentre = RecyclerView.NO_POSITION;
        // Lays out once more with the target's start placed so that its centre is the middle.
        OrientationHelper helper = helper();
        int offset = helper.getTotalSpace() / 2 - helper.getDecoratedMeasurement(target) / 2;
        if (helper.getDecoratedStart(target) - helper.getStartAfterPadding() != offset) {
            scrollToPositionWithOffset(getPosition(target), offset);
            super.onLayoutChildren(recycler, state);
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
        if (view.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                || currentPosition == RecyclerView.NO_POSITION || currentPosition >= state.getItemCount()) {
            updateCurrent();
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    /** Makes the item nearest the centre the current one, telling the view when that changes. */
    void updateCurrent() {
        View centre = centreView();
        int position = centre == null ? RecyclerView.NO_POSITION : getPosition(centre);
        if (position == currentPosition) return;
        currentPosition = position;
        if (position != RecyclerView.NO_POSITION) view.onCurrentChanged(position);
    }

    void transformChildren() {
        if (transformer == null) return;
        OrientationHelper helper = helper();
        int middle = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = Math.max(1, helper.getDecoratedMeasurement(child));
            float position = (helper.getDecoratedStart(child) + size / 2 - middle) / (float) size;
            transformer.transformItem(child, Math.max(-1f, Math.min(1f, position)));
        }
    }

    private View centreView() {
        OrientationHelper helper = helper();
        int middle = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2 - middle);
            if (distance < bestDistance) {
                best = child;
                bestDistance = distance;
            }
        }
        return best;
    }

    private OrientationHelper helper() {
        return OrientationHelper.createOrientationHelper(this, getOrientation());
    }
}
