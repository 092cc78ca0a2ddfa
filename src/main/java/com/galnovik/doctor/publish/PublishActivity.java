/*
 * Composes a post with a title, required content and up to nine images for the circle whose id
 * arrives in the "circle_id" extra. The grid adapter holds image items of type 1 followed by at
 * most one add cell of type 0. Picker results are inserted at the front and the list is trimmed to
 * nine, and a deletion restores the add cell. On publish, each image path is turned into a
 * thumbnail file on an IO thread, the results are gathered on the main thread, and once all are
 * done momentsAdd sends them with the text and closes the screen on success.
 */
package com.galnovik.doctor.publish;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.ui.img.MultiImagePreviewActivity;
import com.galnovik.bttenlibrary.ui.img.MultiImageSelectorActivity;
import com.galnovik.bttenlibrary.util.NativeImageLoader;
import com.galnovik.bttenlibrary.util.ResourceHelper;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.publish.adapter.AdPublish;
import com.galnovik.doctor.toobar.ActivitySupport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PublishActivity extends ActivitySupport {

    private RecyclerView rv;
    private AdPublish adapter;
    private EditText et_title, et_content;
    private String id;
    private ProgressDialog dialog;
    /**
     * Thumbnails for the current publish. The list is replaced in onClick and again in upload,
     * then filled by the subscriber's onNext.
     */
    private ArrayList<File> thumbFiles;

    @Override
    protected void initView() {
        dialog = new ProgressDialog(this);
        TextView tv_title = findViewById(R.id.tv_title);
        et_title = findView(R.id.publish_title);
        et_content = findView(R.id.publish_content);
        rv = findViewById(R.id.publish_img_area);
        tv_title.setText(getString(R.string.publish_title));
        adapter = new AdPublish();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.img_tool_left).setOnClickListener(this);
        findViewById(R.id.tv_publish).setOnClickListener(this);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the add cell (type 0, kept last) opens the picker; a full grid of 9 has none.
            if (position == adapter.getData().size() - 1 && this.adapter.getData().get(position).getType() == 0) {
                ArrayList<String> defaultSelectList = new ArrayList<>();
                Bundle bundle = new Bundle();
                // Remaining slots are counted with the add cell included in size. With 3 images
                // plus the add cell (size 4), the picker allows 9 - 4 + 1 = 6 more.
                bundle.putInt("max_select_count", 9-adapter.getData().size()+1);
                bundle.putStringArrayList("default_list",defaultSelectList);
                // Request code 128 is the one matched in onActivityResult.
                jump(MultiImageSelectorActivity.class, bundle, 128);
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.img){
                ArrayList<String> selectedDataList = new ArrayList<>();
                // Only type-1 items are collected; selected
                // images are inserted at the front, which pushes the add cell to the end.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (this.adapter.getData().get(i).getType() == 1) {
                        selectedDataList.add(this.adapter.getData().get(i).getImg());
                    }
                }
                // The preview opens at the tapped position, which lines up with the path list
                // because images precede the add cell. size - 1 is the image count while the add
                // cell is present.
                Bundle bundle = new Bundle();
                bundle.putInt("selectindex", position);
                bundle.putInt("max_select_count", this.adapter.getData().size() - 1);
                bundle.putStringArrayList("default_list", selectedDataList);
                Intent intent = new Intent(this, MultiImagePreviewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(ResourceHelper.getInstance(getApplicationContext()).getAnimId("right_in_anim"), ResourceHelper.getInstance(getApplicationContext()).getAnimId("left_out_anim"));
            }else if (id == R.id.img_delete){
                // After a removal, if the grid holds fewer than nine items and its last item is an
                // image, a new add cell is appended. For example, deleting one of 9 images leaves
                // 8 images with an image last, so an add cell is added and the size becomes 9.
                this.adapter.remove(position);
                if (this.adapter.getData().size() < 9){
                    if(this.adapter.getData().get(this.adapter.getData().size()-1).getType() != 0){
                        this.adapter.addData(new AdPublish.MultiData("", 0));
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // 设置网格列表的属性
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(adapter);
        thumbFiles = new ArrayList<>();
        id = getIntent().getStringExtra("circle_id");

        // The grid starts with only the add cell.
        List<AdPublish.MultiData> list = new ArrayList<>();
        AdPublish.MultiData multiData = new AdPublish.MultiData("", 0);
        list.add(multiData);
        adapter.setNewData(list);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.img_tool_left) {
            finish();

        } else if (id == R.id.tv_publish) {
            // Only the content is checked; the title may be left blank.
            if (!VerificationUtil.validator(et_content)) {
                ShowToast.showToast("内容不能为空");
                return;
            }
            if (adapter.getData().size() < 1) {
                momentsAdd(this.id, getEditText(et_title, ""), getEditText(et_content, ""), null);
            } else {
                // Only image items (item type 1) are collected, so the add cell and its empty path
                // are skipped.
                thumbFiles = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getItem(i).getItemType()==1){
                        thumbFiles.add(new File(adapter.getItem(i).getImg()));
                    }
                }
                upload(this.id, getEditText(et_title, ""), getEditText(et_content, ""), thumbFiles);
            }
        }


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_publish_layout;
    }


    /**
     * 发布动态
     */
    private void momentsAdd(String id, String title, String content, ArrayList<File> thumbFiles) {
        // Both outcomes dismiss the progress dialog if it exists. Success shows a toast and
        // finishes the screen; failure shows the returned message and keeps the screen open for
        // another try.
        HttpManager.momentsAdd(id, title, content, thumbFiles, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ShowToast.showToast("发布成功");
                finish();
            }

            @Override
            public void onFail(String ex) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ShowToast.showToast(ex);
            }
        });
    }


    private void upload(String id, String title, String content, ArrayList<File> list) {
        // Reassigning the field lets onNext collect only this run's thumbnails, while list still
        // refers to the paths gathered in onClick.
        thumbFiles = new ArrayList<>();
        dialog.setMessage("请稍候...");
        dialog.show();
        // Each source file is read as thumbnail bytes and written as "thumb_" plus its name under
        // a "doctor" folder on external storage. An IOException returns null, which onNext drops,
        // so that image is left out without stopping the post. If list is empty, the stream
        // completes at once and momentsAdd receives an empty list.
        Observable.from(list).map(new Func1<File, File>() {
            @Override
            public File call(File file) {
                try {
                    byte[] bytes = NativeImageLoader.getInstance().getThumbBitmapForFile(file, true);
                    String path = Environment.getExternalStorageDirectory() + File.separator + "doctor" + File.separator;
                    File tmpFile = new File(path);
                    if (!tmpFile.exists()) tmpFile.mkdirs();
                    File targetFile = new File(path, "thumb_" + file.getName());
                    if (!targetFile.exists()) targetFile.createNewFile();
                    // The stream is opened without append, so an existing thumbnail of the same
                    // name is overwritten.
                    FileOutputStream fos = new FileOutputStream(targetFile);
                    fos.write(bytes);
                    fos.flush();
                    fos.close();
                    return targetFile;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<File>() {
            @Override
            public void onCompleted() {
                // onCompleted fires only after every item has passed, so the request goes out once
                // all thumbnails are written.
                momentsAdd(id, title, content, thumbFiles);
            }

            @Override
            public void onError(Throwable e) {
                // Any exception that escapes the map, other than the IOException caught inside it,
                // ends the stream here without posting.
                ShowToast.showToast("上传错误，请重试");
                dialog.dismiss();
            }

            @Override
            public void onNext(File file) {
                if (file != null) {
                    thumbFiles.add(file);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code 128 with RESULT_OK is handled.
        if (128 == requestCode && Activity.RESULT_OK == resultCode) {
            if (data == null) {
                return;
            }
            // 获取返回的图片列表
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            if (VerificationUtil.noEmpty(paths)) {
                for (int i = 0; i < paths.size(); i++) {
                    // Each path is inserted at index 0, so the add cell stays last and the picked
                    // images appear in reverse order. Once the size passes nine, the last item is
                    // removed and the loop stops. For example, 6 images plus the add cell (size 7)
                    // and three picks give sizes 8, 9 and 10; the add cell is then dropped,
                    // leaving 9 images.
                    adapter.addData(0, new AdPublish.MultiData(paths.get(i), 1));
                    if (adapter.getData().size() > 9) {
                        adapter.remove(adapter.getData().size() - 1);
                        break;
                    }
                }
            }
        }
    }

}
