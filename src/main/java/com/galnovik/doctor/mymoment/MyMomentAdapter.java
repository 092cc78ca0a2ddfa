/*
 * Binds the circle list rows: type 1 rows are LabelBean headings and type 2 rows are MemberBean
 * entries, matching their getItemType values. Member rows load the avatar with Glide as a circle,
 * falling back to img_head while loading or on error.
 */
package com.galnovik.doctor.mymoment;

import android.widget.ImageView;

import com.galnovik.doctor.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MyMomentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private RequestOptions requestOptions;

    public MyMomentAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.my_moment_list_item_1);
        addItemType(2, R.layout.my_moment_list_item_2);
        requestOptions = new RequestOptions().circleCrop().placeholder(R.mipmap.img_head).error(R.mipmap.img_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // Item types other than 1 and 2 fall through with nothing bound.
        switch (item.getItemType()) {
            case 1:
                LabelBean labelBean = (LabelBean) item;
                helper.setText(R.id.tv_label, labelBean.getLabelString());
                break;
            case 2:
                MemberBean memberBean = (MemberBean) item;

                ImageView photo = helper.getView(R.id.iv_photo);
                // The image value is appended to a fixed base address, so getImage is expected to
                // hold a relative path.
                Glide.with(mContext).load("http://www.medcircle.example/xyzl"+memberBean.getImage()).apply(requestOptions).into(photo);
                helper.setText(R.id.tv_name, memberBean.getRealname());
                // Both views are made visible first because rows are recycled; otherwise a row
                // that once hid them would stay hidden for the next member bound into it.
                helper.setVisible(R.id.iv_operation, true);
                helper.setVisible(R.id.divider, true);
                // Rows with user type "2", including the self row the activity builds, show no
                // operation icon; other rows register it for the item-child click listener.
                if ("2".equals(memberBean.getUser_type())) {//是圈主
                    helper.setGone(R.id.iv_operation, false);
                } else {//不是圈主
                    helper.addOnClickListener(R.id.iv_operation);
                }
                // Only non-member rows, such as that self row, hide their divider.
                if (!memberBean.isMember()) {
                    helper.setGone(R.id.divider, false);
                }
                break;
        }
    }

}
