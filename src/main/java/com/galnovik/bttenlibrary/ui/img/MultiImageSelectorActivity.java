/*
 * Loads every image path from the media store once in onCreate and shows them in a grid,
 * optionally behind a camera cell. The chosen paths live in one list that the check boxes and the
 * done button's count mirror. Taps go to choose, which either returns a single pick at once or
 * toggles a path within the limit. A camera shot is written to a new file in the app's pictures
 * folder and added when the capture returns. The pending photo file survives recreation through
 * the saved state.
 */
package com.galnovik.bttenlibrary.ui.img;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.doctor.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Picks images from the device's media store, newest first. Extras: "show_camera" (a first cell
 * that takes a photo), "max_select_count" (default 9), "select_count_mode" (0 single: a tap
 * returns at once; 1 multi, the default) and "default_list" (paths already chosen). Returns
 * RESULT_OK with the chosen paths under "select_result".
 */
public class MultiImageSelectorActivity extends AppCompatActivity {
    /**
     * Request code for the capture intent, matched again in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 100;

    /**
     * Image paths in query order; grid position p maps to index p-1 when the camera cell is shown,
     * else to p.
     */
    private final ArrayList<String> images = new ArrayList<>();
    /**
     * Chosen paths in the order they were added; this list itself is what the result carries.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private boolean showCamera;
    private boolean multi;
    private int max;
    /**
     * Target file of the running capture, restored from "photo_path" after recreation so
     * onActivityResult can still name it.
     */
    private File photo;
    private Button done;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bt_image_selector);
        String photoPath = savedInstanceState == null ? null : savedInstanceState.getString("photo_path");
        if (photoPath != null) {
            photo = new File(photoPath);
        }
        Intent in = getIntent();
        showCamera = in.getBooleanExtra("show_camera", false);
        max = in.getIntExtra("max_select_count", 9);
        // Any mode value other than 1 counts as single choice.
        multi = in.getIntExtra("select_count_mode", 1) == 1;
        ArrayList<String> chosen = in.getStringArrayListExtra("default_list");
        if (chosen != null) {
            selected.addAll(chosen);
        }
        // Only the file path column is read, newest additions first; a null cursor leaves the grid
        // empty apart from the camera cell.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                images.add(cursor.getString(0));
            }
            cursor.close();
        }
        done = (Button) findViewById(R.id.bt_selector_done);
        // Single mode has no done button because a tap in choose returns at once.
        done.setVisibility(multi ? View.VISIBLE : View.GONE);
        done.setOnClickListener(v -> finishWithResult());
        updateDone();
        GridView grid = (GridView) findViewById(R.id.bt_selector_grid);
        adapter = new ImageAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (showCamera && position == 0) {
                openCamera();
            } else {
                // Shift past the camera cell, so position 1 picks the first image.
                choose(images.get(showCamera ? position - 1 : position));
            }
        });
    }

    /**
     * In multi mode a tap on a chosen path unchecks it, and a new path is refused with a toast
     * once max are chosen; with max 9 and nine chosen, a tenth tap leaves the list as it is.
     */
    private void choose(String path) {
        if (!multi) {
            selected.clear();
            selected.add(path);
            finishWithResult();
            return;
        }
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= max) {
            ShowToast.showToast(this, "最多选择" + max + "张");
            return;
        } else {
            selected.add(path);
        }
        updateDone();
        // Redraw so each cell's check box reflects the new selection.
        adapter.notifyDataSetChanged();
    }

    private void updateDone() {
        // Shows the count against the limit: three chosen of 9 gives "完成(3/9)".
        done.setText("完成(" + selected.size() + "/" + max + ")");
    }

    private void openCamera() {
        // The current time in milliseconds goes into the name, so each capture gets its own file.
        photo = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image to this file, so the result intent's data is never
        // read.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photo != null) {
            outState.putString("photo_path", photo.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture leaves the selection unchanged; a taken photo is added and the
        // screen returns at once in either mode.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            if (!multi) {
                selected.clear();
            }
            selected.add(photo.getAbsolutePath());
            finishWithResult();
        }
    }

    private void finishWithResult() {
        // Every exit through here reports RESULT_OK with the current selection under
        // "select_result".
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", selected));
        finish();
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One cell more than there are images when the camera cell is shown.
            return images.size() + (showCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.bt_image_item, parent, false);
            }
            ImageView img = (ImageView) convertView.findViewById(R.id.bt_item_img);
            CheckBox check = (CheckBox) convertView.findViewById(R.id.bt_item_check);
            if (showCamera && position == 0) {
                // A recycled cell may still hold a Glide request for a photo, so it is cleared
                // before the camera icon is set.
                Glide.with(MultiImageSelectorActivity.this).clear(img);
                img.setScaleType(ImageView.ScaleType.CENTER);
                img.setImageResource(android.R.drawable.ic_menu_camera);
                check.setVisibility(View.GONE);
            } else {
                String path = images.get(showCamera ? position - 1 : position);
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(MultiImageSelectorActivity.this).load(path).into(img);
                // Cells are recycled, so the check box's visibility and state are set again from
                // selected on every bind.
                check.setVisibility(multi ? View.VISIBLE : View.GONE);
                check.setChecked(selected.contains(path));
            }
            return convertView;
        }
    }
}
