/*
 * Retry handler for a failed first page: shows the loading state and requests page 1 of the
 * fragment's current circle again.
 */
package com.galnovik.doctor.doctormoment;

import android.view.View;

class RetryLoadListener implements View.OnClickListener {
    final MomentsIndexCallBack callBack;

    RetryLoadListener(MomentsIndexCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        this.callBack.fragment.loadManager.loadding();
        this.callBack.fragment.getData(this.callBack.fragment.id, 1);
    }
}
