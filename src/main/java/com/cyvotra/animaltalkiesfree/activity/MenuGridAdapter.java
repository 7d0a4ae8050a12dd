/*
 * Fills the main menu grid with one cell per label in the given array. Each cell shows its label
 * and a picture chosen by matching the label text. When the grid hands back a recycled view, that
 * view is reused, so each call sets both the text and the image again. getItem and getItemId
 * return fixed placeholders, so a click handler has to read the label from the cell itself.
 */
package com.cyvotra.animaltalkiesfree.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class MenuGridAdapter extends BaseAdapter {
	/**
	 * The array is kept by reference, and its order is the order of the cells in the grid.
	 */
	private final String[] items;
	private Context context;
    public MenuGridAdapter(Context localContext,String[] items) {
        this.context=localContext;
        this.items=items;
    }

    @Override
    public final int getCount() {
              return items.length; 
    }

    @Override
    public final Object getItem(int position) {
      
                return null;
    }

    @Override
    public final long getItemId(int position) {
                return 0;
    }

    @Override
     public final View getView(int position, View convertView, ViewGroup parent) {                                
            View cellView;
            LayoutInflater inflater = (LayoutInflater) context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      
            if (convertView == null) {

                // The cell is inflated without a parent, so layout parameters from the XML root
                // are not resolved against the grid.
                cellView = inflater.inflate(R.layout.menuitemgrid, null);
      
            } else {
      
                // A recycled cell still holds the previous label and image, which is why both are
                // set again below.
                cellView = convertView;
            }

            TextView textView = (TextView) cellView.findViewById(R.id.grid_item_label);
            textView.setText(items[position]);
            
            ImageView imageView = (ImageView) cellView.findViewById(R.id.grid_item_image);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP); 
            
            // setPadding takes raw pixels, so the 5-pixel gap looks smaller on denser screens.
            imageView.setPadding(5, 5, 5, 5); 
            /* Pick the image for the menu item */
            String item=items[position];
            // The comparison is exact and case-sensitive, so each name must match the menu array's
            // spelling. A label that matches no branch keeps whatever image the cell already had,
            // such as a recycled cell's old picture.
            if(item.equals("Farm Animals"))
            {
            	imageView.setImageResource(R.drawable.rooster);
            }
            else if(item.equals("Pets"))
            {
            	imageView.setImageResource(R.drawable.dog);
            }
            else if(item.equals("Forest Animals"))
            {
            	imageView.setImageResource(R.drawable.lion);
            }
            else if(item.equals("Insects"))
            {
            	imageView.setImageResource(R.drawable.housefly);
            }
            else if(item.equals("Desert Animals"))
            {
            	imageView.setImageResource(R.drawable.camel);
            }
            else if(item.equals("Arctic Animals"))
            {
            	imageView.setImageResource(R.drawable.penguin);
            }
            else if(item.equals("Howto"))
            {
            	imageView.setImageResource(R.drawable.howto);
            }

            
            return cellView;                                                                                                                                                
    }

}
