/*
 * Holds shared static values: a splash timeout number and string tags naming category and list
 * types.
 */
package com.lorvarex.jokesmemes2022.APICallingPackage;

public class Constants {
    public static int SPLASH_TIME_OUT = 500;

    public static String CATEGORYTYPE = "CategoryType";
    public static String JOKECATEGORYTYPE = "JOKECategoryType";
    public static String MEMESCATEGORYTYPE = "MEMESCategoryType";
    public static String JOKESLISTTYPE = "JokesType";
    public static String MEMESLISTTYPE = "MemesType";

}
