/*
 * Declares a single callback method that receives a View.
 */
package com.mivorio.dev89374.app192037;

import android.view.View;

public interface ViewCallback {
	void onViewReady(View view);
}
