package com.galnovik.doctor.view.wheel.picker;

import android.app.Activity;
import android.os.AsyncTask;

import com.galnovik.bttenlibrary.view.wheelPicker.picker.WheelPicker;
import com.galnovik.doctor.eventbus.AddPlanEvent;
import com.galnovik.doctor.utli.JsonUtils;
import com.google.gson.Gson;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

/**
 * Reads picker columns from an asset, a JSON array of string arrays (zuozhen.json: the week days,
 * then morning/afternoon), off the main thread, then shows them with the execute() values
 * preselected. The picked week day and time of day are posted as an AddPlanEvent; mode 1, the
 * outpatient plan, is the only mode there is.
 */
public class AddressInitTask extends AsyncTask<String, Void, String[][]> {
    private final Activity activity;
    private final String fileName;
    private String[] initial;

    /**
     * mode is not stored: every task posts an AddPlanEvent.
     */
    public AddressInitTask(Activity activity, String fileName, int mode) {
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    protected String[][] doInBackground(String... params) {
        // These are the execute() values, one per column in column order, read back in
        // onPostExecute; there must be at least as many as the file has columns.
        initial = params;
        return new Gson().fromJson(JsonUtils.getJson(fileName, activity), String[][].class);
    }

    @Override
    protected void onPostExecute(final String[][] result) {
        new WheelPicker(activity) {
            {
                // The initializer runs before show(), so columns and selected are set before the
                // picker is built.
                columns = result;
                selected = new int[result.length];
                for (int i = 0; i < result.length; i++) {
                    // An execute() value missing from its column gives -1 here.
                    selected[i] = Arrays.asList(result[i]).indexOf(initial[i]);
                }
            }

            @Override
            protected void onPicked(int[] index) {
                // Only the first two columns are read, so the file must have at least two.
                EventBus.getDefault().post(new AddPlanEvent(result[0][index[0]], result[1][index[1]]));
            }
        }.show();
    }
}
