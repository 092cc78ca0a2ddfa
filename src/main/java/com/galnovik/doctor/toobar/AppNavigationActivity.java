/*
 * Wraps an activity's layout with a toolbar built by ToolBarHelper, and offers small setters for
 * the toolbar's title, date line, right-hand text, left and right icons, logo and divider. It also
 * has lock, open and close helpers for an optional drawer. Subclasses call setContentView with a
 * layout id. That call builds the toolbar, installs it as the support action bar, looks up the
 * toolbar's child views and attaches click listeners, so the other setters depend on it having run
 * first. Left icon clicks finish the activity by default. Right icon or right text clicks go to
 * actionToolRight, which subclasses override.
 */
package com.galnovik.doctor.toobar;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovik.bttenlibrary.util.DisplayUtil;
import com.galnovik.doctor.R;

/**
 * Activity 封装了ToolBar的界面的函数操作，实现了toolbar的初始化和具体功能的函数
 *
 */
public abstract class AppNavigationActivity extends ActivitySupport implements View.OnClickListener {
    /*主要内容区域的类型*/
    public static int STYLE_CONTETN_NORAML = 0; //不含任何ToolBar标题，基本和普通的Activity一样。
    /**
     * These style values and the position values below are plain mutable statics, not final
     * constants. In this class only the two position values are read, by openMenu and closeMenu.
     */
    public static int STYLE_CONTETN_TOOLBAR = 0x01;//含有ToolBar
    public static int STYLE_CONTETN_TOOLBARANDDRAWER = 0x02; //在ToolBar之上的另外一个额外的菜单

    /*Menu 显示的位置*/
    public static int POSITION_LEFT_DRAWERLAYOUT = 0x01; //左端菜单
    public static int POSITION_RIGHT_DRAWERLAYOUT = 0x02;//有端菜单

    private Toolbar toolbar; /*基本的工具类*/
    private TextView tv_toolBar_title;/*标题栏内容*/
    private TextView tv_right; /*标题栏右侧的文字内容*/
    private TextView tv_tool_date;/*在标题下面备注相关的一些信息*/
    /**
     * The three icon fields are public so subclasses can change them directly. They stay null
     * until onCreateCustomToolBar assigns them.
     */
    public ImageView img_tool_left;/*标题栏左侧的图标*/
    public ImageView img_tool_right;/*标题栏右侧的图标*/
    public ImageView img_tool_logo;/*标题栏上面的logo*/
    /**
     * Each drawer method below checks this field for null and then does nothing or returns false.
     */
    private DrawerLayout drawerLayout; /*主要的需求是在Toolbar之上另外一个菜单列表*/
    private LinearLayout contentLayout; /*普通的内容区域*/
    private View divider; /*ToolBar下面的分割线内容*/
    private ToolBarHelper mToolBarHelper;

    /**
     * Visibility choices that setViewStatus maps onto View.GONE, View.VISIBLE and View.INVISIBLE.
     */
    public enum ViewStatus {
        VIEW_GONE,
        VIEW_VISIBILE,
        VIEW_INVISBILE,
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResId) {
        // The helper is built from the layout id and supplies both the toolbar and the view the
        // activity finally shows.
        mToolBarHelper = new ToolBarHelper(this, layoutResId);
        toolbar = mToolBarHelper.getToolBar();
        // This must resolve to the inherited view overload rather than this int version, or the
        // method would call itself.
        setContentView(mToolBarHelper.getContentView());
        /*替换ActionBar*/
        setSupportActionBar(toolbar);
        // Runs after setSupportActionBar so getSupportActionBar has a bar to return. The up arrow
        // is turned off, and the left icon handles going back instead.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false); /*不显示ActionBar上面的返回图标*/
        // Views are looked up before listeners are attached, because initToolListener calls
        // setOnClickListener on the fields this step fills.
        onCreateCustomToolBar(toolbar);
        initToolListener();
    }

    /*初始化ToolBarView信息
    * 标题、文字、图标
    * */

    public void onCreateCustomToolBar(Toolbar toolbar) {
        // Zero insets let the custom title and icons reach the toolbar's edges instead of starting
        // after the default start inset.
        toolbar.setContentInsetsRelative(0, 0);
        tv_toolBar_title = (TextView) findViewById(R.id.tv_title);
        img_tool_left = (ImageView) findViewById(R.id.img_tool_left);
        tv_tool_date = (TextView) findViewById(R.id.tv_tool_date);
        tv_right = (TextView) findViewById(R.id.tv_tool_right);
        img_tool_right = (ImageView)findViewById(R.id.img_tool_right);
        img_tool_logo =(ImageView)findViewById(R.id.img_logo);
        // The toolbar field is replaced by the view found under R.id.toolbar, so later setters act
        // on that view rather than on the parameter.
        this.toolbar = (Toolbar)findViewById(R.id.toolbar);
        divider = findViewById(R.id.toolbar_divider);
    }

    /**
     * 显示分割线
     */

    public void showDivider(){
        divider.setVisibility(View.VISIBLE);
    }

    /*扩展到全部的屏幕界面*/

    private void initToolbar() {
        // On API 19 and later the toolbar grows by the status bar height and pads its top by the
        // same amount, so its contents sit below the status bar. For example, a 168 px toolbar
        // with a 72 px status bar becomes 240 px tall with 72 px top padding. The params object is
        // changed in place.
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        if (Build.VERSION.SDK_INT >= 19) {
            int statusBarHeight = DisplayUtil.getStatusBarHeight(this);
            layoutParams.height += statusBarHeight;
            toolbar.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    /*初始化Toolbar事件的监听*/

    public void initToolListener() {

        // The left icon and both right-hand controls share this activity as their listener, and
        // onClick tells them apart.
        img_tool_left.setOnClickListener(this);
        img_tool_right.setOnClickListener(this);
        tv_right.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The comparison is by reference, so only these exact view instances trigger actions. The
        // right icon and the right text both lead to actionToolRight, and any other view is
        // ignored.
        if(view==img_tool_left){
            actionToolLeft();
        }else if(view == img_tool_right||view == tv_right){
            actionToolRight();
        }
    }

    /*左侧图标点击动作*/

    public void actionToolLeft(){
        // Default back behaviour. Subclasses override this to give the left icon a different
        // action.
        finish();
    }

    /*Toolbar上方添加文字标题信息*/

    public void setTitle(String title) {
        // A null or empty title clears the text instead of leaving the previous title in place.
        if (!TextUtils.isEmpty(title)) {
            if (tv_toolBar_title != null) {
                tv_toolBar_title.setText(title);
            }
        } else {
            tv_toolBar_title.setText("");
        }
    }

    /*设置Toolbar背景资源*/

    public void setToolBarBack(int color) {
        toolbar.setBackgroundResource(color);
    }

    /*设置Toolbar上方日期*/

    public void setDateText(String date) {
        // A null or empty date leaves the date line unchanged, including its visibility. A
        // non-empty date makes the line visible before setting its text.
        if (!TextUtils.isEmpty(date)) {
            if (tv_tool_date != null) {
                tv_tool_date.setVisibility(View.VISIBLE);
            }
            tv_tool_date.setText(date);
        }
    }

    /*设置标题文字颜色*/
    public void setTitleTextColor(int color) {
        if (tv_toolBar_title != null) {
            tv_toolBar_title.setTextColor(color);
        } else {
            tv_toolBar_title.setText("");
        }
    }

    /*设置toolbar右侧显示的内容*/
    public void setRightText(String info) {
        // Follows the same pattern as setDateText: only non-empty text reveals and updates the
        // right-hand text.
        if (!TextUtils.isEmpty(info)) {
            if (tv_right != null) {
                tv_right.setVisibility(View.VISIBLE);
            }

            tv_right.setText(info);
        }
    }

    /*设置toolbar右侧文字颜色*/
    public void setRightTextColor(int color) {
        if (tv_right != null) {
            tv_right.setTextColor(color);
        } else {
            tv_right.setText("");
        }
    }

    /*设置View当前的状态*/

    public void setViewStatus(View view,ViewStatus status){
        // A null view is ignored, so the status wrappers below do nothing for a view that was not
        // found.
        if(view!=null){
            switch (status){
                case VIEW_GONE:
                    view.setVisibility(View.GONE);
                    break;
                case VIEW_INVISBILE:
                    view.setVisibility(View.INVISIBLE);
                    break;
                case VIEW_VISIBILE:
                    view.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }
    /*设置logo状态*/

    public void setLogoStatus(ViewStatus status){
        setViewStatus(img_tool_logo,status);
    }

    /*设置toolbar状态*/

    public void setToolbarStatus(ViewStatus status){
        setViewStatus(toolbar,status);
    }
    /*设置toolbar的标题是否显示*/

    public void setTitleStatus(ViewStatus status){
        setViewStatus(tv_toolBar_title,status);
    }

    public void setImgLeftStatus(ViewStatus status){
        setViewStatus(img_tool_left,status);
    }

    public void setImageRightStatus(ViewStatus status) {
        setViewStatus(img_tool_right,status);
    }

    public void setRightSaveStatus(ViewStatus status) {
        setViewStatus(tv_right,status);
    }

    /*重置toolbar左右图标的图片资源*/

    public void setToolImageResource(ImageView view,int resouceId){
        // The view must be non-null, because unlike setViewStatus there is no check here.
        view.setImageResource(resouceId);
    }

    public void setImgLeftResource(int resouceId){
        setToolImageResource(img_tool_left,resouceId);
        // Setting a left image also makes the icon visible, so an icon hidden by default appears
        // once an image is given.
        setImgLeftStatus(ViewStatus.VIEW_VISIBILE);
    }
    public void setImgRightResource(int resouceId) {

        setToolImageResource(img_tool_right,resouceId);
        setImageRightStatus(ViewStatus.VIEW_VISIBILE);
    }


    /*设置Toolbar背景色*/

    public void setToolbarBackgroundColor(int color) {
        if (toolbar != null) {
            toolbar.setBackgroundColor(color);
        }
    }

    /*设置toolBar标题栏右侧文字颜色*/
    public void setToolBarRightTextColor(ColorStateList colorStateList) {
        tv_right.setTextColor(colorStateList);
    }

    public void setToolBarRightTextColor(int color) {

        tv_right.setTextColor(color);

    }

    /**
     * actionToolRight is called from onClick for the right icon and right text. These hooks have
     * no default action and are meant for subclasses to fill in.
     */
    public void actionToolMenuLeft(){
    }

    public void actionToolRight(){
    }

    public void actionToolMenuRight() {
    }


    /*禁用滑动菜单*/
    public void notAllowSwipMenu(){
        if(drawerLayout==null){
            return;
        }
        // Locked closed means the drawer cannot be swiped open and stays shut.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /*允许触屏滑动*/
    public void allowSwipMenu() {
        if (drawerLayout == null) {

        }else {
            // Unlocked restores the swipe gestures for opening and closing.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    /*返回是否显示滑动菜单*/
    public boolean drawerLayouShowing() {
        if (drawerLayout == null) {
            return false;
        } else {


            // isShown reports whether the drawer layout view and all its ancestors are visible,
            // not whether a drawer panel is open.
            if (drawerLayout.isShown()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /*关闭滑动菜单*/
    public void closeMenu(int position) {
        if (drawerLayout == null) {
            return;
        } else {
            // The chosen side is closed first, then closeDrawers closes every drawer. Any position
            // value, including an unknown one, therefore ends with all drawers shut.
            if (position == POSITION_LEFT_DRAWERLAYOUT) {
                drawerLayout.closeDrawer(Gravity.LEFT);
            } else if (position == POSITION_RIGHT_DRAWERLAYOUT) {
                drawerLayout.closeDrawer(Gravity.RIGHT);
            }
            drawerLayout.closeDrawers();
        }
    }

    /*打开侧边菜单*/
    public void openMenu(int position) {
        if (drawerLayout == null) {

        }else{
            // Unlike closeMenu, a position other than the two known values opens nothing.
            if (position == POSITION_LEFT_DRAWERLAYOUT) {
                drawerLayout.openDrawer(Gravity.LEFT);
            } else if (position == POSITION_RIGHT_DRAWERLAYOUT) {
                drawerLayout.openDrawer(Gravity.RIGHT);
            }
        }
    }
}
