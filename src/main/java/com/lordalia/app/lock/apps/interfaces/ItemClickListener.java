/*
 * Callback for a click on a list item, given its row position and view.
 */
package com.lordalia.app.lock.apps.interfaces;

import android.view.View;

public interface ItemClickListener {

    void itemOnClick(int pos, View view);

}
