// Stands in for the carousel library's DiscreteScrollView: a RecyclerView that snaps one item at a
// time to its centre and reports the centred item to OnItemChangedListeners.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"}) // listeners are kept raw, as callers implement them raw
public class DiscreteScrollView extends RecyclerView {
    private final List<OnItemChangedListener> listeners = new ArrayList<>();
    private DiscreteScrollLayoutManager layoutManager;

    public DiscreteScrollView(Context context) {
        super(context);
        init();
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DiscreteScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        layoutManager = new DiscreteScrollLayoutManager(this);
        // setLayoutManager is not overridden in this stub, so a caller can replace this layout
        // manager, while the library's DiscreteScrollView throws for any layout manager other than
        // its own.
        setLayoutManager(layoutManager);
        new PagerSnapHelper() {
            @Override
            protected SmoothScroller createScroller(LayoutManager lm) {
                return layoutManager.createScroller();
            }
        }.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) layoutManager.updateCurrent();
            }
        });
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation == DSVOrientation.VERTICAL ? VERTICAL : HORIZONTAL);
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        listeners.add(listener);
    }

    public void setOverScrollEnabled(boolean enabled) {
        setOverScrollMode(enabled ? OVER_SCROLL_ALWAYS : OVER_SCROLL_NEVER);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        layoutManager.transformer = transformer;
        layoutManager.transformChildren();
    }

    public void setItemTransitionTimeMillis(int millis) {
        layoutManager.transitionTime = millis;
    }

    /** Snaps started by the snap helper (and other plain smooth scrolls) last the transition time. */
    @Override
    public void smoothScrollBy(int dx, int dy) {
        smoothScrollBy(dx, dy, null, layoutManager.transitionTime);
    }

    /** Called by the layout manager; deferred while a layout is running. */
    void onCurrentChanged(final int position) {
        Runnable report = () -> {
            if (layoutManager.getCurrentPosition() != position) return;
            ViewHolder holder = findViewHolderForAdapterPosition(position);
            for (OnItemChangedListener listener : new ArrayList<>(listeners)) {
                listener.onCurrentItemChanged(holder, position);
            }
        };
        if (isComputingLayout()) post(report);
        else report.run();
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }
}
