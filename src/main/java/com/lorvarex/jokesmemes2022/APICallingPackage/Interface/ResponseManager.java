package com.lorvarex.jokesmemes2022.APICallingPackage.Interface;

import android.content.Context;

import org.json.JSONObject;

/**
 * requestType reaches both callbacks, so one implementer can tell several requests apart.
 */
public interface ResponseManager {
        /* PUT ALL THE REQUIRED METHODS THAT YOU WANT TO GET RESPONSE (getResult) or
         ERROR (onError) FOR API REQUEST,
         FROM ACTIVITY */

        void getResult(Context context, String requestType, String serverResponce, JSONObject responce);

        void onError(Context context, String requestType, String ErrorMsg);

}
