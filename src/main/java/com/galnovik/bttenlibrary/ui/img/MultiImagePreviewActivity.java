/*
 * Shows a list of image sources as swipeable full-screen pages loaded by Glide, starting at the
 * requested index, with a label that tracks the position. The pager adapter creates one ImageView
 * per page on demand and removes it when the pager drops that page. A page-change listener
 * rewrites the label on each swipe.
 */
package com.galnovik.bttenlibrary.ui.img;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galnovik.doctor.R;

import java.util.ArrayList;

/**
 * Full-screen pages of images: the URLs or paths of "default_list", opened at "selectindex",
 * with "n/total" shown on top. Returns nothing.
 */
public class MultiImagePreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bt_image_preview);
        final ArrayList<String> list = getIntent().getStringArrayListExtra("default_list");
        int index = getIntent().getIntExtra("selectindex", 0);
        final TextView indexView = (TextView) findViewById(R.id.bt_preview_index);
        ViewPager pager = (ViewPager) findViewById(R.id.bt_preview_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The key object instantiateItem returns is the ImageView itself, so an identity
                // check matches a page to its view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                // Glide is tied to this activity, so loads stop when it is destroyed.
                Glide.with(MultiImagePreviewActivity.this).load(list.get(position)).into(image);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same ImageView that instantiateItem added for this page.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions count from zero, so the second of five pages reads "2/5".
                indexView.setText((position + 1) + "/" + list.size());
            }
        });
        pager.setCurrentItem(index);
        // The label is also set directly: selecting index 0 on a fresh pager, which already shows
        // page 0, raises no page-change event.
        indexView.setText((index + 1) + "/" + list.size());
    }
}
