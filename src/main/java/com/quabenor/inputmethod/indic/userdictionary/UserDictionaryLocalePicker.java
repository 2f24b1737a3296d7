/*
 * Declares a fragment type whose nested listener interface reports a chosen Locale.
 */
package com.quabenor.inputmethod.indic.userdictionary;

import android.app.Fragment;

import java.util.Locale;

public class UserDictionaryLocalePicker extends Fragment {

	public interface LocationChangedListener {
		void onLocaleSelected(Locale locale);
	}
}
