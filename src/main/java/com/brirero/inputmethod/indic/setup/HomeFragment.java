/*
 * Shows the home layout in the main container. Each time it resumes, it retitles the shared
 * toolbar and marks drawer row 1 as selected.
 */
package com.brirero.inputmethod.indic.setup;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mqmkeyboard.photoframe.altafhussain.R;

public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.toolbartv.setText("Home");
        MainActivity.DrawerSelection = 1;
        // Redraws the drawer so that its highlight follows DrawerSelection. This relies on
        // MainActivity.onCreate having set these static fields first.
        MainActivity.draweradapter.notifyDataSetChanged();
    }
}
