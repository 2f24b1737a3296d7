/*
 * Drives MainActivity through the drawer and the Settings screen under Robolectric. The tests
 * check the start state, which fragment each row shows, the toolbar title and row highlight, and
 * ads visibility on About Us. They also check the save and reset buttons that write SharedPref.
 * Each test gets a fresh activity from start(), and pref reads the same stored values that the
 * screens write.
 */
package com.brirero.inputmethod.indic.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.brirero.inputmethod.AboutUsFragment;
import com.brirero.inputmethod.SettingFragment;
import com.brirero.inputmethod.SharedPref;
import com.mqmkeyboard.photoframe.altafhussain.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private SharedPref pref;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pref = new SharedPref(activity);
    }

    /**
     * Clicks a drawer row without a view, then idles the main looper so the fragment transaction
     * commits and the new fragment's onResume runs.
     */
    private void tapRow(int position) {
        ListView list = (ListView) activity.findViewById(R.id.drawerlist);
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Object shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.maincontainer);
    }

    /**
     * Builds a row view fresh from the adapter and returns the drawable resource its footer
     * background came from, which shows whether that row is highlighted.
     */
    private int rowBackground(int position) {
        View row = MainActivity.draweradapter.getView(position, null, null);
        return shadowOf(row.findViewById(R.id.footer).getBackground()).getCreatedFromResId();
    }

    @Test
    public void startsOnHomeWithDrawerAndAlarm() {
        assertTrue(shown() instanceof HomeFragment);
        assertEquals("Home", MainActivity.toolbartv.getText().toString());
        // Four rows: the header plus three screens.
        assertEquals(4, MainActivity.draweradapter.getCount());
        assertEquals(View.VISIBLE, MainActivity.adslayout.getVisibility());
        // Starting the app records the alarm as Running.
        assertEquals(SharedPref.Running, pref.AlarmRunningState());
    }

    @Test
    public void drawerRowsOpenTheirScreensAndHighlight() {
        // Row 0 is the header, so Home stays shown.
        tapRow(0);
        assertTrue(shown() instanceof HomeFragment);
        tapRow(2);
        assertTrue(shown() instanceof AboutUsFragment);
        assertEquals("About Us", MainActivity.toolbartv.getText().toString());
        // Once About Us has resumed, its row uses the coloured selector and Home's row uses the
        // plain one.
        assertEquals(R.drawable.drawercolorselector, rowBackground(2));
        assertEquals(R.drawable.drawerplainselector, rowBackground(1));
        tapRow(3);
        assertTrue(shown() instanceof SettingFragment);
        assertEquals("Settings", MainActivity.toolbartv.getText().toString());
    }

    @Test
    public void aboutUsHidesAdsUntilLeft() {
        tapRow(2);
        assertEquals(View.GONE, MainActivity.adslayout.getVisibility());
        tapRow(1);
        assertEquals(View.VISIBLE, MainActivity.adslayout.getVisibility());
    }

    @Test
    public void settingsSaveStoresChoicesAndShowsThemAgain() {
        tapRow(3);
        // The defaults are the English keyboard with notifications on.
        assertTrue(((RadioButton) activity.findViewById(R.id.radioButtonenglish)).isChecked());
        assertTrue(((RadioButton) activity.findViewById(R.id.notificationon)).isChecked());
        ((RadioButton) activity.findViewById(R.id.radioButtonhindi)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.notificationoff)).setChecked(true);
        activity.findViewById(R.id.savebutton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Settings Saved Successfully", ShadowToast.getTextOfLatestToast());
        // Hindi is saved as position 1 and notifications off as 1, and saving returns to Home.
        assertEquals(1, pref.getCheckPosition());
        assertEquals(1, pref.GET_AlarmuserPreference());
        assertTrue(shown() instanceof HomeFragment);
        tapRow(3);
        assertTrue(((RadioButton) activity.findViewById(R.id.radioButtonhindi)).isChecked());
        assertTrue(((RadioButton) activity.findViewById(R.id.notificationoff)).isChecked());
    }

    /**
     * Clicks Reset and returns the confirmation dialog it opens.
     */
    private AlertDialog reset() {
        activity.findViewById(R.id.resetbutton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void settingsResetAsksAndRestoresDefaultsOnYesOnly() {
        // Non-default values are stored first so that a reset can be seen.
        pref.saveCheckPosition(1);
        pref.SET_AlarmuserPreference(1);
        tapRow(3);
        AlertDialog dialog = reset();
        // No closes the dialog and leaves both values as they were.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, pref.getCheckPosition());
        assertEquals(1, pref.GET_AlarmuserPreference());

        // Yes sets both values back to 0, shows a toast and returns to Home.
        reset().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Default Settings are Enabled", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pref.getCheckPosition());
        assertEquals(0, pref.GET_AlarmuserPreference());
        assertTrue(shown() instanceof HomeFragment);
    }
}
