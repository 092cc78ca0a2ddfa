/*
 * Holds string constants shared across the app, extending EaseConstant so its inherited keys are
 * reachable through this class too. They cover keys for user data, reasons an account was signed
 * out or blocked, broadcast actions for group and contact changes, identifiers for fixed list
 * items, and one message extension attribute key.
 */
package com.galnovik.call.utils;

import com.hyphenate.easeui.constants.EaseConstant;

public class Constant extends EaseConstant {
    public static String HEAD_IMAGE_URL ="head_img_url";
    public static String USER_NAME="user_name";
    public static String USER="user";
    public static final String ACCOUNT_KICKED_BY_CHANGE_PASSWORD = "kicked_by_change_password";
    public static final String ACCOUNT_KICKED_BY_OTHER_DEVICE = "kicked_by_another_device";
    public static final String ACCOUNT_REMOVED = "account_removed";
    public static final String ACCOUNT_CONFLICT = "conflict";
    public static final String ACCOUNT_FORBIDDEN = "user_forbidden";
    //消息回调的广播action
    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
    public static final String CHAT_ROBOT ="item_robots";
    public static final String GROUP_USERNAME = "item_groups";
    public static final String CHAT_ROOM = "item_chatroom";
    /**
     * 消息体自定义扩展字段，代表消息类型
     */
    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";

}
