/*
 * Shows a set of image names, passed in the "img" extra as a pipe-separated string, in a
 * three-column grid, and opens MultiImagePreviewActivity when one is tapped. initView creates the
 * adapter, which initListener and initData both use, so initView must run before them. initData
 * splits and sorts the names and appends them to the adapter. The tap handler rebuilds a list of
 * full URLs from the non-empty names and passes it, with the tapped index and a count, in a
 * Bundle.
 */
package com.galnovik.doctor.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovik.bttenlibrary.ui.img.MultiImagePreviewActivity;
import com.galnovik.bttenlibrary.util.DensityUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.ui.personal.adapter.ProveAdapter;
import com.galnovik.doctor.view.SpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProveAc extends AppNavigationActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initView and shared by the click handler and addData. Its data is the list of
     * bare names in sorted order.
     */
    private ProveAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_workproof;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        adapter = new ProveAdapter(R.layout.ad_chat_img_item);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArrayList<String> list = new ArrayList<>();
                // Empty names are skipped in the preview list, so the tapped position is mapped to
                // its index among the names that are kept.
                int selectIndex = 0;
                // For example, with data ["", "a.jpg", "b.jpg"] and position 2, list holds only
                // a.jpg's URL when i reaches 2, so selectIndex becomes 1. If the tapped name is
                // itself empty, selectIndex becomes the index of the next kept name.
                for (int i = 0; i < ProveAc.this.adapter.getData().size(); i++) {
                    if (i == position) {
                        selectIndex = list.size();
                    }
                    if (!ProveAc.this.adapter.getItem(i).equals("")) {
                        // Each kept name is prefixed with a fixed base URL. The adapter's data
                        // itself stays as bare names.
                        list.add("http://files.example/xyzl/" + ProveAc.this.adapter.getItem(i));
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putInt("selectindex", selectIndex);
                // This is the adapter's full item count minus one, with empty names included. For
                // example, three items give 2.
                bundle.putInt(
                        "max_select_count",
                        ProveAc.this.adapter.getData().size() - 1);

                bundle.putStringArrayList("default_list", list);

                Intent intent = new Intent(ProveAc.this, MultiImagePreviewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Expects extras carrying "title" and "img". addData splits "img" directly, so it must be
        // a non-null string.
        String title = bundle.getString("title");
        String str = bundle.getString("img");
        setTitle(title);
        // Three spans, orientation 1 (RecyclerView's vertical), not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, 1, false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The first argument matches the grid's three spans. The spacing is 15dp, converted to
        // pixels for this screen's density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(3, DensityUtil.dip2px(this, 15), false));

        addData(str);
    }

    private void addData(String str) {
        // The pipe is escaped because split takes a regex, in which a bare | means alternation.
        // split drops trailing empty strings but keeps leading and middle ones, so "|b.jpg|a.jpg"
        // yields ["", "b.jpg", "a.jpg"].
        String[] imgs = str.split("\\|");
        List<String> list = new ArrayList<>();
        for (int i = 0; i < imgs.length; i++) {
            list.add(imgs[i]);
        }
        // Sorting is lexicographic, which puts any empty names first. The example above becomes
        // ["", "a.jpg", "b.jpg"].
        Collections.sort(list);

        // addData appends to whatever the adapter already holds rather than replacing it.
        adapter.addData(list);
    }

}
