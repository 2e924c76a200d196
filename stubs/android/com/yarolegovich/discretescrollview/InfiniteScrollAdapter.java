// Stands in for the carousel library's InfiniteScrollAdapter: shows a wrapped adapter endlessly
// in both directions by mapping a very large position range onto it modulo its item count.
package com.yarolegovich.discretescrollview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    private static final int COUNT = Integer.MAX_VALUE;
    private final RecyclerView.Adapter<T> wrapped;
    private RecyclerView recyclerView;
    private int lastRealCount;

    /** Starts at the middle when the wrapped adapter goes from empty to filled. */
    private final RecyclerView.AdapterDataObserver selfObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            check();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            check();
        }
    };

    private InfiniteScrollAdapter(RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(RecyclerView.Adapter<T> adapter) {
        return new InfiniteScrollAdapter<>(adapter);
    }

    @Override
    public int getItemCount() {
        // Any non-empty wrapped adapter gives the endless count here, even one with a single item;
        // the library's adapter becomes endless only from two items up and otherwise reports the
        // wrapped count.
        return wrapped.getItemCount() > 0 ? COUNT : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position % wrapped.getItemCount());
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        wrapped.onBindViewHolder(holder, position % wrapped.getItemCount());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        registerAdapterDataObserver(selfObserver);
        lastRealCount = 0;
        check();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        unregisterAdapterDataObserver(selfObserver);
        this.recyclerView = null;
    }

    private void check() {
        int real = wrapped.getItemCount();
        if (lastRealCount == 0 && real > 0 && recyclerView != null) {
            int middle = COUNT / 2;
            recyclerView.scrollToPosition(middle - middle % real);
        }
        lastRealCount = real;
    }
}
