/*
 * Builds navigation drawer rows: a header at position 0, then one row per entry in MainActivity's
 * titles and images arrays, with the row matching MainActivity.DrawerSelection given a different
 * background. The images array needs at least as many entries as titles.
 */
package com.brirero.inputmethod.indic.setup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mqmkeyboard.photoframe.altafhussain.R;

public class MainNavigationAdapter extends ArrayAdapter<String> {

    Context adaptercontext;
    int Resourcelayout;

    /**
     * No item list is passed to the superclass, so counts and contents come only from
     * MainActivity's static arrays.
     */
    public MainNavigationAdapter(Context context, int resource){
        super(context, resource);
        adaptercontext = context;
        Resourcelayout = resource;
    }
    // One extra row for the header shown at position 0
    public int getCount() {
        return MainActivity.titles.length + 1;
    }

    RelativeLayout headerLayout;
    RelativeLayout rowLayout, separator;
    TextView Adaptertextview;
    ImageView imageview;

    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = ((Activity) adaptercontext).getLayoutInflater();
        // A new view is inflated on every call and convertView is not reused. The fields above
        // only ever hold the views of the last row built.
        View view = inflater.inflate(Resourcelayout, parent, false);
        Adaptertextview = (TextView) view.findViewById(R.id.textViewName);
        headerLayout = (RelativeLayout) view.findViewById(R.id.relative_layout);
        rowLayout = (RelativeLayout) view.findViewById(R.id.footer);
        imageview = (ImageView) view.findViewById(R.id.imageViewIcon);
        separator = (RelativeLayout) view.findViewById(R.id.seprator_line);

        if (position == 0) {
            headerLayout.setVisibility(View.VISIBLE);
            rowLayout.setVisibility(View.GONE);
        } else {
            headerLayout.setVisibility(View.GONE);
            // The header takes position 0, so position 3 shows titles[2] and images[2].
            Adaptertextview.setText(MainActivity.titles[position - 1]);
            imageview.setImageResource(MainActivity.images[position - 1]);
        }
        // Positions count the header, so a DrawerSelection of 0 points at the header, whose row
        // layout is hidden.
        if (MainActivity.DrawerSelection == position) {
            rowLayout.setBackgroundResource(R.drawable.drawercolorselector);
        } else {
            rowLayout.setBackgroundResource(R.drawable.drawerplainselector);
        }
        return view;
    }

}
