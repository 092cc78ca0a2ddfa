/*
 * List adapter for a picture grid with an add button. TYPE_IMG items show a local file with a
 * close icon, and TYPE_BTN items show the add layout. Tapping a close icon removes that item by
 * position. If no TYPE_BTN item is left after the removal, a new one is added, so the add button
 * comes back. Views are recycled separately for each type.
 */
package com.galnovik.doctor.ui.call.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galnovik.bttenlibrary.base.adapter.BtAdapter;
import com.galnovik.bttenlibrary.util.ViewHolder;
import com.galnovik.doctor.R;
import com.bumptech.glide.Glide;

import java.io.File;

public class ImageAdapter extends BtAdapter<ImageAdapter.Item> {

    public static final int MAXCOUNT=9;

    public static final int TYPE_IMG=0;
    public static final int TYPE_BTN=1;

    public ImageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns (TYPE_IMG and
        // TYPE_BTN), so a recycled view is only handed back for its own type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).type;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        int type=getItemViewType(i);
        if(type==TYPE_IMG){
            if(view==null){
                view= LayoutInflater.from(context).inflate(R.layout.ad_image_item,null);
            }
            ImageView img=ViewHolder.get(view,R.id.img);
            ImageView img_close=ViewHolder.get(view,R.id.img_close);
            // The item's img string is read as a file path, not a URL.
            Glide.with(context).load(new File(getItem(i).img)).into(img);
            // The position is stored on the close view at bind time, so a click removes the index
            // this view was last bound to.
            img_close.setTag(i);
            img_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        int position=(int)view.getTag();
                        remove(position);
                        // re-add the "add" button if it is no longer in the list
                        for (int i=0;i<getCount();i++){
                            if(TYPE_BTN==getItem(i).type){
                                return;
                            }
                        }
                        // Reached only when the loop above found no TYPE_BTN item, so each removal
                        // adds at most one button.
                        add(new Item(TYPE_BTN,""));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }else {
            if(view==null){
                view= LayoutInflater.from(context).inflate(R.layout.ad_image_add,null);
            }
        }
        return view;
    }

    public static class Item{
        public int type;
        public String img;

        public Item(int type, String img) {
            this.type = type;
            this.img = img;
        }
    }
}
