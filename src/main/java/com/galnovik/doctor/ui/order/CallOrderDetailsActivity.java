package com.galnovik.doctor.ui.order;

import com.galnovik.doctor.ui.record.CallRecordActivity;

/**
 * 电话订单详情（extra "id"）：与电话记录同一份记录和同一画面。
 */
public class CallOrderDetailsActivity extends CallRecordActivity {
}
