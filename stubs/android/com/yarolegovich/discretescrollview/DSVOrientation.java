// Stands in for the carousel library's DSVOrientation: the scroll axis of a DiscreteScrollView.
package com.yarolegovich.discretescrollview;

public enum DSVOrientation {
    HORIZONTAL, VERTICAL
}
