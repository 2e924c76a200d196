// Stands in for the carousel library's item transformer interface.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    /** position: the item's offset from the centre in items, clamped to -1..1 (0 = centred). */
    void transformItem(View item, float position);
}
