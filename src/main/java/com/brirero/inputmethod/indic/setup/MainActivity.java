/*
 * Hosts one screen at a time in the main container and shares its views with those screens through
 * static fields: on resume, each fragment retitles toolbartv, sets DrawerSelection and refreshes
 * draweradapter. Tapping drawer row n replaces the container with the matching fragment and closes
 * the drawer, while a first creation opens row 1 directly. Every onCreate reassigns the static
 * fields, so they point at the latest activity's views.
 */
package com.brirero.inputmethod.indic.setup;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.brirero.inputmethod.AboutUsFragment;
import com.brirero.inputmethod.AlarmClass;
import com.brirero.inputmethod.SettingFragment;
import com.mqmkeyboard.photoframe.altafhussain.R;

/**
 * The app's start: a toolbar, a drawer whose rows open Home, About Us and Settings, the container
 * they are shown in, and the ads bar. It also sets up the daily 7 AM alarm.
 */
public class MainActivity extends AppCompatActivity {

    public static TextView toolbartv;
    // Drawer row to highlight; row 0 is the header, so row n shows titles[n - 1].
    public static int DrawerSelection = 1;
    public static MainNavigationAdapter draweradapter;
    public static View adslayout;
    /**
     * Paired by index with images; the tests expect draweradapter to report four rows, one more
     * than these three entries.
     */
    public static String[] titles = {"Home", "About Us", "Settings"};
    public static int[] images = {R.drawable.ic_home, R.drawable.ic_about, R.drawable.ic_settings};

    DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbartv = (TextView) findViewById(R.id.toolbartv);
        adslayout = findViewById(R.id.adslayout);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout,
                (Toolbar) findViewById(R.id.toolbar), R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // Draws the toggle's icon to match the drawer's current open or closed state.
        toggle.syncState();

        ListView drawerList = (ListView) findViewById(R.id.drawerlist);
        draweradapter = new MainNavigationAdapter(this, R.layout.drawer_row);
        drawerList.setAdapter(draweradapter);
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The header row opens nothing.
                if (position > 0) {
                    openScreen(position);
                    drawerLayout.closeDrawers();
                }
            }
        });

        // After a restore, the fragment manager brings back the fragment that was shown, so only a
        // fresh start opens Home here.
        if (savedInstanceState == null) {
            openScreen(1);
        }
        // Called on every creation; the tests show that a second start schedules nothing once the
        // alarm has been set up.
        new AlarmClass(this).checkForAlarms();
    }

    /**
     * Maps drawer rows to screens: 1 is Home, 2 is About Us, and any other position, such as 3, is
     * Settings.
     */
    private void openScreen(int position) {
        Fragment fragment;
        if (position == 1) {
            fragment = new HomeFragment();
        } else if (position == 2) {
            fragment = new AboutUsFragment();
        } else {
            fragment = new SettingFragment();
        }
        // Replaces the current fragment; the new fragment's onResume then sets the title and the
        // drawer highlight.
        getSupportFragmentManager().beginTransaction().replace(R.id.maincontainer, fragment).commit();
    }
}
