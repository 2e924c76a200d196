/*
 * Extends DiscreteScrollView only to change horizontal scroll checks: it compares the layout
 * manager's private current position with its item count, reporting no scroll past the first item
 * for negative amounts or past the last for non-negative ones.
 */
package com.lorvarex.jokesmemes2022;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.lang.reflect.Field;

public class CodDiscreteView extends DiscreteScrollView {

    public CodDiscreteView(Context context) {
        super(context);
    }

    public CodDiscreteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodDiscreteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Reads the layout manager's private current position to tell whether the ends are reached.
    @Override
    public boolean canScrollHorizontally(int amount) {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) return false;
        int count = layoutManager.getItemCount();
        // Stays -1 when reflection fails, which with items present makes both directions report
        // true.
        int currentPosition = -1;
        try {
            Field field = layoutManager.getClass().getDeclaredField("currentPosition");
            field.setAccessible(true);
            currentPosition = (Integer) field.get(layoutManager);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        if (count == 0) return false;
        if (amount < 0) {
            return currentPosition != 0;
        } else {
            // With 5 items at position 4, a positive amount gives false; at position 3 it gives
            // true.
            return currentPosition != count - 1;
        }
    }
}
