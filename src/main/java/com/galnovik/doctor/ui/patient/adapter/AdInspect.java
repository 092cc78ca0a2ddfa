/*
 * Binds a three-level expandable list of inspection results: CheckListEntity group rows, OneBean
 * sub-heading rows and Person table rows, each type mapped to its own layout. Tapping a group row
 * either expands it with all nested levels or collapses it. Table rows look up their parent
 * sub-heading to decide whether to show the column header. The adapter starts with no list, so
 * data is supplied after construction.
 */
package com.galnovik.doctor.ui.patient.adapter;

import android.view.View;

import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.InpatientDiagnosisBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AdInspect  extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>{
    /**
     * Each view type is matched in convert and registered to a layout in the constructor, so a new
     * type needs both a constant and an addItemType call.
     */
    public static final int TYPE_ONE=1;
    public static final int TYPE_TWO=2;
    public static final int TYPE_THREE=3;
    public AdInspect() {
        super(null);
        addItemType(TYPE_ONE, R.layout.ad_inspect_head);
        addItemType(TYPE_TWO, R.layout.ad_inspect_item_head);
        addItemType(TYPE_THREE, R.layout.ad_inspect_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_THREE:
                InpatientDiagnosisBean.CheckListEntity.OneBean.Person bean3 = (InpatientDiagnosisBean.CheckListEntity.OneBean.Person) item;
                // The parent is found by its position in the flat data list, and this row's index
                // under it tells whether it is the first row of its table.
                int parentPosition = getParentPosition(bean3);
                InpatientDiagnosisBean.CheckListEntity.OneBean bean = (InpatientDiagnosisBean.CheckListEntity.OneBean) getData().get(parentPosition);
                int subItemPosition = bean.getSubItemPosition(bean3);
                // Only the first row under a sub-heading shows the column header block and its
                // divider; setGone(id, true) makes a view visible, false hides it.
                if (subItemPosition == 0) {
                    helper.setGone(R.id.ll_head,true);
                    helper.setGone(R.id.line_two,true);
                } else {
                    helper.setGone(R.id.ll_head,false);
                    helper.setGone(R.id.line_two,false);
                }
                // Three titles show the third result column and two hide it; any other count
                // leaves those views as the reused holder last had them.
                if(bean3.getTitle().size()==3){
                    helper.setGone(R.id.tv_title_result,true);
                    helper.setGone(R.id.line_three,true);
                    helper.setGone(R.id.line_resule_three,true);
                    helper.setGone(R.id.tv_result,true);
                }else if(bean3.getTitle().size()==2){
                    helper.setGone(R.id.tv_title_result,false);
                    helper.setGone(R.id.line_three,false);
                    helper.setGone(R.id.line_resule_three,false);
                    helper.setGone(R.id.tv_result,false);
                }
                // At most three titles and three values are shown, in order; entries past index 2
                // are ignored, and a shorter list leaves the remaining texts from the last bind.
                for (int i=0;i<bean3.getTitle().size();i++){
                    if(i==0){
                        helper.setText(R.id.tv_title_gene, bean3.getTitle().get(i).getTitle());
                    }else if(i==1){
                        helper.setText(R.id.tv_title_data, bean3.getTitle().get(i).getTitle());
                    }else if(i==2){
                        helper.setText(R.id.tv_title_result, bean3.getTitle().get(i).getTitle());
                    }

                }
                for (int j=0;j<bean3.getList().size();j++){
                    if(j==0){
                        helper.setText(R.id.tv_gene, bean3.getList().get(j));
                    }else  if(j==1){
                        helper.setText(R.id.tv_data, bean3.getList().get(j));
                    }else if(j==2){
                        helper.setText(R.id.tv_result, bean3.getList().get(j));
                    }

                }
                break;
            case TYPE_ONE:
                final InpatientDiagnosisBean.CheckListEntity bean0 = (InpatientDiagnosisBean.CheckListEntity) item;
                if (bean0.isExpanded()) {
                    helper.setImageResource(R.id.img_up, R.mipmap.icon_up);
                } else {
                    helper.setImageResource(R.id.img_up, R.mipmap.icon_open);
                }
                helper.setText(R.id.tv_title, bean0.getTitle());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time because expanding or collapsing other
                        // groups shifts it after binding.
                        int pos = helper.getLayoutPosition();
                        // A group with no sub-headings shows a toast and stays closed.
                        if(!VerificationUtil.noEmpty(bean0.getOne())){
                            ShowToast.showToast("暂无数据");
                            return;
                        }
                        if (bean0.isExpanded()) {
                            collapse(pos);
                        } else {
                                // The false argument turns off animation; expandAll also opens
                                // every table row under each sub-heading.
                                expandAll(pos, false);
                        }
                    }
                });
                break;
            case TYPE_TWO:
                InpatientDiagnosisBean.CheckListEntity.OneBean bean1 = (InpatientDiagnosisBean.CheckListEntity.OneBean) item;
                // An is_two value of 1 hides the content view; any other value shows the content
                // beside the title.
                if(bean1.getIs_two()==1){
                    helper.setGone(R.id.tv_result,false);
                }else{
                    helper.setGone(R.id.tv_result,true);
                }
                helper.setText(R.id.tv_title, bean1.getTitle()).setText(R.id.tv_result, bean1.getContent());
                break;
        }
    }
}
