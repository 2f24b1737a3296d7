/*
 * Settings screen that lets the user pick a language and turn the daily notification on or off,
 * storing both as integers in SharedPref. onCreateView inflates the layout and wires Save and
 * Reset. Save reads the checked radio buttons, maps their labels to codes and returns to
 * HomeFragment, while Reset asks for confirmation before restoring English and notifications on.
 * onResume checks the radio buttons that match the stored codes each time the screen becomes
 * visible.
 */
package com.brirero.inputmethod;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.brirero.inputmethod.indic.setup.HomeFragment;
import com.brirero.inputmethod.indic.setup.MainActivity;
import com.mqmkeyboard.photoframe.altafhussain.R;

public class SettingFragment extends Fragment {

    RadioGroup LanguageRadioGroup, NotificationRadioGroup;
    RadioButton LanguageEnglishRadioButton, LanguageHindiRadioButton, NotificationRadiobutton_On, NotificationRadiobutton_Off;
    Button save_Button, reset_Button;
    View layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.settingfragment, container, false);
        // Declared final so both click listeners below can write through the same instance.
        final SharedPref sharedPref = new SharedPref(getActivity());

        LanguageEnglishRadioButton = (RadioButton) layout.findViewById(R.id.radioButtonenglish);
        LanguageHindiRadioButton = (RadioButton) layout.findViewById(R.id.radioButtonhindi);
        NotificationRadiobutton_On = (RadioButton) layout.findViewById(R.id.notificationon);
        NotificationRadiobutton_Off = (RadioButton) layout.findViewById(R.id.notificationoff);

        reset_Button = (Button) layout.findViewById(R.id.resetbutton);
        save_Button = (Button) layout.findViewById(R.id.savebutton);

        // The listener reads LanguageRadioGroup and NotificationRadioGroup only when clicked,
        // after they are assigned further down in this method.
        save_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(getActivity(), "Settings Saved Successfully", Toast.LENGTH_SHORT).show();
                int selectedId_language = LanguageRadioGroup.getCheckedRadioButtonId();
                final RadioButton language = (RadioButton) layout.findViewById(selectedId_language);
                Log.e("Saving", " Langauge " + language.getText().toString());

                int selectedId_notification = NotificationRadioGroup.getCheckedRadioButtonId();
                final RadioButton notification = (RadioButton) layout.findViewById(selectedId_notification);
                Log.e("Saving", " Alarm " + notification.getText().toString());

                // The choice is made by the button's visible label: "On" stores 0 and "Off" stores
                // 1, the value SevenAmReceiver compares with 0 before notifying; any other label
                // leaves the stored value unchanged.
                if (notification.getText().toString().equals("On")) {
                    sharedPref.SET_AlarmuserPreference(0);
                } else if (notification.getText().toString().equals("Off")) {
                    sharedPref.SET_AlarmuserPreference(1);
                }
                // Language is stored as a position code, English as 0 and Hindi as 1; a label
                // matching neither keeps the previous code.
                if (language.getText().toString().equals("English")) {
                    sharedPref.saveCheckPosition(0);
                } else if (language.getText().toString().equals("Hindi")) {
                    sharedPref.saveCheckPosition(1);
                }

                // Replacing the container with a new HomeFragment and adding the transaction to
                // the back stack lets Back return to this settings screen.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.maincontainer, new HomeFragment()).addToBackStack(null).commit();
            }
        });
        LanguageRadioGroup = (RadioGroup) layout.findViewById(R.id.languageradioGroup);
        NotificationRadioGroup = (RadioGroup) layout.findViewById(R.id.notificationradioGroup);



        reset_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

                alertDialogBuilder.setMessage("Are you sure you want to Reset ? ");
                alertDialogBuilder.setTitle("Confirm");

                alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The defaults written here, 0 for both codes, match the defaults
                        // SharedPref returns when nothing has been stored.
                        NotificationRadiobutton_On.setChecked(true);
                        LanguageEnglishRadioButton.setChecked(true);
                        sharedPref.saveCheckPosition(0);
                        sharedPref.SET_AlarmuserPreference(0);
                        Toast.makeText(getActivity(), "Default Settings are Enabled", Toast.LENGTH_SHORT).show();
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.maincontainer, new HomeFragment()).addToBackStack(null).commit();
                    }
                });
                alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissing leaves both the radio buttons and the stored preferences
                        // untouched.
                        dialog.dismiss();
                    }
                });
                alertDialogBuilder.show();

            }
        });


        return layout;
    }

    @Override
    public void onResume() {
        MainActivity.toolbartv.setText("Settings");
        super.onResume();
        SharedPref sharedPref = new SharedPref(getActivity());
        // Stored codes 0 and 1 each select one button; any other value leaves the group as the
        // layout set it.
        int alarm = sharedPref.GET_AlarmuserPreference();
        Log.e("Setting_Preference", " Alarm  : " + alarm);
        if (alarm == 1) {
            NotificationRadiobutton_Off.setChecked(true);
        }
        if (alarm == 0) {
            NotificationRadiobutton_On.setChecked(true);
        }

        // getCheckPosition defaults to 0, so a user who never saved sees English checked.
        if (sharedPref.getCheckPosition() == 0) {
            LanguageEnglishRadioButton.setChecked(true);
        }
        if (sharedPref.getCheckPosition() == 1) {
            LanguageHindiRadioButton.setChecked(true);
        }
        Log.e("Setting_Preference", " Language  : " + sharedPref.getCheckPosition());

    }
}
