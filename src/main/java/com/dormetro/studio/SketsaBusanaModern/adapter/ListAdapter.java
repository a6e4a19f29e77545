/*
 * Turns parallel title and image arrays into list rows for the two menu activities. The row count
 * comes from judul through the ArrayAdapter constructor. getView inflates list_item_menu for each
 * row and fills its text and image by position.
 */
package com.dormetro.studio.SketsaBusanaModern.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormetro.studio.SketsaBusanaModern.R;

public class ListAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] judul;
    private final String[] urL;
    private final Integer[] imageId;

    public ListAdapter(Activity context, String[] judul, Integer[] imageId,
                       String[] urL) {
        super(context, R.layout.list_item_menu, judul);
        this.context = context;
        this.judul = judul;
        this.urL = urL;
        this.imageId = imageId;
    }

    /**
     * Inflates a new row on every call without reusing the passed view, then sets judul[position]
     * as text and imageId[position] as the image.
     */
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.list_item_menu, null, true);
        TextView txtTitle = rowView.findViewById(R.id.txt_judul);
        ImageView imageView = rowView.findViewById(R.id.imgmenu);
        txtTitle.setText(judul[position]);
        imageView.setImageResource(imageId[position]);
        return rowView;
    }
}
