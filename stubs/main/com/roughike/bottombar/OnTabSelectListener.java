/* Stand-in for the bottom-bar library's listener; no registry serves the library. */
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
