/*
 * Builds every server endpoint address once, when the class loads, by appending fixed paths to one
 * base address. The base comes from the mfl.baseUrl system property, with a built-in default. The
 * fields are static and not final, and each is computed from baseUrl only during class
 * initialization.
 */
package com.xy.mfl.net;

public class ApiUrls {

    /**
     * Static fields initialize in the order they are written, so this must stay above the URL
     * fields; if it were moved below them, each URL would start with "null". The property is read
     * once, so setting it after the class has loaded changes nothing.
     */
    private static String baseUrl = System.getProperty("mfl.baseUrl", "http://www.server.example/tbk");
    public static String loginUrl = baseUrl + "/api/account/login_act";
    public static String sendBindMobileCodeUrl = baseUrl + "/api/account/sendBindMobileCode";

    public static String catListUrl = baseUrl + "/api/tbk/catList";
    public static String counpListUrl = baseUrl +"/api/tbk/counpList";
    public static String hisListUrl = baseUrl +"/api/me/hisList";
    public static String favListUrl = baseUrl + "/api/me/favList";
    public static String delFavUrl = baseUrl + "/api/me/delFav";
    public static String jumpListUrl = baseUrl + "/api/tbk/jumpList";
    public static String recommendByGoodsUrl = baseUrl + "/api/tbk/recommendByGoods";
    public static String tpwdCreateUrl = baseUrl + "/api/tbk/tpwdCreate";
    public static String uatmListUrl = baseUrl + "/api/tbk/uatmList";
    public static String uatmGoodsListUrl = baseUrl + "/api/tbk/uatmGoodsList";


    public static String addHisUrl = baseUrl + "/api/me/addHis";
    public static String addFavUrl = baseUrl + "/api/me/addFav";
    public static String addJumpUrl = baseUrl +"/api/me/addJump";


    /**
     * Unlike the endpoint fields, this one keeps a trailing slash so relative paths can be
     * appended directly.
     */
    public static String rootUrl = baseUrl + "/";
}
