/*
 * Grid adapter with two row kinds, chosen per item by Item.type. Image rows load a remote picture
 * with Glide, built from a fixed base address plus the item's img. They also show or hide a close
 * icon whose click is passed to onListener. Button rows show one of three local icons picked by
 * the item's addtype. Visibility of the close icon follows isEnableDel as it stands when each row
 * is bound.
 */
package com.galnovik.doctor.ui.personal;

import android.view.View;
import android.widget.ImageView;

import com.galnovik.doctor.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AdImages extends BaseMultiItemQuickAdapter<AdImages.Item,BaseViewHolder> {

            /**
             * View types that the constructor maps to ad_img and ad_img_camera; Item.type must
             * hold one of these.
             */
            public static final int TYPE_IMG = 0;
            public static final int TYPE_BTN = 1;
            public static final int MAXCOUNT = 9;
            /**
             * Read in convert, so a change only shows on rows bound after it is made.
             */
            public boolean isEnableDel = true;


            public AdImages() {
                        // Starts with no data; items are supplied later through the base adapter.
                        super(null);
                        addItemType(TYPE_IMG,R.layout.ad_img);
                        addItemType(TYPE_BTN,R.layout.ad_img_camera);
            }

            public void setEnableDel(boolean isEnableDel) {
                        this.isEnableDel = isEnableDel;
            }

            public void setListener(onListener listener) {
                        this.listener = listener;
            }

            /**
             * Receives close-icon clicks; while it is null those clicks do nothing.
             */
            private onListener listener;

            public void onItemListener(onItemListener listener) {
                        this.itemListener = listener;
            }

            private onItemListener itemListener;

            @Override
            protected void convert(final BaseViewHolder helper, Item item) {

                        switch (helper.getItemViewType()) {
                                    case TYPE_IMG:
                                                //加载图片
                                                RequestOptions options = new RequestOptions()
                                                            .placeholder(R.mipmap.img_news_default)
                                                            .error(R.mipmap.img_news_default);
                                                // The address is plain string concatenation, so a
                                                // null img becomes the text "null" appended to the
                                                // base. Placeholder and error both fall back to the
                                                // same default picture.
                                                Glide.with(mContext).load("http://www.app-host.example/xyzl" + item.getImg()).apply(options).into((ImageView) helper.getView(R.id.img));

                                                if(isEnableDel) {
                                                            // In this helper the boolean is the visibility flag:
                                                            // true shows the close icon, false hides it.
                                                            helper.setGone(R.id.img_close,true);

                                                            // The tag stores the position at bind time, while
                                                            // the click handler also reads the holder's position
                                                            // at click time. Both are passed on, and they can
                                                            // differ if rows moved without being rebound.
                                                            helper.getView(R.id.img_close).setTag(helper.getLayoutPosition());
                                                            helper.getView(R.id.img_close).setOnClickListener(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View v) {
                                                                                    try{
                                                                                                // Unboxing the tag throws if no tag is set. The
                                                                                                // catch prints the trace and the listener is not
                                                                                                // called.
                                                                                                int tag = (int) v.getTag();
                                                                                                if(listener != null) {
                                                                                                            listener.OnListener(helper.getLayoutPosition(),tag);
                                                                                                }
                                                                                    }catch (Exception e) {
                                                                                                e.printStackTrace();
                                                                                    }
                                                                        }
                                                            });
                                                }else {
                                                            helper.setGone(R.id.img_close,false);
                                                }
                                                break;
                                    case TYPE_BTN:

                                                // addtype 1 gives the identity icon and 2 the work
                                                // icon. Any other value, including the default 0,
                                                // gives the practice icon.
                                                if(item.addtype == 1) {
                                                            helper.setImageResource(R.id.img,R.mipmap.img_identity);
                                                }else if(item.addtype == 2) {
                                                            helper.setImageResource(R.id.img,R.mipmap.img_work);
                                                }else {
                                                            helper.setImageResource(R.id.img,R.mipmap.img_practice);
                                                }
                                                break;
                        }
            }

            /**
             * Row model: type picks the layout, img is the suffix of the remote address, and
             * addtype picks the icon for button rows. Constructors that do not take addtype leave
             * it 0, and those that do not take path leave it null.
             */
            public static class Item implements  MultiItemEntity{
                        public int type;
                        public String img;
                        private int addtype;
                        public String path;

                        /**
                         * Argument order differs from the other constructors: img comes first,
                         * then type.
                         */
                        public Item(String img, int type,String path,int addtype) {
                                    this.img = img;
                                    this.type = type;
                                    this.path = path;
                                    this.addtype = addtype;
                        }

                        public String getPath() {
                                    return path;
                        }

                        public void setPath(String path) {
                                    this.path = path;
                        }

                        public String getImg() {
                                    return img;
                        }

                        public void setImg(String img) {
                                    this.img = img;
                        }

                        public int getType() {
                                    return type;
                        }

                        public void setType(int type) {
                                    this.type = type;
                        }

                        public int getAddtype() {
                                    return addtype;
                        }

                        public void setAddtype(int addtype) {
                                    this.addtype = addtype;
                        }

                        public Item(int type, String img,int addtype) {
                                    this.img = img;
                                    this.type = type;
                                    this.addtype = addtype;
                        }
                        public Item(int type,String img) {
                                    this.type = type;
                                    this.img = img;
                        }


                        /**
                         * The base adapter uses this value to pick the layout registered in the
                         * constructor.
                         */
                        @Override
                        public int getItemType() {
                                    return type;
                        }
            }

            /**
             * Called with the current layout position and the position stored in the close icon's
             * tag.
             */
            public interface onListener {
                        void OnListener(int pos,int tag);
            }

            public interface onItemListener {
                        void onItemListener(int pos,int tag);
            }

}
