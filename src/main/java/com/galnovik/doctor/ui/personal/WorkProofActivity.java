/*
 * Manages a grid of proof images that is stored as one "|"-separated string of server paths in
 * img. initData splits img into the adapter's list and adds an empty entry that acts as the "add"
 * tile at the end. Tapping that tile opens the image selector. The chosen files become thumbnails
 * on an io thread, are uploaded, and the returned paths are appended to img before the grid is
 * rebuilt and the string saved. Tapping any other tile previews the images. A delete request asks
 * for confirmation, removes the item, rebuilds img from what remains and saves it.
 */
package com.galnovik.doctor.ui.personal;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.ui.img.MultiImagePreviewActivity;
import com.galnovik.bttenlibrary.ui.img.MultiImageSelectorActivity;
import com.galnovik.bttenlibrary.util.DensityUtil;
import com.galnovik.bttenlibrary.util.NativeImageLoader;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.UploadImageBean;
import com.galnovik.doctor.config.BaseConfig;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.personal.adapter.WorkProofAdapter;
import com.galnovik.doctor.view.SpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class WorkProofActivity extends AppNavigationActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private WorkProofAdapter adapter;
    private ProgressDialog dialog;
    /**
     * 1 after an add and 0 after a delete; the save callback uses it to choose the success
     * message.
     */
    private int type = 0;
    /**
     * The current joined path string. Add and delete both update it, so it stays in step with the
     * grid minus the add tile.
     */
    private String img;
    /**
     * Filled by the subscriber in upload and read once the stream completes.
     */
    private ArrayList<File> thumbFiles;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        adapter = new WorkProofAdapter(R.layout.ad_workproof_item);
        dialog = new ProgressDialog(this);
        dialog.setMessage("请稍候...");
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last position is always the empty add tile appended by addData.
                if (position == adapter.getItemCount() - 1) {
                    type = 1;
                    // Request code 2004 is the one onActivityResult checks; at most 5 images can
                    // be picked per round.
                    jumpToSelector(2004, 5);
                } else {
                    ArrayList<String> imagePagerList = new ArrayList<>();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        // Empty entries, including the add tile, are skipped so only real images
                        // are previewed, each prefixed with the image host.
                        if (!adapter.getItem(i).equals(""))
                            imagePagerList.add("http://www.app-host.example/xyzl" + adapter.getItem(i));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("selectindex", position);
                    // Passes the entry count minus the add tile; position is used as the start
                    // index, which matches imagePagerList when no earlier entry is empty.
                    bundle.putInt("max_select_count", adapter.getData().size() - 1);
                    bundle.putStringArrayList("default_list", imagePagerList);
                    Intent intent = new Intent(WorkProofActivity.this, MultiImagePreviewActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        // The adapter reports delete requests here, and they go through a confirmation dialog; the
        // type argument is not used.
        adapter.setListener(new AdImages.onListener() {
            @Override
            public void OnListener(int position, int type) {
                DialogShow(position);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle arguments = getIntent().getExtras();
        // Requires extras holding "title" and "img"; img must be non-null because addData splits
        // it.
        String title = arguments.getString("title");
        img = arguments.getString("img");
        setTitle(title);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        adapter.setEnableDel(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // A three-column grid with 15dp spacing, converted to pixels for this screen's density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(3, DensityUtil.dip2px(this, 15), false));
        addData();
    }

    private void addData() {
        // "|" is escaped because split takes a regular expression; for example, "a.jpg|b.jpg"
        // gives a.jpg and b.jpg, and the empty add tile is appended after them.
        String strings[] = img.split("\\|");
        List<String> thumbs = new ArrayList<>(Arrays.asList(strings));
        thumbs.add("");
        adapter.setNewData(thumbs);
    }

    /**
     * 跳到图片选择器
     *
     * @param requestCode 请求码
     * @param count       最多可选图片数（1-9）
     */
    private void jumpToSelector(int requestCode, int count) {
        // Counts outside 1 to 9 do nothing, with no message to the user.
        if (count < 1 || count > 9) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("show_camera", true);
        bundle.putInt("max_select_count", count);
        // Mode 0 allows a single pick and mode 1 allows several.
        bundle.putInt("select_count_mode", count == 1 ? 0 : 1);
        jump(MultiImageSelectorActivity.class, bundle, requestCode);
    }

    /**
     * 提交图片数据 请求上传图片
     *
     * @param arrayList 待上传的图片文件
     */
    private void uploadFiles(ArrayList<File> arrayList) {
        HttpManager.uploadFile(new BaseConfig().getBaseUrl() + "Public/uploadImage", arrayList, new CallBackData<UploadImageBean>() {
            @Override
            public void onSuccess(ResponseBean object) {
                UploadImageBean uploadImageBean = (UploadImageBean) object;
                // Each returned path is appended to img. The first one starts the string when img
                // fails validator, so there is no leading separator. For example, img "a.jpg" plus
                // [b.jpg, c.jpg] gives "a.jpg|b.jpg|c.jpg".
                if (VerificationUtil.noEmpty(uploadImageBean) && VerificationUtil.noEmpty(uploadImageBean.getUrl())) {
                    for (int i = 0; i < uploadImageBean.getUrl().size(); i++) {
                        if (!VerificationUtil.validator(img)) {
                            img = uploadImageBean.getUrl().get(i);
                        } else {
                            img = img + "|" + uploadImageBean.getUrl().get(i);
                        }
                    }
                    // The grid is rebuilt before the save, and the dialog stays up until the save
                    // callback closes it.
                    addData();
                    // Only the last parameter, which carries the joined image string, is set.
                    setUserMethod(null, null, null, null, null, null, null, null, null, img);

                } else {
                    ShowToast.showToast("返回数据为空");
                    dialog.dismiss();
                }
            }

            @Override
            public void onFail(String msg) {
                ShowToast.showToast(msg);
                dialog.dismiss();
            }
        });
    }


    private void upload(ArrayList<File> files) {
        thumbFiles = new ArrayList<>();
        // The dialog shown here is closed by whichever later step ends the chain: an upload error,
        // an empty reply, or the save callback.
        dialog.setMessage("请稍候...");
        dialog.show();
        // Each picked file is turned into a thumbnail written next to it as "thumb_" plus its
        // name. This work runs on the io scheduler, and the results arrive on the main thread.
        Observable.from(files).map(new Func1<File, File>() {
            @Override
            public File call(File file) {
                try {
                    byte[] bytes = NativeImageLoader.getInstance().getThumbBitmapForFile(file,true);
                    File thumbFile = new File(file.getParent(), "thumb_" + file.getName());
                    if (!thumbFile.exists()) {
                        thumbFile.createNewFile();
                    }
                    FileOutputStream os = new FileOutputStream(thumbFile);
                    os.write(bytes);
                    os.flush();
                    os.close();
                    return thumbFile;
                } catch (IOException e) {
                    e.printStackTrace();
                    // A file that fails with an IOException maps to null; onNext drops it, so the
                    // rest of the batch still uploads.
                    return null;
                }
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {
                        // Runs after every file has been processed; thumbFiles holds only the
                        // thumbnails that succeeded.
                        uploadFiles(thumbFiles);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached for exceptions that the map step does not catch, which ends the
                        // whole batch.
                        ShowToast.showToast("上传错误，请重试");
                        dialog.dismiss();
                    }

                    @Override
                    public void onNext(File o) {
                        if (o != null) {
                            thumbFiles.add(o);
                        }
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the selector request with RESULT_OK are handled; null data or an empty
        // selection is ignored.
        if (requestCode == 2004 && Activity.RESULT_OK == resultCode) {
            if(data == null){
                return;
            }
            ArrayList<String> result = data.getStringArrayListExtra("select_result");
            if (VerificationUtil.noEmpty(result)) {
                ArrayList<File> files = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    files.add(new File(result.get(i)));
                }
                upload(files);
            }
        }
    }

    private void setUserMethod(String name, String address, String attendingDocter,String practiceTime, String specialty, String images, String result, String synopsis, String token, String manTime) {
         HttpManager.setUserMethod(name, address, attendingDocter, practiceTime, specialty, images, result, synopsis, token, manTime, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                dialog.dismiss();
                // type was set just before the request, so the message matches the action that
                // started it.
                if (type == 0) {
                    ShowToast.showToast("删除成功");

                } else {
                    ShowToast.showToast("添加成功");
                }

            }

            @Override
            public void onFail(String msg) {
                dialog.dismiss();
                ShowToast.showToast(msg);
            }
        });
    }

    private void DialogShow(int position) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage("是否确定删除?");
        alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The tile is removed first, and the rebuilt string then covers every entry except
                // the trailing add tile. For example, [a, b, c, ""] with b removed becomes "a|c".
                adapter.remove(position);
                adapter.notifyItemChanged(position);
                String imgs = "";
                for (int j = 0; j < adapter.getData().size() - 1; j++) {
                    // The first entry starts the string and each later entry is joined with "|",
                    // so the separator appears only between entries.
                    if (!VerificationUtil.validator(imgs)) {
                        imgs = adapter.getData().get(j);
                    } else {
                        imgs = imgs + "|" + adapter.getData().get(j);
                    }
                }
                type = 0;
                // img is updated so a later upload appends to the reduced list instead of the old
                // one.
                img = imgs;
                setUserMethod(null, null, null, null, null, null, null, null, null, imgs);
            }
        });
        // Cancel only closes the dialog; the grid and img stay unchanged.
        alertDialog.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        alertDialog.show();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_workproof;
    }
}
