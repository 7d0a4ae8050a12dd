/*
 * Opens the screen for a tapped main-menu cell. The screen is chosen by the text of the cell's
 * label, not by position or id. After showing a toast, the code compares the label
 * case-insensitively with each category name and starts the matching activity from the menu
 * activity given to the constructor. A label that matches no name shows the toast but starts
 * nothing.
 */
package com.cyvotra.animaltalkiesfree.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

final class MenuItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
            // Open the activity for the clicked menu item
    	
            TextView txtViewForTitle=(TextView) view.findViewById(R.id.grid_item_label);
    
            // The label text is the only key. For example, "Pets" opens PetsActivity, so renaming
            // a menu label means renaming the string here too.
            String title=txtViewForTitle.getText().toString();
            
            // The toast is shown before any matching, so it appears on every tap, even when no
            // screen opens.
            Toast.makeText(this.activity.getApplicationContext(), "Loading...", Toast.LENGTH_LONG).show();
            
            if(title.equalsIgnoreCase("Insects")){
                Intent i = new Intent(this.activity, InsectsActivity.class);
                this.activity.startActivity(i);
            }
            else if(title.equalsIgnoreCase("Farm Animals")){
                Intent i = new Intent(this.activity, FarmActivity.class);
                this.activity.startActivity(i);
            }
            else if(title.equalsIgnoreCase("Forest Animals")){
                Intent i = new Intent(this.activity, ForestActivity.class);
                this.activity.startActivity(i);
            }
            
            else if(title.equalsIgnoreCase("Pets")){
                Intent i = new Intent(this.activity, PetsActivity.class);
                this.activity.startActivity(i);
            }
            
            else if(title.equalsIgnoreCase("Desert Animals")){
                Intent i = new Intent(this.activity, DesertActivity.class);
                this.activity.startActivity(i);
            }
            else if(title.equalsIgnoreCase("Arctic Animals")){
                Intent i = new Intent(this.activity, ArcticActivity.class);
                this.activity.startActivity(i);
            }
            else if(title.equalsIgnoreCase("Howto")){
                Intent i = new Intent(this.activity, Howto.class);
                this.activity.startActivity(i);
            }
    }

    MenuItemClickListener(MenuGridActivity gridActivityInstance) {
            this.activity = gridActivityInstance;
    }
    /**
     * The menu activity supplies the application context for the toast and is also the context
     * that starts each screen.
     */
    final MenuGridActivity activity;
}
