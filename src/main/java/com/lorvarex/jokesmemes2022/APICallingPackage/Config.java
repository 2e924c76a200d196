/*
 * Builds every backend address the app uses from one base URL, read from the jokes.baseurl system
 * property when it is set. Each other field is a plain string join onto that base or onto
 * BASEURL_API.
 */
package com.lorvarex.jokesmemes2022.APICallingPackage;

public class Config {

    public static final boolean ENABLE_NAVIGATION_DRAWER_HEADER_INFO = true;
    //HOST Name; the system property jokes.baseurl points the app at another backend
    public static String BASEURL = System.getProperty("jokes.baseurl", "https://jokes-backend.example/Apps/jokes/");
    /**
     * These joins run once, in declaration order, when the class loads. BASEURL must be declared
     * above them and must end with "/", since nothing adds a separator: BASEURL_API is BASEURL
     * plus "myrest/user/", and CATEGORY_API is that plus "categorys". Assigning BASEURL later does
     * not change any of them.
     */
    public static String BASEURL_API = BASEURL+"myrest/user/";
    public static String ABOUTUSURL = BASEURL+"content/about_us";
    public static String TERMSANDCONDITION = BASEURL+"content/terms_and_condition";
    public static String PRIVACYPOLICY = BASEURL+"content/privacy_policy";
    public static String CATEGORYIMAGE = BASEURL+"uploads/category/";
    public static String MEMES_CAT_IMAGE = BASEURL+"uploads/memesCategory/";
    public static String JOKESIMAGE = BASEURL+"uploads/jok/";
    public static String MEMESIMAGE = BASEURL+"uploads/memes/";
    public static String CATEGORY_API =BASEURL_API+"categorys";
    public static String MEMES_CATEGORY_API =BASEURL_API+"memescategorys";
    public static String JOKESLIST_API =BASEURL_API+"jokes";
    public static String MEMESLIST_API =BASEURL_API+"memes";

}
