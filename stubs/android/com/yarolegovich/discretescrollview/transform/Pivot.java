// Stands in for the carousel library's Pivot: where a transformed item is scaled from.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public final class Pivot {
    private Pivot() {
    }

    public enum X {
        LEFT, CENTER, RIGHT;

        public void setOn(View view) {
            view.setPivotX(view.getWidth() * ordinal() / 2f);
        }
    }

    public enum Y {
        TOP, CENTER, BOTTOM;

        public void setOn(View view) {
            view.setPivotY(view.getHeight() * ordinal() / 2f);
        }
    }
}
