/*
 * Turns a stored locale string into a name for display, written in the language of the device's
 * current configuration locale.
 */
package com.quabenor.inputmethod.indic.userdictionary;

import android.content.Context;
import android.text.TextUtils;

import com.android.inputmethod.latin.utils.LocaleUtils;
import com.quabenor.inputmethod.indic.R;

import java.util.Locale;

public class UserDictionarySettingsUtils {
	public static String getLocaleDisplayName(Context context, String locale) {
		// A null or empty locale string shows the all-languages resource string instead of a
		// locale name.
		if (TextUtils.isEmpty(locale)) {
			return context.getResources().getString(R.string.user_dict_settings_all_languages);
		}
		final Locale l = LocaleUtils.constructLocaleFromString(locale);
		return l.getDisplayName(
				context.getResources().getConfiguration().locale);
	}
}
