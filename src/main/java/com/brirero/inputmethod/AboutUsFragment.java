/*
 * A fragment that shows the about screen layout and, while it is on screen, sets the shared
 * MainActivity toolbar title, marks drawer item 2 as selected and hides the ad area.
 */
package com.brirero.inputmethod;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirero.inputmethod.indic.setup.MainActivity;
import com.mqmkeyboard.photoframe.altafhussain.R;

public class AboutUsFragment extends Fragment {
    View layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.layout_about, container, false);

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.toolbartv.setText("About Us");
        MainActivity.DrawerSelection = 2;
        MainActivity.draweradapter.notifyDataSetChanged();
        // The ad area hidden here is shown again in onPause, so each resume and pause pair leaves
        // it as it was.
        MainActivity.adslayout.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        MainActivity.adslayout.setVisibility(View.VISIBLE);
    }
}
