/*
 * Shows a short toast with the given text on the given context.
 */
package com.lorvarex.jokesmemes2022.APICallingPackage.Class;

import android.content.Context;
import android.widget.Toast;

public class Validations {

    public static void ShowToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
