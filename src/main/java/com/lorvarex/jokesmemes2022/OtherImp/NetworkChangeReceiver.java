package com.lorvarex.jokesmemes2022.OtherImp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvarex.jokesmemes2022.APICallingPackage.Class.Validations;
import com.lorvarex.jokesmemes2022.R;

/**
 * Registered by MyApplication for CONNECTIVITY_ACTION; tells the user when the connection is lost.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Utils.isOnline(context)) {
            Validations.ShowToast(context, context.getResources().getString(R.string.no_internet));
        }
    }
}
