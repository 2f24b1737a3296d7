/*
 * Checks the dictionary's locale label: an empty or null locale string reads "All languages", and
 * "fr_CA" is shown by its language and country name.
 */
package com.quabenor.inputmethod.indic.userdictionary;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDictionarySettingsUtilsTest {
    @Test
    public void namesAllLanguagesOrTheLocale() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("All languages", UserDictionarySettingsUtils.getLocaleDisplayName(context, ""));
        assertEquals("All languages", UserDictionarySettingsUtils.getLocaleDisplayName(context, null));
        // The expected names are in English, so this check assumes the test's default locale is
        // English.
        assertEquals("French (Canada)", UserDictionarySettingsUtils.getLocaleDisplayName(context, "fr_CA"));
    }
}
