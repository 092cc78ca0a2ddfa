/*
 * Hosts the circle tabs: it fetches the user's subscription list, builds one tab title and one
 * ChildDoctorMomentFragment per returned entry, and binds them to a ViewPager with a
 * MagicIndicator title bar. getMySubscribe refills mTabList and fragments as parallel lists, then
 * initTabAdapter reuses or creates the pager adapter and rebuilds the navigator. initView depends
 * on the ButterKnife bindings made in onCreateView. A RefreshMySubscribeEvent on EventBus jumps
 * back to the first tab and refetches. Registration lasts from onStart to onDestroy, so the
 * handler first checks that a view still exists.
 */
package com.galnovik.doctor.doctormoment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnovik.bttenlibrary.base.FragmentSupport;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.MySubscribeBean;
import com.galnovik.doctor.doctormomentsetting.DoctorMomentSettingActivity;
import com.galnovik.doctor.eventbus.Event;
import com.galnovik.doctor.eventbus.RefreshMySubscribeEvent;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.ui.main.fragment.adapter.DoctorMomentPagerAdapter;
import com.galnovik.doctor.ui.message.MessageAc;
import com.galnovik.bttenlibrary.util.VerificationUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 医圈
 */
public class DoctorMomentFragment extends FragmentSupport {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.img_tool_left)
    ImageView setting;
    @BindView(R.id.fl_msg_center)
    FrameLayout messageCenter;
    @BindView(R.id.tv_msg_center_num)
    TextView messageNum;
    @BindView(R.id.tv_title)
    TextView title;
    /**
     * Found with findViewById rather than ButterKnife, so unbind does not clear it.
     */
    private ViewPager viewPager;
    private DoctorMomentPagerAdapter pagerAdapter;
    Unbinder unbinder;
    LoadManager loadManager;
    /**
     * Parallel to fragments: the title at index i labels the fragment at index i. Both are cleared
     * and refilled together on each successful load.
     */
    List<String> mTabList;
    List<ChildDoctorMomentFragment> fragments;
    /**
     * The subscription list from the most recent successful response.
     */
    ArrayList<MySubscribeBean> data;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_doctor_moment, container, false);
        viewPager = view.findViewById(R.id.viewPager);
        viewPager.setOffscreenPageLimit(0);
        // Fills the @BindView fields; the matching unbind happens in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        title.setText(getString(R.string.doctor_moment_top_title));
        // LoadManager shows loading, empty and failure states over this fragment's root view.
        loadManager = new LoadManager(getView(), getContext());
        messageCenter.setVisibility(View.VISIBLE);

        setting.setImageResource(R.mipmap.img_setup);

    }


    @Override
    protected void initListener() {
        setting.setOnClickListener(this);
        messageCenter.setOnClickListener(view -> jump(MessageAc.class));
        // Keeps the indicator's selected title in step when the page changes by swipe or by
        // setCurrentItem.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The old adapter is attached to the destroyed view's ViewPager and cannot serve the
        // recreated one.
        pagerAdapter = null;
    }

    @Override
    protected void initData() {
        getMySubscribe(1);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the settings icon is routed here (registered in initListener); the message center
        // uses its own lambda.
        switch (v.getId()) {
            case R.id.img_tool_left:
                jumpToDoctorMomentSetting();
                break;
        }
    }

    /**
     * 初始化tab的adapter
     */
    final void initTabAdapter() {
        // The pager adapter is created once per view (onDestroyView drops it) and later just given
        // the new fragment list, so a refresh reuses that view's ViewPager adapter.
        if (pagerAdapter == null) {
            pagerAdapter = new DoctorMomentPagerAdapter(getChildFragmentManager(), fragments);
            viewPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.setFragments(fragments);
        }

        // A new navigator on every call replaces the old one on magicIndicator, so the titles
        // match the current mTabList.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setFollowTouch(true);

        // With more than three tabs the titles keep their own width and scroll; with three or
        // fewer they share the bar width evenly. For example, four subscriptions give a scrolling
        // bar.
        if (mTabList.size() > 3) {
            commonNavigator.setAdjustMode(false);
        } else {
            commonNavigator.setAdjustMode(true);
        }

        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabList == null ? 0 : mTabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getContext());
                commonPagerTitleView.setContentView(R.layout.doctor_moment_tab_layout);
                // Tapping a title moves both the indicator and the pager to that index.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        magicIndicator.onPageSelected(index);
                        viewPager.setCurrentItem(index);
                    }
                });

                ImageView imageView = commonPagerTitleView.findViewById(R.id.title_img);
                final TextView titleText = commonPagerTitleView.findViewById(R.id.title_text);
                titleText.setText(mTabList.get(index));
                // When selected, the icon is visible and the text is white on the selected
                // background. When deselected, the icon is INVISIBLE, so it keeps its space and
                // title widths do not shift, and the text is dark on the plain background.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        imageView.setVisibility(View.VISIBLE);
                        titleText.setTextColor(Color.parseColor("#ffffff"));
                        titleText.setBackgroundResource(R.drawable.d_tab_shap);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        imageView.setVisibility(View.INVISIBLE);
                        titleText.setTextColor(Color.parseColor("#333333"));
                        titleText.setBackgroundResource(R.drawable.d_tab_while_shap);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn; selection is shown only through each title view's
                // own styling.
                return null;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);

        // Forwards the pager's scroll and selection callbacks to the indicator.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void jumpToDoctorMomentSetting() {
        jump(DoctorMomentSettingActivity.class, false);
    }

    public void getMySubscribe(int currentPage) {
        // Both callbacks can run after the user has left this screen, so each one checks the
        // fragment before touching views.
        HttpManager.getMySubscribe(currentPage, 1000, 1, new CallBackData<ResponseBean<ArrayList<MySubscribeBean>>>() {
            @Override
            public void onSuccess(ResponseBean raw) {
                if (getActivity() == null || getView() == null) {
                    return;
                }
                // raw arrives as the raw ResponseBean type, and assigning it to the typed variable
                // lets getData return the subscription list.
                ResponseBean<ArrayList<MySubscribeBean>> bean = raw;
                data = bean.getData();
                if (VerificationUtil.noEmpty(data)) {
                    // The lists are created once and then cleared, so a refresh replaces the tabs
                    // instead of appending to them. After the clear, the loop starts at 0 and
                    // covers every entry.
                    if (mTabList == null) mTabList = new ArrayList<>();
                    if (fragments == null) fragments = new ArrayList<>();
                    mTabList.clear();
                    fragments.clear();
                    for (int i = mTabList.size(); i < data.size(); i++) {
                        mTabList.add(data.get(i).getRealname());
                        fragments.add(ChildDoctorMomentFragment.newInstance(data.get(i).getCircle_id()));
                    }
                    // The content state is shown before the tabs are built on top of it.
                    loadManager.loadSuccess();
                    initTabAdapter();
                } else {
                    // A null or empty list shows the empty-state text instead of tabs.
                    loadManager.loadEmpty("暂无相关内容");
                }
            }

            @Override
            public void onFail(String msg) {
                if (getActivity() == null) {
                    return;
                }
                // The retry action shows the loading state and requests page 1 again.
                loadManager.loadFail(msg, view -> {
                    loadManager.loadding();
                    getMySubscribe(1);
                });

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and EventBus rejects registering the
        // same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because unregistering happens only here, events can still arrive after onDestroyView,
        // when the view is already gone.
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * UI模式，在UI线程中被调用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event instanceof RefreshMySubscribeEvent) {
            // With no view there is no pager to reset, so the event is ignored.
            if (getView() == null) {
                return;
            }
            // The pager goes back to the first tab before reloading, because the new list can have
            // a different number of tabs.
            viewPager.setCurrentItem(0);
            getMySubscribe(1);
        }
    }
}
