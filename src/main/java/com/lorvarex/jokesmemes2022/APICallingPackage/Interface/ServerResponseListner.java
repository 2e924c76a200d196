/*
 * Callback pair: onSucess gets parsed JSON and a service code, and onError gets a message.
 */
package com.lorvarex.jokesmemes2022.APICallingPackage.Interface;

import org.json.JSONObject;

public interface ServerResponseListner {


    void onSucess(JSONObject jsonObject, String ServiceCode, String from_where);
    void onError(String message , String from_where);
}
